/*
 * Moves the schema from version 36 to 37 by adding a nullable serviceSlider text column to
 * global_config; existing rows keep null there.
 */
package com.lansarel.rider.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_36_37_Impl extends Migration {
  public AppDatabase_AutoMigration_36_37_Impl() {
    super(36, 37);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `global_config` ADD COLUMN `serviceSlider` TEXT DEFAULT NULL");
  }
}
