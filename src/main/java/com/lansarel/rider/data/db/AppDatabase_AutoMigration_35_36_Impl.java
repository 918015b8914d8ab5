/*
 * Moves the schema from version 35 to 36 without any SQL, so only the version number advances.
 */
package com.lansarel.rider.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_35_36_Impl extends Migration {
  public AppDatabase_AutoMigration_35_36_Impl() {
    super(35, 36);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
