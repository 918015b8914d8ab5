/*
 * Moves a Room database from schema version 27 to 28 by adding a token column to user_table and
 * creating the global_config table.
 */
package com.lansarel.rider.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_27_28_Impl extends Migration {
  public AppDatabase_AutoMigration_27_28_Impl() {
    super(27, 28);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // DEFAULT NULL lets rows already stored take the new column without a value.
    db.execSQL("ALTER TABLE `user_table` ADD COLUMN `refresh_token` TEXT DEFAULT NULL");
    // IF NOT EXISTS makes this a no-op when global_config is already present; index is its single
    // primary key column.
    db.execSQL("CREATE TABLE IF NOT EXISTS `global_config` (`index` INTEGER NOT NULL, `adSliders` TEXT NOT NULL, `genders` TEXT NOT NULL, `pointToNrsRation` INTEGER NOT NULL, `rideAcceptTime` INTEGER NOT NULL, `rideQuotes` TEXT NOT NULL, `rideSearchTime` INTEGER NOT NULL, `riderReferralAvailable` INTEGER NOT NULL, `selfieModeCommon` INTEGER NOT NULL, `selfieModePink` INTEGER NOT NULL, `selfieModeRider` INTEGER NOT NULL, `serviceBounds` TEXT NOT NULL, `services` TEXT NOT NULL, `socialMedia` TEXT NOT NULL, `supportContactNumbers` TEXT NOT NULL, `userReferralAvailable` INTEGER NOT NULL, `vehiclesRegistrationOptions` TEXT NOT NULL, `walletOptions` TEXT NOT NULL, PRIMARY KEY(`index`))");
  }
}
