/*
 * Moves the schema from version 33 to 34 by creating the rider_doc and vehicle_doc tables and
 * leaving existing tables untouched.
 */
package com.lansarel.rider.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_33_34_Impl extends Migration {
  public AppDatabase_AutoMigration_33_34_Impl() {
    super(33, 34);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // documentType is the primary key, so at most one rider_doc row can exist per document type;
    // id is not constrained unique.
    db.execSQL("CREATE TABLE IF NOT EXISTS `rider_doc` (`id` TEXT NOT NULL, `documentImgBack` TEXT, `documentImgFront` TEXT NOT NULL, `documentType` INTEGER NOT NULL, `expiryOn` TEXT, `issuedCountry` TEXT NOT NULL, `issuedOn` TEXT, `issuedPlace` TEXT NOT NULL, PRIMARY KEY(`documentType`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_doc` (`brand` TEXT NOT NULL, `color` TEXT NOT NULL, `id` TEXT NOT NULL, `imageLocation` TEXT, `model` TEXT NOT NULL, `registeredNumber` TEXT NOT NULL, `vehicleType` INTEGER NOT NULL, `year` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
