/*
 * Moves the schema from version 29 to 30 by building a new user table, copying every row into it,
 * swapping it in for user_table, and then running the spec callback.
 */
package com.lansarel.rider.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_29_30_Impl extends Migration {
  /**
   * Its onPostMigrate hook is called only after the table swap, when user_table already has the
   * new layout.
   */
  private final AutoMigrationSpec callback = new RenameColumnOfUserTableFromaccesstokenToaccessToekn();

  public AppDatabase_AutoMigration_29_30_Impl() {
    super(29, 30);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Matches the old user_table except that refresh_token becomes refreshToken.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_user_table` (`access_token` TEXT NOT NULL, `refreshToken` TEXT, `fullName` TEXT NOT NULL, `otp` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `phoneNumberConfirmed` INTEGER NOT NULL, `profileComplete` INTEGER NOT NULL, `profileImgKey` TEXT, `role` TEXT NOT NULL, `tokenExpiry` TEXT NOT NULL, `userId` TEXT NOT NULL, `username` TEXT NOT NULL, `referCode` TEXT NOT NULL, `totalRewardPoints` REAL, `pinkMode` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
    // The old refresh_token value is copied into refreshToken, so stored tokens carry over to the
    // renamed column.
    db.execSQL("INSERT INTO `_new_user_table` (`profileComplete`,`role`,`referCode`,`profileImgKey`,`fullName`,`tokenExpiry`,`otp`,`userId`,`phoneNumberConfirmed`,`access_token`,`phoneNumber`,`pinkMode`,`totalRewardPoints`,`refreshToken`,`username`) SELECT `profileComplete`,`role`,`referCode`,`profileImgKey`,`fullName`,`tokenExpiry`,`otp`,`userId`,`phoneNumberConfirmed`,`access_token`,`phoneNumber`,`pinkMode`,`totalRewardPoints`,`refresh_token`,`username` FROM `user_table`");
    // The old table must be dropped first to free the user_table name for the rename below.
    db.execSQL("DROP TABLE `user_table`");
    db.execSQL("ALTER TABLE `_new_user_table` RENAME TO `user_table`");
    callback.onPostMigrate(db);
  }
}
