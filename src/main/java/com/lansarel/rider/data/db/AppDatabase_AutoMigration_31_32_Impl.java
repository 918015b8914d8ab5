/*
 * Moves the schema from version 31 to 32 by adding a nullable riderOfflineInfo text column to
 * global_config, left null in existing rows.
 */
package com.lansarel.rider.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_31_32_Impl extends Migration {
  public AppDatabase_AutoMigration_31_32_Impl() {
    super(31, 32);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `global_config` ADD COLUMN `riderOfflineInfo` TEXT DEFAULT NULL");
  }
}
