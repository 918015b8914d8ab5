/*
 * Implements AppDatabase on Room. createOpenHelper gives RoomOpenHelper a delegate that creates,
 * drops, opens and validates the nine tables. The other overrides supply the invalidation tracker,
 * the table wipe, the converter and migration lists, and the DAO instances. The table names appear
 * in five places: createAllTables, dropAllTables, onValidateSchema, the InvalidationTracker and
 * clearAllTables. All five must list the same set.
 */
package com.lansarel.rider.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lansarel.common.dao.CurrentLocationDao;
import com.lansarel.common.dao.CurrentLocationDao_Impl;
import com.lansarel.rider.data.db.dao.RideDao;
import com.lansarel.rider.data.db.dao.RideDao_Impl;
import com.lansarel.rider.data.db.dao.UserDao;
import com.lansarel.rider.data.db.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase at schema version 37. A fresh install gets every table from createAllTables; an older
 * file (27 or later) is brought up by the AppDatabase_AutoMigration_* classes, and
 * onValidateSchema then checks that both paths give the same tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so a DAO built under the lock by one thread is seen fully built by threads that read
  // the field without locking.
  private volatile UserDao _userDao;

  private volatile RideDao _rideDao;

  private volatile CurrentLocationDao _currentLocationDao;

  // Room calls this once while setting the database up. The helper opens the file lazily, so the
  // delegate below first runs on the first read or write.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 37 is the version RoomOpenHelper compares with the file's SQLite user_version. The
    // comparison decides whether to create, migrate or open the file as it is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(37) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // userId is the key, so each user id has one row. Every NOT NULL here must be matched by
        // notNull true for the same column in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`access_token` TEXT NOT NULL, `refreshToken` TEXT, `fullName` TEXT NOT NULL, `otp` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `phoneNumberConfirmed` INTEGER NOT NULL, `profileComplete` INTEGER NOT NULL, `profileImgKey` TEXT, `role` TEXT NOT NULL, `tokenExpiry` TEXT NOT NULL, `userId` TEXT NOT NULL, `username` TEXT NOT NULL, `referCode` TEXT NOT NULL, `totalRewardPoints` REAL, `pinkMode` INTEGER NOT NULL, `status` INTEGER, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`createdDate` TEXT NOT NULL, `id` TEXT NOT NULL, `imageUrl` TEXT, `message` TEXT NOT NULL, `nType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `title` TEXT NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // trip_table and temp_ride_model share their column names but not their nullability.
        // fairInfo may be null only in trip_table, and rideDetails only in temp_ride_model.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip_table` (`fairInfo` TEXT, `fareDetails` TEXT NOT NULL, `rideDetails` TEXT NOT NULL, `riderDetails` TEXT, `tripId` TEXT NOT NULL, `tripDate` INTEGER NOT NULL, `hexId` TEXT, `userDetails` TEXT, PRIMARY KEY(`tripId`))");
        // Its column order differs from trip_table, with hexId before tripDate. Validation ignores
        // order because columns are compared by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `temp_ride_model` (`fairInfo` TEXT NOT NULL, `fareDetails` TEXT NOT NULL, `rideDetails` TEXT, `riderDetails` TEXT, `tripId` TEXT NOT NULL, `hexId` TEXT, `tripDate` INTEGER NOT NULL, `userDetails` TEXT, PRIMARY KEY(`tripId`))");
        // The widest table, with 23 columns and keyed by id. Its NOT NULL REAL and INTEGER columns
        // have no default, so every inserted row must carry a value for each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `riderDetail` (`address` TEXT, `averageRating` REAL, `createdOn` TEXT NOT NULL, `currentBalance` INTEGER NOT NULL, `dob` TEXT, `email` TEXT NOT NULL, `fullName` TEXT NOT NULL, `gender` INTEGER NOT NULL, `id` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `profileComplete` INTEGER NOT NULL, `profileImgKey` TEXT, `totalRewardPoints` REAL, `referalCode` TEXT, `status` INTEGER, `userAgent` TEXT, `noOfTrips` INTEGER NOT NULL, `todayNoOfTrips` INTEGER NOT NULL, `totalEarning` REAL NOT NULL, `todayEarning` REAL NOT NULL, `totalDistance` REAL NOT NULL, `todayDistance` REAL NOT NULL, `pinkMode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is an INTEGER PRIMARY KEY and so stands for SQLite's rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `current_location` (`id` INTEGER NOT NULL, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `battaryLevel` INTEGER NOT NULL, `bearing` REAL NOT NULL, `currentAlt` REAL NOT NULL, `devicetime` REAL NOT NULL, PRIMARY KEY(`id`))");
        // `index` must stay backquoted because INDEX is an SQL keyword; it is this table's key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `global_config` (`index` INTEGER NOT NULL, `adSliders` TEXT NOT NULL, `genders` TEXT NOT NULL, `pointToNrsRation` INTEGER NOT NULL, `rideAcceptTime` INTEGER NOT NULL, `rideQuotes` TEXT NOT NULL, `rideSearchTime` INTEGER NOT NULL, `riderReferralAvailable` INTEGER NOT NULL, `selfieModeCommon` INTEGER NOT NULL, `serviceSlider` TEXT, `selfieModePink` INTEGER NOT NULL, `selfieModeRider` INTEGER NOT NULL, `serviceBounds` TEXT NOT NULL, `services` TEXT NOT NULL, `socialMedia` TEXT NOT NULL, `supportContactNumbers` TEXT NOT NULL, `userReferralAvailable` INTEGER NOT NULL, `vehiclesRegistrationOptions` TEXT NOT NULL, `walletOptions` TEXT NOT NULL, `roadBlock` TEXT, `riderOfflineInfo` TEXT, `userHomeMsg` TEXT, PRIMARY KEY(`index`))");
        // The key is documentType, not id, so the table holds at most one row per document type.
        // id is a plain NOT NULL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rider_doc` (`id` TEXT NOT NULL, `documentImgBack` TEXT, `documentImgFront` TEXT NOT NULL, `documentType` INTEGER NOT NULL, `expiryOn` TEXT, `issuedCountry` TEXT NOT NULL, `issuedOn` TEXT, `issuedPlace` TEXT NOT NULL, PRIMARY KEY(`documentType`))");
        // vehicle_doc is keyed by id, unlike rider_doc.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_doc` (`brand` TEXT NOT NULL, `color` TEXT NOT NULL, `id` TEXT NOT NULL, `imageLocation` TEXT, `model` TEXT NOT NULL, `registeredNumber` TEXT NOT NULL, `vehicleType` INTEGER NOT NULL, `year` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row with the identity hash, which RoomOpenHelper reads on
        // every open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must equal the second argument of the RoomOpenHelper constructor. When the
        // stored and expected hashes differ, opening fails instead of using the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '354308957ddca534745abd6722ee55cb')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop run even where some tables were never created. room_master_table
        // is kept, and createAllTables rewrites its row with INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `user_table`");
        db.execSQL("DROP TABLE IF EXISTS `notification`");
        db.execSQL("DROP TABLE IF EXISTS `trip_table`");
        db.execSQL("DROP TABLE IF EXISTS `temp_ride_model`");
        db.execSQL("DROP TABLE IF EXISTS `riderDetail`");
        db.execSQL("DROP TABLE IF EXISTS `current_location`");
        db.execSQL("DROP TABLE IF EXISTS `global_config`");
        db.execSQL("DROP TABLE IF EXISTS `rider_doc`");
        db.execSQL("DROP TABLE IF EXISTS `vehicle_doc`");
        // Copied into a local so the loop sees one list. It is null when the builder was given no
        // callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback hears of the wipe after the tables are gone and before they are
            // created again.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first, so the invalidation tracker and the callbacks below work against
        // this open connection.
        mDatabase = db;
        // Prepares the tracker on this connection, so observers hear of changes to the tables
        // listed in createInvalidationTracker.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS content-sync triggers before migrating. None of the tables created
        // above is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because there are no FTS tables or views whose triggers would need restoring
      // after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column takes (name, declared type, notNull, primary key position, default, origin).
        // notNull true mirrors NOT NULL. Position 1 marks the single key column and 0 a plain
        // column. null means no default value.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(16);
        _columnsUserTable.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("otp", new TableInfo.Column("otp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("phoneNumberConfirmed", new TableInfo.Column("phoneNumberConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("profileComplete", new TableInfo.Column("profileComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("profileImgKey", new TableInfo.Column("profileImgKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("tokenExpiry", new TableInfo.Column("tokenExpiry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only userId carries primary key position 1, matching PRIMARY KEY(`userId`).
        _columnsUserTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("referCode", new TableInfo.Column("referCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("totalRewardPoints", new TableInfo.Column("totalRewardPoints", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Example: if a migration left pinkMode nullable, Found shows notNull false where Expected
        // shows true, and the file is rejected.
        _columnsUserTable.put("pinkMode", new TableInfo.Column("pinkMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, since no table declares foreign keys or indices. A migration that adds
        // either makes the read table unequal and fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(db, "user_table");
        // The first table that differs ends validation, so a file with several bad tables reports
        // only the earliest one in this order.
        if (!_infoUserTable.equals(_existingUserTable)) {
          // The message names the table and its entity class and prints both shapes.
          // RoomOpenHelper raises it as an IllegalStateException, so a faulty migration stops the
          // open instead of leaving wrong columns.
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.lansarel.rider.data.model.entity.UserModel).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // notification is keyed by its text id, and imageUrl is its only nullable column.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsNotification.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("nType", new TableInfo.Column("nType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.lansarel.common.data.entity.NotificationModel).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Expected trip_table: fairInfo, riderDetails, hexId and userDetails are nullable, the
        // rest are NOT NULL, and tripId is the key.
        final HashMap<String, TableInfo.Column> _columnsTripTable = new HashMap<String, TableInfo.Column>(8);
        _columnsTripTable.put("fairInfo", new TableInfo.Column("fairInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("fareDetails", new TableInfo.Column("fareDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("rideDetails", new TableInfo.Column("rideDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("riderDetails", new TableInfo.Column("riderDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("tripId", new TableInfo.Column("tripId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("tripDate", new TableInfo.Column("tripDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("hexId", new TableInfo.Column("hexId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("userDetails", new TableInfo.Column("userDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripTable = new TableInfo("trip_table", _columnsTripTable, _foreignKeysTripTable, _indicesTripTable);
        final TableInfo _existingTripTable = TableInfo.read(db, "trip_table");
        if (!_infoTripTable.equals(_existingTripTable)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_table(com.lansarel.common.data.entity.TripModel).\n"
                  + " Expected:\n" + _infoTripTable + "\n"
                  + " Found:\n" + _existingTripTable);
        }
        // Same eight names as trip_table, but here fairInfo is NOT NULL and rideDetails is
        // nullable. Copying one block over the other would make validation reject that table.
        final HashMap<String, TableInfo.Column> _columnsTempRideModel = new HashMap<String, TableInfo.Column>(8);
        _columnsTempRideModel.put("fairInfo", new TableInfo.Column("fairInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempRideModel.put("fareDetails", new TableInfo.Column("fareDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempRideModel.put("rideDetails", new TableInfo.Column("rideDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempRideModel.put("riderDetails", new TableInfo.Column("riderDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempRideModel.put("tripId", new TableInfo.Column("tripId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempRideModel.put("hexId", new TableInfo.Column("hexId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempRideModel.put("tripDate", new TableInfo.Column("tripDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempRideModel.put("userDetails", new TableInfo.Column("userDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempRideModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempRideModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempRideModel = new TableInfo("temp_ride_model", _columnsTempRideModel, _foreignKeysTempRideModel, _indicesTempRideModel);
        final TableInfo _existingTempRideModel = TableInfo.read(db, "temp_ride_model");
        if (!_infoTempRideModel.equals(_existingTempRideModel)) {
          return new RoomOpenHelper.ValidationResult(false, "temp_ride_model(com.lansarel.common.data.dto.FirebaseTripModel).\n"
                  + " Expected:\n" + _infoTempRideModel + "\n"
                  + " Found:\n" + _existingTempRideModel);
        }
        // Holds 23 entries for the 23 columns created for riderDetail. A column added there needs
        // an entry here too, or the tables differ.
        final HashMap<String, TableInfo.Column> _columnsRiderDetail = new HashMap<String, TableInfo.Column>(23);
        _columnsRiderDetail.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("averageRating", new TableInfo.Column("averageRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("createdOn", new TableInfo.Column("createdOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("currentBalance", new TableInfo.Column("currentBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("profileComplete", new TableInfo.Column("profileComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("profileImgKey", new TableInfo.Column("profileImgKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("totalRewardPoints", new TableInfo.Column("totalRewardPoints", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("referalCode", new TableInfo.Column("referalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status is nullable here and in user_table but NOT NULL in notification; each table is
        // checked on its own.
        _columnsRiderDetail.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("noOfTrips", new TableInfo.Column("noOfTrips", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("todayNoOfTrips", new TableInfo.Column("todayNoOfTrips", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("totalEarning", new TableInfo.Column("totalEarning", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("todayEarning", new TableInfo.Column("todayEarning", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("totalDistance", new TableInfo.Column("totalDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("todayDistance", new TableInfo.Column("todayDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDetail.put("pinkMode", new TableInfo.Column("pinkMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiderDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiderDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiderDetail = new TableInfo("riderDetail", _columnsRiderDetail, _foreignKeysRiderDetail, _indicesRiderDetail);
        final TableInfo _existingRiderDetail = TableInfo.read(db, "riderDetail");
        if (!_infoRiderDetail.equals(_existingRiderDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "riderDetail(com.lansarel.rider.data.model.entity.UserDetailModel).\n"
                  + " Expected:\n" + _infoRiderDetail + "\n"
                  + " Found:\n" + _existingRiderDetail);
        }
        // Expected current_location: id is the INTEGER key, and every other column except address
        // is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCurrentLocation = new HashMap<String, TableInfo.Column>(9);
        _columnsCurrentLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocation.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocation.put("battaryLevel", new TableInfo.Column("battaryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocation.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocation.put("currentAlt", new TableInfo.Column("currentAlt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Types are compared by SQLite affinity, so devicetime must stay a REAL-affinity column.
        _columnsCurrentLocation.put("devicetime", new TableInfo.Column("devicetime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentLocation = new TableInfo("current_location", _columnsCurrentLocation, _foreignKeysCurrentLocation, _indicesCurrentLocation);
        final TableInfo _existingCurrentLocation = TableInfo.read(db, "current_location");
        if (!_infoCurrentLocation.equals(_existingCurrentLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "current_location(com.lansarel.common.data.entity.CurrentLocationModel).\n"
                  + " Expected:\n" + _infoCurrentLocation + "\n"
                  + " Found:\n" + _existingCurrentLocation);
        }
        // The key column is written index without backquotes here, since these plain strings are
        // compared with the names SQLite reports.
        final HashMap<String, TableInfo.Column> _columnsGlobalConfig = new HashMap<String, TableInfo.Column>(22);
        _columnsGlobalConfig.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("adSliders", new TableInfo.Column("adSliders", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("genders", new TableInfo.Column("genders", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("pointToNrsRation", new TableInfo.Column("pointToNrsRation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("rideAcceptTime", new TableInfo.Column("rideAcceptTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("rideQuotes", new TableInfo.Column("rideQuotes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("rideSearchTime", new TableInfo.Column("rideSearchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("riderReferralAvailable", new TableInfo.Column("riderReferralAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("selfieModeCommon", new TableInfo.Column("selfieModeCommon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // serviceSlider is nullable while its neighbours are NOT NULL, as in the CREATE statement;
        // the two must agree column by column.
        _columnsGlobalConfig.put("serviceSlider", new TableInfo.Column("serviceSlider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("selfieModePink", new TableInfo.Column("selfieModePink", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("selfieModeRider", new TableInfo.Column("selfieModeRider", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("serviceBounds", new TableInfo.Column("serviceBounds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("services", new TableInfo.Column("services", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("socialMedia", new TableInfo.Column("socialMedia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("supportContactNumbers", new TableInfo.Column("supportContactNumbers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("userReferralAvailable", new TableInfo.Column("userReferralAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("vehiclesRegistrationOptions", new TableInfo.Column("vehiclesRegistrationOptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("walletOptions", new TableInfo.Column("walletOptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // roadBlock, riderOfflineInfo and userHomeMsg are the other nullable columns of
        // global_config.
        _columnsGlobalConfig.put("roadBlock", new TableInfo.Column("roadBlock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("riderOfflineInfo", new TableInfo.Column("riderOfflineInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("userHomeMsg", new TableInfo.Column("userHomeMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalConfig = new TableInfo("global_config", _columnsGlobalConfig, _foreignKeysGlobalConfig, _indicesGlobalConfig);
        final TableInfo _existingGlobalConfig = TableInfo.read(db, "global_config");
        if (!_infoGlobalConfig.equals(_existingGlobalConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "global_config(com.lansarel.common.data.dto.GlobalConfigModel).\n"
                  + " Expected:\n" + _infoGlobalConfig + "\n"
                  + " Found:\n" + _existingGlobalConfig);
        }
        // Primary key position 1 sits on documentType and 0 on id, matching the PRIMARY
        // KEY(`documentType`) clause.
        final HashMap<String, TableInfo.Column> _columnsRiderDoc = new HashMap<String, TableInfo.Column>(8);
        _columnsRiderDoc.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDoc.put("documentImgBack", new TableInfo.Column("documentImgBack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDoc.put("documentImgFront", new TableInfo.Column("documentImgFront", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDoc.put("documentType", new TableInfo.Column("documentType", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDoc.put("expiryOn", new TableInfo.Column("expiryOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDoc.put("issuedCountry", new TableInfo.Column("issuedCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDoc.put("issuedOn", new TableInfo.Column("issuedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderDoc.put("issuedPlace", new TableInfo.Column("issuedPlace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiderDoc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiderDoc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiderDoc = new TableInfo("rider_doc", _columnsRiderDoc, _foreignKeysRiderDoc, _indicesRiderDoc);
        final TableInfo _existingRiderDoc = TableInfo.read(db, "rider_doc");
        if (!_infoRiderDoc.equals(_existingRiderDoc)) {
          return new RoomOpenHelper.ValidationResult(false, "rider_doc(com.lansarel.rider.data.model.dto.RiderDocumentModel).\n"
                  + " Expected:\n" + _infoRiderDoc + "\n"
                  + " Found:\n" + _existingRiderDoc);
        }
        // Expected vehicle_doc: id is the key, and imageLocation is its only nullable column.
        final HashMap<String, TableInfo.Column> _columnsVehicleDoc = new HashMap<String, TableInfo.Column>(8);
        _columnsVehicleDoc.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleDoc.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleDoc.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleDoc.put("imageLocation", new TableInfo.Column("imageLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleDoc.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleDoc.put("registeredNumber", new TableInfo.Column("registeredNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleDoc.put("vehicleType", new TableInfo.Column("vehicleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleDoc.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleDoc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleDoc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleDoc = new TableInfo("vehicle_doc", _columnsVehicleDoc, _foreignKeysVehicleDoc, _indicesVehicleDoc);
        final TableInfo _existingVehicleDoc = TableInfo.read(db, "vehicle_doc");
        if (!_infoVehicleDoc.equals(_existingVehicleDoc)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_doc(com.lansarel.rider.data.model.entity.VehicleInfoResponseModel).\n"
                  + " Expected:\n" + _infoVehicleDoc + "\n"
                  + " Found:\n" + _existingVehicleDoc);
        }
        // Reached only when all nine tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "354308957ddca534745abd6722ee55cb");
    // Builds the open helper around this callback. config.name is the file name, and a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory is the one the builder was given, and the framework SQLite helper by default.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can be observed. A table added to the schema but left out of this
    // list could not be watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","notification","trip_table","temp_ride_model","riderDetail","current_location","global_config","rider_doc","vehicle_doc");
  }

  // Empties every table but keeps the schema, the version and room_master_table, unlike
  // dropAllTables.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opening the writable database may first run the delegate's create or migrate steps.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the nine deletes all-or-nothing. With no foreign keys, their order
      // does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_table`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `trip_table`");
      _db.execSQL("DELETE FROM `temp_ride_model`");
      _db.execSQL("DELETE FROM `riderDetail`");
      _db.execSQL("DELETE FROM `current_location`");
      _db.execSQL("DELETE FROM `global_config`");
      _db.execSQL("DELETE FROM `rider_doc`");
      _db.execSQL("DELETE FROM `vehicle_doc`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise every
      // delete is rolled back.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages into the main file so the VACUUM below can
      // shrink it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room uses this map at init to match the converter classes each DAO requires against those
    // added to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RideDao.class, RideDao_Impl.getRequiredConverters());
    // CurrentLocationDao lives in the common package but is served by this database as well.
    _typeConvertersMap.put(CurrentLocationDao.class, CurrentLocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * The 29->30 migration creates its own RenameColumnOfUserTableFromaccesstokenToaccessToekn, so no
   * spec has to be supplied through the builder (DbModule supplies none; a class named here that
   * the builder lacks makes RoomDatabase.init fail).
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The ten steps run from 27 to 37 without a gap. Room chains them, so a version-27 file passes
    // through all ten in order. A file older than 27 finds no step here.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_27_28_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_28_29_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_29_30_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_30_31_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_31_32_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_32_33_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_33_34_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_34_35_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_35_36_Impl());
    // The last step must end at 37, the version given to RoomOpenHelper, or a file at the previous
    // version has no path up.
    _autoMigrations.add(new AppDatabase_AutoMigration_36_37_Impl());
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // Fast path without locking once the DAO exists. The second check inside the lock stops two
    // racing threads from each building one.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on the database object, which all three getters share, so building one DAO briefly
      // blocks the first build of the others.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public RideDao rideDao() {
    // Same double-checked pattern as userDao, giving one RideDao_Impl per database instance.
    if (_rideDao != null) {
      return _rideDao;
    } else {
      synchronized(this) {
        if(_rideDao == null) {
          _rideDao = new RideDao_Impl(this);
        }
        return _rideDao;
      }
    }
  }

  @Override
  public CurrentLocationDao currentLocationDao() {
    // Same double-checked pattern, giving one CurrentLocationDao_Impl per database instance.
    if (_currentLocationDao != null) {
      return _currentLocationDao;
    } else {
      synchronized(this) {
        if(_currentLocationDao == null) {
          _currentLocationDao = new CurrentLocationDao_Impl(this);
        }
        return _currentLocationDao;
      }
    }
  }
}
