/*
 * Stores a user row, notifications, trips, rider and vehicle documents, a config row and a
 * rider-detail row in a Room database, and reads most of them back either once or as LiveData.
 * Each write binds model fields to numbered ? slots of an INSERT OR REPLACE, or runs a whole-table
 * DELETE, inside its own transaction on __db. Each read opens a cursor over SELECT *, finds column
 * indexes by name, and rebuilds the model field by field: 0/1 integers become booleans, and
 * converter strings become nested objects through the one shared RoomConverter. The LiveData
 * readers give the same mapping to the database's invalidation tracker, which runs it again after
 * any committed write to the watched table, so addUser or deleteAllUser refreshes every observer
 * of getUserLD. The blocking methods first check that they are not called inside a suspending
 * transaction.
 */
package com.lansarel.rider.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lansarel.common.data.dto.GlobalConfigModel;
import com.lansarel.common.data.entity.NotificationModel;
import com.lansarel.common.data.entity.TripModel;
import com.lansarel.rider.data.db.RoomConverter;
import com.lansarel.rider.data.model.dto.RiderDocumentModel;
import com.lansarel.rider.data.model.entity.UserDetailModel;
import com.lansarel.rider.data.model.entity.UserModel;
import com.lansarel.rider.data.model.entity.VehicleInfoResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the tables AppDatabase_Impl creates. UserDao's queries name the tables user,
 * globalConfig, rider_document_table and vehicle_document_table; here they run on the generated
 * names user_table, global_config, rider_doc and vehicle_doc, as RideDao_Impl does for trip_table.
 * Lists and nested objects are stored as JSON text through RoomConverter.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * The one database behind every adapter, shared statement and query here; the LiveData readers
   * also take their invalidation tracker from it, so writes made through this object are what
   * trigger their reruns.
   */
  private final RoomDatabase __db;

  /**
   * Turns a UserModel into one user_table row. The compiled statement is reused from insert to
   * insert, so bind sets every one of its 16 slots on each call rather than only the non-null
   * ones.
   */
  private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  /**
   * Writes NotificationModel rows to the notification table; addNotification feeds it a whole list
   * through the same compiled statement.
   */
  private final EntityInsertionAdapter<NotificationModel> __insertionAdapterOfNotificationModel;

  /**
   * Writes TripModel rows to trip_table, with the nested trip parts flattened to text by
   * __roomConverter before binding.
   */
  private final EntityInsertionAdapter<TripModel> __insertionAdapterOfTripModel;

  /**
   * Shared by addRiderDocuments and addRiderDocument, so a single document and a batch land in
   * rider_doc through identical column bindings.
   */
  private final EntityInsertionAdapter<RiderDocumentModel> __insertionAdapterOfRiderDocumentModel;

  /**
   * Shared by addVehicleDocuments and addVehicleDocument; both write the same eight vehicle_doc
   * columns.
   */
  private final EntityInsertionAdapter<VehicleInfoResponseModel> __insertionAdapterOfVehicleInfoResponseModel;

  /**
   * Writes the single config model to global_config, encoding its lists and nested objects through
   * __roomConverter.
   */
  private final EntityInsertionAdapter<GlobalConfigModel> __insertionAdapterOfGlobalConfigModel;

  /**
   * Writes UserDetailModel rows to riderDetail; getUserDetail and getUserDetailLD read the same 23
   * columns back.
   */
  private final EntityInsertionAdapter<UserDetailModel> __insertionAdapterOfUserDetailModel;

  /**
   * One converter instance serves the trip adapter, the config adapter and both config readers.
   * Each from_ method used on write must round-trip with its to_ counterpart used on read, since
   * getGlobalConfig decodes exactly the text the adapter stored.
   */
  private final RoomConverter __roomConverter = new RoomConverter();

  /**
   * Compiled once on first acquire and then reused; deleteAllUser must pair every acquire with a
   * release so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUser;

  /**
   * Reusable DELETE for the notification table, taken and returned around each
   * deleteAllNotification call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotification;

  /**
   * Reusable DELETE for rider_doc; deleteRiderDocuments holds it only for the length of one
   * transaction.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRiderDocuments;

  /**
   * Reusable DELETE for vehicle_doc, acquired and released by deleteVehicleDocuments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleDocuments;

  /**
   * Reusable DELETE for global_config, used only by deleteGlobalConfig.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGlobalConfig;

  /**
   * Reusable DELETE for riderDetail, used only by deleteUserDetail.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserDetail;

  /**
   * Only links adapters and statements to the database. Each createQuery text is requested when
   * its statement is first compiled on use, so an error in one of these SQL strings shows up on
   * the first write or delete that uses it, not while this object is built.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // The 16 column names map to slots 1 to 16 in the order listed, and bind below must use
        // the same numbers; inserting a column in the middle means renumbering every later slot.
        // OR REPLACE removes any existing row that conflicts on a unique or primary key before the
        // new one goes in.
        return "INSERT OR REPLACE INTO `user_table` (`access_token`,`refreshToken`,`fullName`,`otp`,`phoneNumber`,`phoneNumberConfirmed`,`profileComplete`,`profileImgKey`,`role`,`tokenExpiry`,`userId`,`username`,`referCode`,`totalRewardPoints`,`pinkMode`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the slots from the model's getters. Nullable strings take SQL NULL instead of an
      // empty string, so the readers can hand back null rather than "".
      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        if (value.getAccess_token() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccess_token());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefreshToken());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        // otp is a primitive int, so this slot never holds NULL; bindLong widens it to a long.
        stmt.bindLong(4, value.getOtp());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers treat any
        // non-zero value as true.
        _tmp = value.getPhoneNumberConfirmed() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getProfileComplete() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getProfileImgKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProfileImgKey());
        }
        if (value.getRole() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRole());
        }
        if (value.getTokenExpiry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTokenExpiry());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsername());
        }
        if (value.getReferCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReferCode());
        }
        // totalRewardPoints is a boxed Double: null stays NULL, while a value such as 12.5 binds
        // as a REAL. Because of this, getUser can tell an absent value from 0.0.
        if (value.getTotalRewardPoints() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTotalRewardPoints());
        }
        final int _tmp_2;
        // pinkMode uses the same 1/0 encoding as the other flags and has no null branch, because a
        // primitive boolean is always present.
        _tmp_2 = value.getPinkMode() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // status is a boxed Integer and goes in through bindLong only when present. The readers
        // check isNull before getInt, so a missing status comes back as null, not 0.
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getStatus());
        }
      }
    };
    this.__insertionAdapterOfNotificationModel = new EntityInsertionAdapter<NotificationModel>(__db) {
      @Override
      public String createQuery() {
        // Eight columns in this order; nType and status are primitives, so their slots always hold
        // numbers, while the six text fields may be NULL.
        return "INSERT OR REPLACE INTO `notification` (`createdDate`,`id`,`imageUrl`,`message`,`nType`,`status`,`title`,`topic`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationModel value) {
        // Each nullable text getter is tested first because binding a Java null string directly is
        // not accepted; NULL is bound explicitly instead.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreatedDate());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        // nType and status never bind NULL. If such a column did hold NULL, the readers would
        // still get 0, because Cursor.getInt returns 0 for a NULL field.
        stmt.bindLong(5, value.getNType());
        stmt.bindLong(6, value.getStatus());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopic());
        }
      }
    };
    this.__insertionAdapterOfTripModel = new EntityInsertionAdapter<TripModel>(__db) {
      @Override
      public String createQuery() {
        // fairInfo, fareDetails, rideDetails, riderDetails and userDetails are each stored as one
        // text column produced by the converter; only tripId, tripDate and hexId are stored as
        // plain values.
        return "INSERT OR REPLACE INTO `trip_table` (`fairInfo`,`fareDetails`,`rideDetails`,`riderDetails`,`tripId`,`tripDate`,`hexId`,`userDetails`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripModel value) {
        final String _tmp;
        // The converter's result decides the slot: a null string binds NULL, and any other string
        // is stored verbatim. The same pattern repeats for the other three nested parts and for
        // userDetails.
        _tmp=__roomConverter.from_TripFairInfo(value.getFairInfo());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1=__roomConverter.from_TripFareDetails(value.getFareDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2=__roomConverter.from_TripRideDetails(value.getRideDetails());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3=__roomConverter.from_TripRiderDetails(value.getRiderDetails());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        if (value.getTripId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTripId());
        }
        // tripDate is bound as a number with no null branch, unlike the string identifiers around
        // it.
        stmt.bindLong(6, value.getTripDate());
        if (value.getHexId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHexId());
        }
        final String _tmp_4;
        _tmp_4=__roomConverter.from_TripUserDetails(value.getUserDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfRiderDocumentModel = new EntityInsertionAdapter<RiderDocumentModel>(__db) {
      @Override
      public String createQuery() {
        // Eight document columns; documentType in slot 4 is the value getRiderDocumentById later
        // filters on.
        return "INSERT OR REPLACE INTO `rider_doc` (`id`,`documentImgBack`,`documentImgFront`,`documentType`,`expiryOn`,`issuedCountry`,`issuedOn`,`issuedPlace`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RiderDocumentModel value) {
        // id is bound as text and may be NULL here; whether a NULL id is accepted depends on the
        // rider_doc schema, not on this method.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDocumentImgBack() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentImgBack());
        }
        if (value.getDocumentImgFront() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentImgFront());
        }
        // documentType is a primitive int, so every stored document carries a numeric type, and
        // the documentType = ? lookup can always compare it.
        stmt.bindLong(4, value.getDocumentType());
        if (value.getExpiryOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpiryOn());
        }
        if (value.getIssuedCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIssuedCountry());
        }
        if (value.getIssuedOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIssuedOn());
        }
        if (value.getIssuedPlace() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIssuedPlace());
        }
      }
    };
    this.__insertionAdapterOfVehicleInfoResponseModel = new EntityInsertionAdapter<VehicleInfoResponseModel>(__db) {
      @Override
      public String createQuery() {
        // Vehicle rows use the same eight-slot pattern; id sits in slot 3 here, not slot 1, so the
        // slot numbers follow this column list rather than the field's meaning.
        return "INSERT OR REPLACE INTO `vehicle_doc` (`brand`,`color`,`id`,`imageLocation`,`model`,`registeredNumber`,`vehicleType`,`year`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleInfoResponseModel value) {
        // brand, color, id, imageLocation, model and registeredNumber are nullable text; each
        // either binds its string or NULL.
        if (value.getBrand() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBrand());
        }
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getImageLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageLocation());
        }
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        if (value.getRegisteredNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRegisteredNumber());
        }
        // vehicleType and year are primitives bound as integers; a stored NULL in these columns
        // would read back as 0.
        stmt.bindLong(7, value.getVehicleType());
        stmt.bindLong(8, value.getYear());
      }
    };
    this.__insertionAdapterOfGlobalConfigModel = new EntityInsertionAdapter<GlobalConfigModel>(__db) {
      @Override
      public String createQuery() {
        // 22 columns. index is wrapped in backticks because INDEX is an SQL keyword and would
        // otherwise not parse as a column name.
        return "INSERT OR REPLACE INTO `global_config` (`index`,`adSliders`,`genders`,`pointToNrsRation`,`rideAcceptTime`,`rideQuotes`,`rideSearchTime`,`riderReferralAvailable`,`selfieModeCommon`,`serviceSlider`,`selfieModePink`,`selfieModeRider`,`serviceBounds`,`services`,`socialMedia`,`supportContactNumbers`,`userReferralAvailable`,`vehiclesRegistrationOptions`,`walletOptions`,`roadBlock`,`riderOfflineInfo`,`userHomeMsg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalConfigModel value) {
        // index is bound first. getGlobalConfig maps only the first row it gets, so configs added
        // under different keys leave extra rows that only deleteGlobalConfig removes.
        stmt.bindLong(1, value.getIndex());
        final String _tmp;
        // adSliders is a list, so it is stored as the converter's text form; a null result from
        // the converter becomes NULL in slot 2.
        _tmp=__roomConverter.from_AdSliders(value.getAdSliders());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1=__roomConverter.from_Genders(value.getGenders());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // pointToNrsRation and rideAcceptTime are primitive ints bound straight into slots 4 and
        // 5, with no null branch.
        stmt.bindLong(4, value.getPointToNrsRation());
        stmt.bindLong(5, value.getRideAcceptTime());
        final String _tmp_2;
        _tmp_2=__roomConverter.from_RideQuotes(value.getRideQuotes());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        stmt.bindLong(7, value.getRideSearchTime());
        final int _tmp_3;
        // The boolean flags sit in slots 8, 9, 11, 12 and 17, each stored as 1 or 0. serviceSlider
        // in slot 10 separates two of them, so slots follow the column list, not the grouping of
        // the flags.
        _tmp_3 = value.getRiderReferralAvailable() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSelfieModeCommon() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final String _tmp_5;
        // serviceSlider is a single nested object, not a list, and uses its own converter pair,
        // from_ServiceSliderModel here and to_ServiceSliderModel when read.
        _tmp_5=__roomConverter.from_ServiceSliderModel(value.getServiceSlider());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.getSelfieModePink() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getSelfieModeRider() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        final String _tmp_8;
        _tmp_8=__roomConverter.from_ServiceBounds(value.getServiceBounds());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9=__roomConverter.from_Services(value.getServices());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10=__roomConverter.from_SocialMedia(value.getSocialMedia());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        final String _tmp_11;
        // Support numbers go through fromArrayList here and come back through fromString in the
        // readers. The two methods have unlike names but must stay exact inverses, or the list
        // read back will differ from the one saved.
        _tmp_11=__roomConverter.fromArrayList(value.getSupportContactNumbers());
        if (_tmp_11 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_11);
        }
        final int _tmp_12;
        _tmp_12 = value.getUserReferralAvailable() ? 1 : 0;
        stmt.bindLong(17, _tmp_12);
        final String _tmp_13;
        _tmp_13=__roomConverter.from_VehiclesRegistrationOptions(value.getVehiclesRegistrationOptions());
        if (_tmp_13 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14=__roomConverter.from_WalletOptions(value.getWalletOptions());
        if (_tmp_14 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_14);
        }
        final String _tmp_15;
        // roadBlock is one nested object encoded to text in slot 20; the readers rebuild it with
        // to_RoadBlockModel.
        _tmp_15=__roomConverter.from_RoadBlockModel(value.getRoadBlock());
        if (_tmp_15 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_15);
        }
        // riderOfflineInfo and userHomeMsg are plain strings, bound without any converter.
        if (value.getRiderOfflineInfo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRiderOfflineInfo());
        }
        if (value.getUserHomeMsg() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserHomeMsg());
        }
      }
    };
    this.__insertionAdapterOfUserDetailModel = new EntityInsertionAdapter<UserDetailModel>(__db) {
      @Override
      public String createQuery() {
        // 23 columns for the detail row; the earnings, distance and trip-count fields near the end
        // are primitives and always bind a number.
        return "INSERT OR REPLACE INTO `riderDetail` (`address`,`averageRating`,`createdOn`,`currentBalance`,`dob`,`email`,`fullName`,`gender`,`id`,`phoneNumber`,`profileComplete`,`profileImgKey`,`totalRewardPoints`,`referalCode`,`status`,`userAgent`,`noOfTrips`,`todayNoOfTrips`,`totalEarning`,`todayEarning`,`totalDistance`,`todayDistance`,`pinkMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailModel value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        // averageRating is a boxed Double, so a missing rating is kept as NULL instead of 0.0.
        if (value.getAverageRating() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getAverageRating());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedOn());
        }
        // currentBalance is a primitive int bound with bindLong and read back with getInt; a NULL
        // in the column would read as 0.
        stmt.bindLong(4, value.getCurrentBalance());
        if (value.getDob() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDob());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFullName());
        }
        // gender is a primitive int with no null branch, so a stored value is always present.
        stmt.bindLong(8, value.getGender());
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNumber());
        }
        final int _tmp;
        _tmp = value.getProfileComplete() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getProfileImgKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfileImgKey());
        }
        // totalRewardPoints here follows the same boxed-Double rule as in user_table: null binds
        // NULL, any value binds a REAL.
        if (value.getTotalRewardPoints() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getTotalRewardPoints());
        }
        if (value.getReferalCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReferalCode());
        }
        // status is a boxed Integer, bound only when present, exactly as in the user adapter.
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getStatus());
        }
        if (value.getUserAgent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserAgent());
        }
        // noOfTrips and todayNoOfTrips are primitive ints, so zero trips and an absent count look
        // the same once stored.
        stmt.bindLong(17, value.getNoOfTrips());
        stmt.bindLong(18, value.getTodayNoOfTrips());
        // The four earning and distance values are primitive doubles bound with bindDouble. Unlike
        // averageRating, a 0.0 here cannot be told apart from a missing value.
        stmt.bindDouble(19, value.getTotalEarning());
        stmt.bindDouble(20, value.getTodayEarning());
        stmt.bindDouble(21, value.getTotalDistance());
        stmt.bindDouble(22, value.getTodayDistance());
        final int _tmp_1;
        _tmp_1 = value.getPinkMode() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every user_table row goes. Afterwards getUser returns null and
        // getUserLD observers receive null.
        final String _query = "delete from user_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every notification; getNotification then returns an empty list, not null.
        final String _query = "delete from notification";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRiderDocuments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties rider_doc completely; getAllRiderDocuments then emits an empty list and
        // getRiderDocumentById emits null.
        final String _query = "DELETE FROM rider_doc";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVehicleDocuments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties vehicle_doc; getAllVehicleDocuments then emits null because no first row exists.
        final String _query = "DELETE FROM vehicle_doc";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGlobalConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every config row, including any extra rows that getGlobalConfig never reads.
        final String _query = "delete from global_config";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties riderDetail; getUserDetail then returns null and getUserDetailLD emits null.
        final String _query = "delete from riderDetail";
        return _query;
      }
    };
  }

  /**
   * Writes or replaces one user row. The insert commits only if setTransactionSuccessful is
   * reached. An exception from bind or the insert skips that call, and endTransaction in finally
   * then rolls the write back. Committing marks user_table changed, which reruns getUserLD.
   */
  @Override
  public void addUser(final UserModel userModel) {
    // Fails at once when the caller is inside a suspending (coroutine) transaction, where this
    // blocking begin/end pattern must not run on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserModel.insert(userModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all users in one transaction. The shared statement is taken before the transaction
   * starts and released only after it ends, so a failing delete still hands the statement back.
   */
  @Override
  public void deleteAllUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUser.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is ignored; on an already empty table the delete touches 0 rows and
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUser.release(_stmt);
    }
  }

  /**
   * Returns the first user_table row as a UserModel, or null when the table is empty. The read
   * runs on the calling thread, outside any transaction.
   */
  @Override
  public UserModel getUser() {
    final String _sql = "select * from user_table";
    // The SQL has no ? slots, so the pooled query is taken with 0 arguments; the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without copying it first, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. If a column such as
      // access_token is missing from the table, this throws and the finally still closes the
      // cursor.
      final int _cursorIndexOfAccess_token = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "otp");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumberConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberConfirmed");
      final int _cursorIndexOfProfileComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "profileComplete");
      final int _cursorIndexOfProfileImgKey = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImgKey");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpiry");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfReferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referCode");
      final int _cursorIndexOfTotalRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRewardPoints");
      final int _cursorIndexOfPinkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinkMode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final UserModel _result;
      // Only the first row is mapped. Any further user_table rows are ignored, and an empty table
      // gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpAccess_token;
        // Each nullable text column is tested with isNull first, so a NULL in the table becomes a
        // Java null instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfAccess_token)) {
          _tmpAccess_token = null;
        } else {
          _tmpAccess_token = _cursor.getString(_cursorIndexOfAccess_token);
        }
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final int _tmpOtp;
        // otp has no null check; a NULL in the column reads back as 0.
        _tmpOtp = _cursor.getInt(_cursorIndexOfOtp);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final boolean _tmpPhoneNumberConfirmed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPhoneNumberConfirmed);
        // Any non-zero stored value maps to true. For example, 1 gives true, 0 gives false, and an
        // unexpected 2 would also give true.
        _tmpPhoneNumberConfirmed = _tmp != 0;
        final boolean _tmpProfileComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProfileComplete);
        _tmpProfileComplete = _tmp_1 != 0;
        final String _tmpProfileImgKey;
        if (_cursor.isNull(_cursorIndexOfProfileImgKey)) {
          _tmpProfileImgKey = null;
        } else {
          _tmpProfileImgKey = _cursor.getString(_cursorIndexOfProfileImgKey);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpTokenExpiry;
        if (_cursor.isNull(_cursorIndexOfTokenExpiry)) {
          _tmpTokenExpiry = null;
        } else {
          _tmpTokenExpiry = _cursor.getString(_cursorIndexOfTokenExpiry);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpReferCode;
        if (_cursor.isNull(_cursorIndexOfReferCode)) {
          _tmpReferCode = null;
        } else {
          _tmpReferCode = _cursor.getString(_cursorIndexOfReferCode);
        }
        final Double _tmpTotalRewardPoints;
        if (_cursor.isNull(_cursorIndexOfTotalRewardPoints)) {
          _tmpTotalRewardPoints = null;
        } else {
          // getDouble is reached only for non-null cells, and the result is boxed into the Double
          // field, so null and 0.0 stay distinct.
          _tmpTotalRewardPoints = _cursor.getDouble(_cursorIndexOfTotalRewardPoints);
        }
        final boolean _tmpPinkMode;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPinkMode);
        _tmpPinkMode = _tmp_2 != 0;
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          // status is read with getInt only after the isNull check, then autoboxed; a NULL cell
          // leaves _tmpStatus null.
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        // Constructor arguments must follow the model's parameter order. Swapping two arguments of
        // the same type here would still compile but would put each value in the other field.
        _result = new UserModel(_tmpAccess_token,_tmpRefreshToken,_tmpFullName,_tmpOtp,_tmpPhoneNumber,_tmpPhoneNumberConfirmed,_tmpProfileComplete,_tmpProfileImgKey,_tmpRole,_tmpTokenExpiry,_tmpUserId,_tmpUsername,_tmpReferCode,_tmpTotalRewardPoints,_tmpPinkMode,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives a LiveData that reruns the user query whenever user_table changes while it has active
   * observers. Each run posts a fresh UserModel, or null after deleteAllUser.
   */
  @Override
  public LiveData<UserModel> getUserLD() {
    final String _sql = "select * from user_table";
    // The query is taken once and kept for the LiveData's whole life, because call() reuses it on
    // every rerun instead of acquiring a new one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only user_table, so writes to other tables do not trigger a rerun. false
    // means the query runs without a surrounding transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new Callable<UserModel>() {
      // Runs on the executor the tracker picks, not on the caller's thread, so it has no
      // suspending-transaction check. The field mapping matches getUser line for line, and both
      // must change together.
      @Override
      public UserModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccess_token = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "otp");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPhoneNumberConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberConfirmed");
          final int _cursorIndexOfProfileComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "profileComplete");
          final int _cursorIndexOfProfileImgKey = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImgKey");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpiry");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfReferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referCode");
          final int _cursorIndexOfTotalRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRewardPoints");
          final int _cursorIndexOfPinkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinkMode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final UserModel _result;
          // Same first-row rule as getUser: an empty table posts null to observers.
          if(_cursor.moveToFirst()) {
            final String _tmpAccess_token;
            if (_cursor.isNull(_cursorIndexOfAccess_token)) {
              _tmpAccess_token = null;
            } else {
              _tmpAccess_token = _cursor.getString(_cursorIndexOfAccess_token);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final int _tmpOtp;
            _tmpOtp = _cursor.getInt(_cursorIndexOfOtp);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final boolean _tmpPhoneNumberConfirmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPhoneNumberConfirmed);
            _tmpPhoneNumberConfirmed = _tmp != 0;
            final boolean _tmpProfileComplete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfProfileComplete);
            _tmpProfileComplete = _tmp_1 != 0;
            final String _tmpProfileImgKey;
            if (_cursor.isNull(_cursorIndexOfProfileImgKey)) {
              _tmpProfileImgKey = null;
            } else {
              _tmpProfileImgKey = _cursor.getString(_cursorIndexOfProfileImgKey);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpTokenExpiry;
            if (_cursor.isNull(_cursorIndexOfTokenExpiry)) {
              _tmpTokenExpiry = null;
            } else {
              _tmpTokenExpiry = _cursor.getString(_cursorIndexOfTokenExpiry);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpReferCode;
            if (_cursor.isNull(_cursorIndexOfReferCode)) {
              _tmpReferCode = null;
            } else {
              _tmpReferCode = _cursor.getString(_cursorIndexOfReferCode);
            }
            final Double _tmpTotalRewardPoints;
            if (_cursor.isNull(_cursorIndexOfTotalRewardPoints)) {
              _tmpTotalRewardPoints = null;
            } else {
              _tmpTotalRewardPoints = _cursor.getDouble(_cursorIndexOfTotalRewardPoints);
            }
            final boolean _tmpPinkMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPinkMode);
            _tmpPinkMode = _tmp_2 != 0;
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result = new UserModel(_tmpAccess_token,_tmpRefreshToken,_tmpFullName,_tmpOtp,_tmpPhoneNumber,_tmpPhoneNumberConfirmed,_tmpProfileComplete,_tmpProfileImgKey,_tmpRole,_tmpTokenExpiry,_tmpUserId,_tmpUsername,_tmpReferCode,_tmpTotalRewardPoints,_tmpPinkMode,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query must survive for the next rerun, so it is
          // not released in this block.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized by the garbage
      // collector; until then it stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts the whole list through one reused statement inside a single transaction. If any item
   * fails, none are kept. Items that clash on a key replace one another in list order, so the last
   * one wins. An empty list commits with no rows written.
   */
  @Override
  public void addNotification(final List<NotificationModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every notification in one transaction, with the shared statement held only for that
   * transaction.
   */
  @Override
  public void deleteAllNotification() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotification.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotification.release(_stmt);
    }
  }

  /**
   * Reads all notifications into a list that is never null: an empty table gives an empty list.
   */
  @Override
  public List<NotificationModel> getNotification() {
    final String _sql = "select * from notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfNType = CursorUtil.getColumnIndexOrThrow(_cursor, "nType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      // The list is sized from getCount() up front, so adding every row does not force it to grow.
      final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once. The query has no ORDER
      // BY, so the order is whatever SQLite returns.
      while(_cursor.moveToNext()) {
        final NotificationModel _item;
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmpNType;
        // nType and status are primitives read with getInt, so a NULL cell would read as 0.
        _tmpNType = _cursor.getInt(_cursorIndexOfNType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        // Arguments follow the same eight-column order used by the insert adapter; a reordering on
        // one side must be matched on the other.
        _item = new NotificationModel(_tmpCreatedDate,_tmpId,_tmpImageUrl,_tmpMessage,_tmpNType,_tmpStatus,_tmpTitle,_tmpTopic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of getNotification: each committed change to the notification table reruns the
   * mapping and posts the whole list again, empty after deleteAllNotification.
   */
  @Override
  public LiveData<List<NotificationModel>> getNotificationLD() {
    final String _sql = "select * from notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<NotificationModel>>() {
      // Same row loop as getNotification; the two must stay in step when a column is added or
      // renamed.
      @Override
      public List<NotificationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfNType = CursorUtil.getColumnIndexOrThrow(_cursor, "nType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationModel _item;
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpNType;
            _tmpNType = _cursor.getInt(_cursorIndexOfNType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            _item = new NotificationModel(_tmpCreatedDate,_tmpId,_tmpImageUrl,_tmpMessage,_tmpNType,_tmpStatus,_tmpTitle,_tmpTopic);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the query stays held for future reruns
          // until finalize.
          _cursor.close();
        }
      }

      // Puts the query back in the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes or replaces one trip row in its own transaction. The converters run during bind, so an
   * exception from one of them rolls back the whole insert.
   */
  @Override
  public void addUserTrip(final TripModel tripModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripModel.insert(tripModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves a batch of rider documents atomically; the batch either commits as a whole or is rolled
   * back as a whole.
   */
  @Override
  public void addRiderDocuments(final List<RiderDocumentModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRiderDocumentModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits every rider_doc row as a list, again after each committed change to that table; an empty
   * table emits an empty list.
   */
  @Override
  public LiveData<List<RiderDocumentModel>> getAllRiderDocuments() {
    // The query has no ? slots, so it is taken with 0 arguments and reused unchanged on every
    // rerun.
    final String _sql = "SELECT * FROM rider_doc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"rider_doc"}, false, new Callable<List<RiderDocumentModel>>() {
      @Override
      public List<RiderDocumentModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDocumentImgBack = CursorUtil.getColumnIndexOrThrow(_cursor, "documentImgBack");
          final int _cursorIndexOfDocumentImgFront = CursorUtil.getColumnIndexOrThrow(_cursor, "documentImgFront");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
          final int _cursorIndexOfExpiryOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryOn");
          final int _cursorIndexOfIssuedCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedCountry");
          final int _cursorIndexOfIssuedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedOn");
          final int _cursorIndexOfIssuedPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedPlace");
          // Sized from the cursor's row count; duplicates cannot appear except as separate rows in
          // the table.
          final List<RiderDocumentModel> _result = new ArrayList<RiderDocumentModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RiderDocumentModel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDocumentImgBack;
            if (_cursor.isNull(_cursorIndexOfDocumentImgBack)) {
              _tmpDocumentImgBack = null;
            } else {
              _tmpDocumentImgBack = _cursor.getString(_cursorIndexOfDocumentImgBack);
            }
            final String _tmpDocumentImgFront;
            if (_cursor.isNull(_cursorIndexOfDocumentImgFront)) {
              _tmpDocumentImgFront = null;
            } else {
              _tmpDocumentImgFront = _cursor.getString(_cursorIndexOfDocumentImgFront);
            }
            final int _tmpDocumentType;
            // documentType is read as a primitive, so a NULL cell would become 0.
            _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
            final String _tmpExpiryOn;
            if (_cursor.isNull(_cursorIndexOfExpiryOn)) {
              _tmpExpiryOn = null;
            } else {
              _tmpExpiryOn = _cursor.getString(_cursorIndexOfExpiryOn);
            }
            final String _tmpIssuedCountry;
            if (_cursor.isNull(_cursorIndexOfIssuedCountry)) {
              _tmpIssuedCountry = null;
            } else {
              _tmpIssuedCountry = _cursor.getString(_cursorIndexOfIssuedCountry);
            }
            final String _tmpIssuedOn;
            if (_cursor.isNull(_cursorIndexOfIssuedOn)) {
              _tmpIssuedOn = null;
            } else {
              _tmpIssuedOn = _cursor.getString(_cursorIndexOfIssuedOn);
            }
            final String _tmpIssuedPlace;
            if (_cursor.isNull(_cursorIndexOfIssuedPlace)) {
              _tmpIssuedPlace = null;
            } else {
              _tmpIssuedPlace = _cursor.getString(_cursorIndexOfIssuedPlace);
            }
            _item = new RiderDocumentModel(_tmpId,_tmpDocumentImgBack,_tmpDocumentImgFront,_tmpDocumentType,_tmpExpiryOn,_tmpIssuedCountry,_tmpIssuedOn,_tmpIssuedPlace);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches rider_doc and emits the first document whose documentType equals docId, or null when
   * none matches.
   */
  @Override
  public LiveData<RiderDocumentModel> getRiderDocumentById(final int docId) {
    // docId is compared with the documentType column. For example, getRiderDocumentById(2) returns
    // the first stored row whose documentType is 2, whatever its id.
    final String _sql = "select * from rider_doc where documentType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite slots are numbered from 1. The value bound here stays in the statement for every
    // rerun, so this LiveData always filters on the docId given when it was created.
    _statement.bindLong(_argIndex, docId);
    // true marks the query as transactional, which matches the begin and end transaction calls
    // inside call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"rider_doc"}, true, new Callable<RiderDocumentModel>() {
      @Override
      public RiderDocumentModel call() throws Exception {
        // The read runs inside a transaction. It is marked successful only after mapping finishes,
        // and endTransaction in the outer finally runs after the inner finally has closed the
        // cursor.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDocumentImgBack = CursorUtil.getColumnIndexOrThrow(_cursor, "documentImgBack");
            final int _cursorIndexOfDocumentImgFront = CursorUtil.getColumnIndexOrThrow(_cursor, "documentImgFront");
            final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
            final int _cursorIndexOfExpiryOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryOn");
            final int _cursorIndexOfIssuedCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedCountry");
            final int _cursorIndexOfIssuedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedOn");
            final int _cursorIndexOfIssuedPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedPlace");
            final RiderDocumentModel _result;
            // When several documents share the type, only the first row returned is used; with no
            // match, null is posted.
            if(_cursor.moveToFirst()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpDocumentImgBack;
              if (_cursor.isNull(_cursorIndexOfDocumentImgBack)) {
                _tmpDocumentImgBack = null;
              } else {
                _tmpDocumentImgBack = _cursor.getString(_cursorIndexOfDocumentImgBack);
              }
              final String _tmpDocumentImgFront;
              if (_cursor.isNull(_cursorIndexOfDocumentImgFront)) {
                _tmpDocumentImgFront = null;
              } else {
                _tmpDocumentImgFront = _cursor.getString(_cursorIndexOfDocumentImgFront);
              }
              final int _tmpDocumentType;
              _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
              final String _tmpExpiryOn;
              if (_cursor.isNull(_cursorIndexOfExpiryOn)) {
                _tmpExpiryOn = null;
              } else {
                _tmpExpiryOn = _cursor.getString(_cursorIndexOfExpiryOn);
              }
              final String _tmpIssuedCountry;
              if (_cursor.isNull(_cursorIndexOfIssuedCountry)) {
                _tmpIssuedCountry = null;
              } else {
                _tmpIssuedCountry = _cursor.getString(_cursorIndexOfIssuedCountry);
              }
              final String _tmpIssuedOn;
              if (_cursor.isNull(_cursorIndexOfIssuedOn)) {
                _tmpIssuedOn = null;
              } else {
                _tmpIssuedOn = _cursor.getString(_cursorIndexOfIssuedOn);
              }
              final String _tmpIssuedPlace;
              if (_cursor.isNull(_cursorIndexOfIssuedPlace)) {
                _tmpIssuedPlace = null;
              } else {
                _tmpIssuedPlace = _cursor.getString(_cursorIndexOfIssuedPlace);
              }
              _result = new RiderDocumentModel(_tmpId,_tmpDocumentImgBack,_tmpDocumentImgFront,_tmpDocumentType,_tmpExpiryOn,_tmpIssuedCountry,_tmpIssuedOn,_tmpIssuedPlace);
            } else {
              _result = null;
            }
            // Reached only if mapping did not throw; an exception skips it, and endTransaction
            // then rolls back the read-only transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Saves one rider document through the same adapter as addRiderDocuments, replacing any row that
   * conflicts on a key.
   */
  @Override
  public void addRiderDocument(final RiderDocumentModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRiderDocumentModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every rider document in one transaction; both rider_doc LiveData readers rerun after
   * it commits.
   */
  @Override
  public void deleteRiderDocuments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRiderDocuments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRiderDocuments.release(_stmt);
    }
  }

  /**
   * Saves a batch of vehicle rows atomically, under the same all-or-nothing rule as
   * addRiderDocuments.
   */
  @Override
  public void addVehicleDocuments(final List<VehicleInfoResponseModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleInfoResponseModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite reading SELECT * over all of vehicle_doc, this LiveData carries a single
   * VehicleInfoResponseModel and reruns after every change to that table.
   */
  @Override
  public LiveData<VehicleInfoResponseModel> getAllVehicleDocuments() {
    final String _sql = "SELECT * FROM vehicle_doc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_doc"}, false, new Callable<VehicleInfoResponseModel>() {
      @Override
      public VehicleInfoResponseModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocation");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfRegisteredNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredNumber");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final VehicleInfoResponseModel _result;
          // Only the first row is mapped. When addVehicleDocuments has stored several vehicles,
          // later rows never reach observers, and an empty table posts null.
          if(_cursor.moveToFirst()) {
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImageLocation;
            if (_cursor.isNull(_cursorIndexOfImageLocation)) {
              _tmpImageLocation = null;
            } else {
              _tmpImageLocation = _cursor.getString(_cursorIndexOfImageLocation);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpRegisteredNumber;
            if (_cursor.isNull(_cursorIndexOfRegisteredNumber)) {
              _tmpRegisteredNumber = null;
            } else {
              _tmpRegisteredNumber = _cursor.getString(_cursorIndexOfRegisteredNumber);
            }
            final int _tmpVehicleType;
            // vehicleType and year are primitives read with getInt; a NULL cell would become 0.
            _tmpVehicleType = _cursor.getInt(_cursorIndexOfVehicleType);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _result = new VehicleInfoResponseModel(_tmpBrand,_tmpColor,_tmpId,_tmpImageLocation,_tmpModel,_tmpRegisteredNumber,_tmpVehicleType,_tmpYear);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Saves one vehicle row in its own transaction through the shared vehicle adapter.
   */
  @Override
  public void addVehicleDocument(final VehicleInfoResponseModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleInfoResponseModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties vehicle_doc in one transaction and returns the shared statement afterwards.
   */
  @Override
  public void deleteVehicleDocuments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleDocuments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVehicleDocuments.release(_stmt);
    }
  }

  /**
   * Writes or replaces the config row. Every converter runs during bind, so a failure in any of
   * them rolls back the whole insert.
   */
  @Override
  public void addGlobalConfig(final GlobalConfigModel config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGlobalConfigModel.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every config row in one transaction; getGlobalConfigLD then posts null.
   */
  @Override
  public void deleteGlobalConfig() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGlobalConfig.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGlobalConfig.release(_stmt);
    }
  }

  /**
   * Returns the first global_config row with all its lists and nested objects decoded, or null
   * when the table is empty.
   */
  @Override
  public GlobalConfigModel getGlobalConfig() {
    final String _sql = "select * from global_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookup uses the bare name index; the backticks appear only where it is written inside
      // SQL text.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfAdSliders = CursorUtil.getColumnIndexOrThrow(_cursor, "adSliders");
      final int _cursorIndexOfGenders = CursorUtil.getColumnIndexOrThrow(_cursor, "genders");
      final int _cursorIndexOfPointToNrsRation = CursorUtil.getColumnIndexOrThrow(_cursor, "pointToNrsRation");
      final int _cursorIndexOfRideAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rideAcceptTime");
      final int _cursorIndexOfRideQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "rideQuotes");
      final int _cursorIndexOfRideSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rideSearchTime");
      final int _cursorIndexOfRiderReferralAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "riderReferralAvailable");
      final int _cursorIndexOfSelfieModeCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "selfieModeCommon");
      final int _cursorIndexOfServiceSlider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceSlider");
      final int _cursorIndexOfSelfieModePink = CursorUtil.getColumnIndexOrThrow(_cursor, "selfieModePink");
      final int _cursorIndexOfSelfieModeRider = CursorUtil.getColumnIndexOrThrow(_cursor, "selfieModeRider");
      final int _cursorIndexOfServiceBounds = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBounds");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfSocialMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "socialMedia");
      final int _cursorIndexOfSupportContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "supportContactNumbers");
      final int _cursorIndexOfUserReferralAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "userReferralAvailable");
      final int _cursorIndexOfVehiclesRegistrationOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "vehiclesRegistrationOptions");
      final int _cursorIndexOfWalletOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "walletOptions");
      final int _cursorIndexOfRoadBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "roadBlock");
      final int _cursorIndexOfRiderOfflineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "riderOfflineInfo");
      final int _cursorIndexOfUserHomeMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "userHomeMsg");
      final GlobalConfigModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final List<GlobalConfigModel.AdSlider> _tmpAdSliders;
        // The raw text is null for a NULL cell and is passed to the converter in either case, so
        // to_AdSliders alone decides what an empty column becomes. The same holds for every
        // converter column below.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdSliders)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdSliders);
        }
        _tmpAdSliders = __roomConverter.to_AdSliders(_tmp);
        final List<GlobalConfigModel.Gender> _tmpGenders;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGenders)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGenders);
        }
        _tmpGenders = __roomConverter.to_Genders(_tmp_1);
        final int _tmpPointToNrsRation;
        // pointToNrsRation, rideAcceptTime and rideSearchTime are primitive ints with no isNull
        // check, so NULL reads as 0.
        _tmpPointToNrsRation = _cursor.getInt(_cursorIndexOfPointToNrsRation);
        final int _tmpRideAcceptTime;
        _tmpRideAcceptTime = _cursor.getInt(_cursorIndexOfRideAcceptTime);
        final List<GlobalConfigModel.RideQuote> _tmpRideQuotes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRideQuotes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRideQuotes);
        }
        _tmpRideQuotes = __roomConverter.to_RideQuotes(_tmp_2);
        final int _tmpRideSearchTime;
        _tmpRideSearchTime = _cursor.getInt(_cursorIndexOfRideSearchTime);
        final boolean _tmpRiderReferralAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRiderReferralAvailable);
        // The stored 1/0 flags turn back into booleans by comparing with 0, matching the encoding
        // used by the config adapter.
        _tmpRiderReferralAvailable = _tmp_3 != 0;
        final boolean _tmpSelfieModeCommon;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSelfieModeCommon);
        _tmpSelfieModeCommon = _tmp_4 != 0;
        final GlobalConfigModel.ServiceSlider _tmpServiceSlider;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfServiceSlider)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfServiceSlider);
        }
        // serviceSlider decodes to a single object rather than a list, using the converter that
        // pairs with from_ServiceSliderModel.
        _tmpServiceSlider = __roomConverter.to_ServiceSliderModel(_tmp_5);
        final boolean _tmpSelfieModePink;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSelfieModePink);
        _tmpSelfieModePink = _tmp_6 != 0;
        final boolean _tmpSelfieModeRider;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSelfieModeRider);
        _tmpSelfieModeRider = _tmp_7 != 0;
        final List<GlobalConfigModel.ServiceBound> _tmpServiceBounds;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfServiceBounds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfServiceBounds);
        }
        _tmpServiceBounds = __roomConverter.to_ServiceBounds(_tmp_8);
        final List<GlobalConfigModel.Service> _tmpServices;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfServices);
        }
        _tmpServices = __roomConverter.to_Services(_tmp_9);
        final List<GlobalConfigModel.SocialMedia> _tmpSocialMedia;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSocialMedia)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfSocialMedia);
        }
        _tmpSocialMedia = __roomConverter.to_SocialMedia(_tmp_10);
        final List<String> _tmpSupportContactNumbers;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfSupportContactNumbers)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfSupportContactNumbers);
        }
        // fromString undoes fromArrayList from the adapter; these names differ from the to_
        // pattern used for the other columns.
        _tmpSupportContactNumbers = __roomConverter.fromString(_tmp_11);
        final boolean _tmpUserReferralAvailable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUserReferralAvailable);
        _tmpUserReferralAvailable = _tmp_12 != 0;
        final List<GlobalConfigModel.VehiclesRegistrationOption> _tmpVehiclesRegistrationOptions;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfVehiclesRegistrationOptions)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfVehiclesRegistrationOptions);
        }
        _tmpVehiclesRegistrationOptions = __roomConverter.to_VehiclesRegistrationOptions(_tmp_13);
        final List<GlobalConfigModel.WalletOption> _tmpWalletOptions;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfWalletOptions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfWalletOptions);
        }
        _tmpWalletOptions = __roomConverter.to_WalletOptions(_tmp_14);
        final GlobalConfigModel.RoadBlockModel _tmpRoadBlock;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfRoadBlock)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfRoadBlock);
        }
        _tmpRoadBlock = __roomConverter.to_RoadBlockModel(_tmp_15);
        final String _tmpRiderOfflineInfo;
        if (_cursor.isNull(_cursorIndexOfRiderOfflineInfo)) {
          _tmpRiderOfflineInfo = null;
        } else {
          _tmpRiderOfflineInfo = _cursor.getString(_cursorIndexOfRiderOfflineInfo);
        }
        final String _tmpUserHomeMsg;
        if (_cursor.isNull(_cursorIndexOfUserHomeMsg)) {
          _tmpUserHomeMsg = null;
        } else {
          _tmpUserHomeMsg = _cursor.getString(_cursorIndexOfUserHomeMsg);
        }
        // 22 arguments in the column order of the insert. The boolean and list arguments sit next
        // to others of the same type, so a swap would still compile.
        _result = new GlobalConfigModel(_tmpIndex,_tmpAdSliders,_tmpGenders,_tmpPointToNrsRation,_tmpRideAcceptTime,_tmpRideQuotes,_tmpRideSearchTime,_tmpRiderReferralAvailable,_tmpSelfieModeCommon,_tmpServiceSlider,_tmpSelfieModePink,_tmpSelfieModeRider,_tmpServiceBounds,_tmpServices,_tmpSocialMedia,_tmpSupportContactNumbers,_tmpUserReferralAvailable,_tmpVehiclesRegistrationOptions,_tmpWalletOptions,_tmpRoadBlock,_tmpRiderOfflineInfo,_tmpUserHomeMsg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a converter throws while decoding.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of getGlobalConfig: it watches global_config and decodes the first row again
   * after every committed write or delete.
   */
  @Override
  public LiveData<GlobalConfigModel> getGlobalConfigLD() {
    final String _sql = "select * from global_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"global_config"}, false, new Callable<GlobalConfigModel>() {
      // Mirrors getGlobalConfig field by field, including each converter call; a change to one
      // mapping must be copied to the other.
      @Override
      public GlobalConfigModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfAdSliders = CursorUtil.getColumnIndexOrThrow(_cursor, "adSliders");
          final int _cursorIndexOfGenders = CursorUtil.getColumnIndexOrThrow(_cursor, "genders");
          final int _cursorIndexOfPointToNrsRation = CursorUtil.getColumnIndexOrThrow(_cursor, "pointToNrsRation");
          final int _cursorIndexOfRideAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rideAcceptTime");
          final int _cursorIndexOfRideQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "rideQuotes");
          final int _cursorIndexOfRideSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rideSearchTime");
          final int _cursorIndexOfRiderReferralAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "riderReferralAvailable");
          final int _cursorIndexOfSelfieModeCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "selfieModeCommon");
          final int _cursorIndexOfServiceSlider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceSlider");
          final int _cursorIndexOfSelfieModePink = CursorUtil.getColumnIndexOrThrow(_cursor, "selfieModePink");
          final int _cursorIndexOfSelfieModeRider = CursorUtil.getColumnIndexOrThrow(_cursor, "selfieModeRider");
          final int _cursorIndexOfServiceBounds = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBounds");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfSocialMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "socialMedia");
          final int _cursorIndexOfSupportContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "supportContactNumbers");
          final int _cursorIndexOfUserReferralAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "userReferralAvailable");
          final int _cursorIndexOfVehiclesRegistrationOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "vehiclesRegistrationOptions");
          final int _cursorIndexOfWalletOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "walletOptions");
          final int _cursorIndexOfRoadBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "roadBlock");
          final int _cursorIndexOfRiderOfflineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "riderOfflineInfo");
          final int _cursorIndexOfUserHomeMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "userHomeMsg");
          final GlobalConfigModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final List<GlobalConfigModel.AdSlider> _tmpAdSliders;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdSliders)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdSliders);
            }
            _tmpAdSliders = __roomConverter.to_AdSliders(_tmp);
            final List<GlobalConfigModel.Gender> _tmpGenders;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGenders)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGenders);
            }
            _tmpGenders = __roomConverter.to_Genders(_tmp_1);
            final int _tmpPointToNrsRation;
            _tmpPointToNrsRation = _cursor.getInt(_cursorIndexOfPointToNrsRation);
            final int _tmpRideAcceptTime;
            _tmpRideAcceptTime = _cursor.getInt(_cursorIndexOfRideAcceptTime);
            final List<GlobalConfigModel.RideQuote> _tmpRideQuotes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRideQuotes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRideQuotes);
            }
            _tmpRideQuotes = __roomConverter.to_RideQuotes(_tmp_2);
            final int _tmpRideSearchTime;
            _tmpRideSearchTime = _cursor.getInt(_cursorIndexOfRideSearchTime);
            final boolean _tmpRiderReferralAvailable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRiderReferralAvailable);
            _tmpRiderReferralAvailable = _tmp_3 != 0;
            final boolean _tmpSelfieModeCommon;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSelfieModeCommon);
            _tmpSelfieModeCommon = _tmp_4 != 0;
            final GlobalConfigModel.ServiceSlider _tmpServiceSlider;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfServiceSlider)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfServiceSlider);
            }
            _tmpServiceSlider = __roomConverter.to_ServiceSliderModel(_tmp_5);
            final boolean _tmpSelfieModePink;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSelfieModePink);
            _tmpSelfieModePink = _tmp_6 != 0;
            final boolean _tmpSelfieModeRider;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSelfieModeRider);
            _tmpSelfieModeRider = _tmp_7 != 0;
            final List<GlobalConfigModel.ServiceBound> _tmpServiceBounds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfServiceBounds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfServiceBounds);
            }
            _tmpServiceBounds = __roomConverter.to_ServiceBounds(_tmp_8);
            final List<GlobalConfigModel.Service> _tmpServices;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = __roomConverter.to_Services(_tmp_9);
            final List<GlobalConfigModel.SocialMedia> _tmpSocialMedia;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSocialMedia)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSocialMedia);
            }
            _tmpSocialMedia = __roomConverter.to_SocialMedia(_tmp_10);
            final List<String> _tmpSupportContactNumbers;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSupportContactNumbers)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSupportContactNumbers);
            }
            _tmpSupportContactNumbers = __roomConverter.fromString(_tmp_11);
            final boolean _tmpUserReferralAvailable;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfUserReferralAvailable);
            _tmpUserReferralAvailable = _tmp_12 != 0;
            final List<GlobalConfigModel.VehiclesRegistrationOption> _tmpVehiclesRegistrationOptions;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfVehiclesRegistrationOptions)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfVehiclesRegistrationOptions);
            }
            _tmpVehiclesRegistrationOptions = __roomConverter.to_VehiclesRegistrationOptions(_tmp_13);
            final List<GlobalConfigModel.WalletOption> _tmpWalletOptions;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfWalletOptions)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfWalletOptions);
            }
            _tmpWalletOptions = __roomConverter.to_WalletOptions(_tmp_14);
            final GlobalConfigModel.RoadBlockModel _tmpRoadBlock;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfRoadBlock)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfRoadBlock);
            }
            _tmpRoadBlock = __roomConverter.to_RoadBlockModel(_tmp_15);
            final String _tmpRiderOfflineInfo;
            if (_cursor.isNull(_cursorIndexOfRiderOfflineInfo)) {
              _tmpRiderOfflineInfo = null;
            } else {
              _tmpRiderOfflineInfo = _cursor.getString(_cursorIndexOfRiderOfflineInfo);
            }
            final String _tmpUserHomeMsg;
            if (_cursor.isNull(_cursorIndexOfUserHomeMsg)) {
              _tmpUserHomeMsg = null;
            } else {
              _tmpUserHomeMsg = _cursor.getString(_cursorIndexOfUserHomeMsg);
            }
            _result = new GlobalConfigModel(_tmpIndex,_tmpAdSliders,_tmpGenders,_tmpPointToNrsRation,_tmpRideAcceptTime,_tmpRideQuotes,_tmpRideSearchTime,_tmpRiderReferralAvailable,_tmpSelfieModeCommon,_tmpServiceSlider,_tmpSelfieModePink,_tmpSelfieModeRider,_tmpServiceBounds,_tmpServices,_tmpSocialMedia,_tmpSupportContactNumbers,_tmpUserReferralAvailable,_tmpVehiclesRegistrationOptions,_tmpWalletOptions,_tmpRoadBlock,_tmpRiderOfflineInfo,_tmpUserHomeMsg);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query stays held for the next invalidation.
          _cursor.close();
        }
      }

      // Puts the query back in the pool when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes or replaces the single rider-detail row in its own transaction; the commit reruns
   * getUserDetailLD.
   */
  @Override
  public void addUserDetail(final UserDetailModel userModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDetailModel.insert(userModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears riderDetail in one transaction; the shared delete statement is held only for that
   * transaction.
   */
  @Override
  public void deleteUserDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserDetail.release(_stmt);
    }
  }

  /**
   * Returns the first riderDetail row, or null when the table is empty, read on the calling
   * thread.
   */
  @Override
  public UserDetailModel getUserDetail() {
    final String _sql = "select * from riderDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBalance");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfProfileComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "profileComplete");
      final int _cursorIndexOfProfileImgKey = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImgKey");
      final int _cursorIndexOfTotalRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRewardPoints");
      final int _cursorIndexOfReferalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referalCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
      final int _cursorIndexOfNoOfTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfTrips");
      final int _cursorIndexOfTodayNoOfTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "todayNoOfTrips");
      final int _cursorIndexOfTotalEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEarning");
      final int _cursorIndexOfTodayEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "todayEarning");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTodayDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDistance");
      final int _cursorIndexOfPinkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinkMode");
      final UserDetailModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Double _tmpAverageRating;
        if (_cursor.isNull(_cursorIndexOfAverageRating)) {
          _tmpAverageRating = null;
        } else {
          // averageRating is read with getDouble only for non-null cells, so a missing rating
          // stays null.
          _tmpAverageRating = _cursor.getDouble(_cursorIndexOfAverageRating);
        }
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final int _tmpCurrentBalance;
        // currentBalance and gender are primitives with no isNull check; a NULL cell would read as
        // 0.
        _tmpCurrentBalance = _cursor.getInt(_cursorIndexOfCurrentBalance);
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final boolean _tmpProfileComplete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProfileComplete);
        // profileComplete maps any non-zero value to true.
        _tmpProfileComplete = _tmp != 0;
        final String _tmpProfileImgKey;
        if (_cursor.isNull(_cursorIndexOfProfileImgKey)) {
          _tmpProfileImgKey = null;
        } else {
          _tmpProfileImgKey = _cursor.getString(_cursorIndexOfProfileImgKey);
        }
        final Double _tmpTotalRewardPoints;
        if (_cursor.isNull(_cursorIndexOfTotalRewardPoints)) {
          _tmpTotalRewardPoints = null;
        } else {
          _tmpTotalRewardPoints = _cursor.getDouble(_cursorIndexOfTotalRewardPoints);
        }
        final String _tmpReferalCode;
        if (_cursor.isNull(_cursorIndexOfReferalCode)) {
          _tmpReferalCode = null;
        } else {
          _tmpReferalCode = _cursor.getString(_cursorIndexOfReferalCode);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpUserAgent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUserAgent = null;
        } else {
          _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        final int _tmpNoOfTrips;
        _tmpNoOfTrips = _cursor.getInt(_cursorIndexOfNoOfTrips);
        final int _tmpTodayNoOfTrips;
        _tmpTodayNoOfTrips = _cursor.getInt(_cursorIndexOfTodayNoOfTrips);
        final double _tmpTotalEarning;
        // The four earning and distance values are primitive doubles, so a NULL cell reads as 0.0.
        _tmpTotalEarning = _cursor.getDouble(_cursorIndexOfTotalEarning);
        final double _tmpTodayEarning;
        _tmpTodayEarning = _cursor.getDouble(_cursorIndexOfTodayEarning);
        final double _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        final double _tmpTodayDistance;
        _tmpTodayDistance = _cursor.getDouble(_cursorIndexOfTodayDistance);
        final boolean _tmpPinkMode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPinkMode);
        // pinkMode decodes the 1/0 flag written in slot 23 by the detail adapter.
        _tmpPinkMode = _tmp_1 != 0;
        // 23 arguments in the insert's column order; several adjacent int and double pairs would
        // still compile if swapped.
        _result = new UserDetailModel(_tmpAddress,_tmpAverageRating,_tmpCreatedOn,_tmpCurrentBalance,_tmpDob,_tmpEmail,_tmpFullName,_tmpGender,_tmpId,_tmpPhoneNumber,_tmpProfileComplete,_tmpProfileImgKey,_tmpTotalRewardPoints,_tmpReferalCode,_tmpStatus,_tmpUserAgent,_tmpNoOfTrips,_tmpTodayNoOfTrips,_tmpTotalEarning,_tmpTodayEarning,_tmpTotalDistance,_tmpTodayDistance,_tmpPinkMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the rider-detail row after every committed change to riderDetail, or null once the table
   * is empty.
   */
  @Override
  public LiveData<UserDetailModel> getUserDetailLD() {
    final String _sql = "select * from riderDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"riderDetail"}, false, new Callable<UserDetailModel>() {
      // Same mapping as getUserDetail; both must change together when the riderDetail columns
      // change.
      @Override
      public UserDetailModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBalance");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfProfileComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "profileComplete");
          final int _cursorIndexOfProfileImgKey = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImgKey");
          final int _cursorIndexOfTotalRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRewardPoints");
          final int _cursorIndexOfReferalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referalCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfNoOfTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfTrips");
          final int _cursorIndexOfTodayNoOfTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "todayNoOfTrips");
          final int _cursorIndexOfTotalEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEarning");
          final int _cursorIndexOfTodayEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "todayEarning");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
          final int _cursorIndexOfTodayDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDistance");
          final int _cursorIndexOfPinkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinkMode");
          final UserDetailModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Double _tmpAverageRating;
            if (_cursor.isNull(_cursorIndexOfAverageRating)) {
              _tmpAverageRating = null;
            } else {
              _tmpAverageRating = _cursor.getDouble(_cursorIndexOfAverageRating);
            }
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final int _tmpCurrentBalance;
            _tmpCurrentBalance = _cursor.getInt(_cursorIndexOfCurrentBalance);
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final boolean _tmpProfileComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfProfileComplete);
            _tmpProfileComplete = _tmp != 0;
            final String _tmpProfileImgKey;
            if (_cursor.isNull(_cursorIndexOfProfileImgKey)) {
              _tmpProfileImgKey = null;
            } else {
              _tmpProfileImgKey = _cursor.getString(_cursorIndexOfProfileImgKey);
            }
            final Double _tmpTotalRewardPoints;
            if (_cursor.isNull(_cursorIndexOfTotalRewardPoints)) {
              _tmpTotalRewardPoints = null;
            } else {
              _tmpTotalRewardPoints = _cursor.getDouble(_cursorIndexOfTotalRewardPoints);
            }
            final String _tmpReferalCode;
            if (_cursor.isNull(_cursorIndexOfReferalCode)) {
              _tmpReferalCode = null;
            } else {
              _tmpReferalCode = _cursor.getString(_cursorIndexOfReferalCode);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final int _tmpNoOfTrips;
            _tmpNoOfTrips = _cursor.getInt(_cursorIndexOfNoOfTrips);
            final int _tmpTodayNoOfTrips;
            _tmpTodayNoOfTrips = _cursor.getInt(_cursorIndexOfTodayNoOfTrips);
            final double _tmpTotalEarning;
            _tmpTotalEarning = _cursor.getDouble(_cursorIndexOfTotalEarning);
            final double _tmpTodayEarning;
            _tmpTodayEarning = _cursor.getDouble(_cursorIndexOfTodayEarning);
            final double _tmpTotalDistance;
            _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            final double _tmpTodayDistance;
            _tmpTodayDistance = _cursor.getDouble(_cursorIndexOfTodayDistance);
            final boolean _tmpPinkMode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPinkMode);
            _tmpPinkMode = _tmp_1 != 0;
            _result = new UserDetailModel(_tmpAddress,_tmpAverageRating,_tmpCreatedOn,_tmpCurrentBalance,_tmpDob,_tmpEmail,_tmpFullName,_tmpGender,_tmpId,_tmpPhoneNumber,_tmpProfileComplete,_tmpProfileImgKey,_tmpTotalRewardPoints,_tmpReferalCode,_tmpStatus,_tmpUserAgent,_tmpNoOfTrips,_tmpTodayNoOfTrips,_tmpTotalEarning,_tmpTodayEarning,_tmpTotalDistance,_tmpTodayDistance,_tmpPinkMode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement is kept for the next rerun.
          _cursor.close();
        }
      }

      // Puts the query back in the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * RoomConverter is created in this class itself, so no converter has to be supplied from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList() gives an immutable list, so callers must not try to add to it.
    return Collections.emptyList();
  }
}
