/*
 * Moves the schema from version 28 to 29 without any SQL, so only the version number advances.
 */
package com.lansarel.rider.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_28_29_Impl extends Migration {
  public AppDatabase_AutoMigration_28_29_Impl() {
    super(28, 29);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
