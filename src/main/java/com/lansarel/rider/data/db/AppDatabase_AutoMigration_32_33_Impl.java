/*
 * Moves the schema from version 32 to 33 by adding a nullable integer status column to user_table;
 * existing users read null.
 */
package com.lansarel.rider.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_32_33_Impl extends Migration {
  public AppDatabase_AutoMigration_32_33_Impl() {
    super(32, 33);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `user_table` ADD COLUMN `status` INTEGER DEFAULT NULL");
  }
}
