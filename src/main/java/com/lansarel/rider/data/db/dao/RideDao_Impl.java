/*
 * Stores trip records in two tables: the current trip in trip_table and incoming trip requests in
 * temp_ride_model. Writes go through insertion adapters, which turn each nested object into a
 * string with the shared RoomConverter and bind it by position. Reads run SELECT queries and
 * rebuild the objects with the converter's matching to_ methods. Blocking calls check first that
 * they are not inside a suspending transaction. The two LiveData reads are tied to their table
 * through the invalidation tracker, so any write to that table makes them run their query again.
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

import com.lansarel.common.data.dto.FirebaseTripModel;
import com.lansarel.common.data.entity.TripModel;
import com.lansarel.rider.data.db.RoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RideDao over a single RoomDatabase. The constructor builds every insert adapter and
 * reusable delete statement once, and the methods below then share them across calls.
 */
@SuppressWarnings("unchecked")
public final class RideDao_Impl implements RideDao {
  /**
   * Every transaction, cursor query and LiveData registration below goes through this database, so
   * all methods see the same connection and the same invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Writes a TripModel into trip_table. The column order in its SQL must match the bind indices 1
   * to 8 in its bind method, or values land in the wrong columns.
   */
  private final EntityInsertionAdapter<TripModel> __insertionAdapterOfTripModel;

  /**
   * Writes a FirebaseTripModel into temp_ride_model. Its column order differs from trip_table:
   * hexId is at position 6 and tripDate at 7, and its bind method follows that order.
   */
  private final EntityInsertionAdapter<FirebaseTripModel> __insertionAdapterOfFirebaseTripModel;

  /**
   * A single instance serves both adapters and all reads. Each from_ method's string output must
   * be readable by the matching to_ method, or stored rows cannot be rebuilt.
   */
  private final RoomConverter __roomConverter = new RoomConverter();

  /**
   * Compiled once and handed out through acquire and release. Each caller must release it in a
   * finally block, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOngoingTrip;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNewRideRequestNotificationModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldNewRideRequestNotificationModel;

  /**
   * Builds the adapters and shared statements eagerly. They only hold SQL text and the database
   * reference, so no query runs here.
   */
  public RideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripModel = new EntityInsertionAdapter<TripModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes with the new one on a key or unique
        // constraint of the table, then inserts the new row. Adding the same trip again therefore
        // overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `trip_table` (`fairInfo`,`fareDetails`,`rideDetails`,`riderDetails`,`tripId`,`tripDate`,`hexId`,`userDetails`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripModel value) {
        // A nested field that the converter turns into null is bound as SQL NULL. On read, that
        // NULL comes back as a null string, which is passed to the matching to_ method.
        final String _tmp;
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
        // tripDate is a primitive long, so it has no null branch and is always bound. An unset
        // date is stored as whatever the getter returns, for example 0.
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
    this.__insertionAdapterOfFirebaseTripModel = new EntityInsertionAdapter<FirebaseTripModel>(__db) {
      @Override
      public String createQuery() {
        // The same column names as trip_table, but in a different order. Positions 6 and 7 here
        // are hexId and tripDate, not tripDate and hexId.
        return "INSERT OR REPLACE INTO `temp_ride_model` (`fairInfo`,`fareDetails`,`rideDetails`,`riderDetails`,`tripId`,`hexId`,`tripDate`,`userDetails`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirebaseTripModel value) {
        final String _tmp;
        _tmp=__roomConverter.from_FirebaseTripFairInfo(value.getFairInfo());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1=__roomConverter.from_FirebaseTripFareDetails(value.getFareDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2=__roomConverter.from_FirebaseTripRideDetails(value.getRideDetails());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3=__roomConverter.from_FirebaseTripRiderDetails(value.getRiderDetails());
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
        if (value.getHexId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHexId());
        }
        // Position 7 here, matching the column list above. Trip_table binds tripDate at position
        // 6.
        stmt.bindLong(7, value.getTripDate());
        final String _tmp_4;
        _tmp_4=__roomConverter.from_FirebaseTripUserDetails(value.getUserDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfDeleteAllOngoingTrip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in trip_table is removed, however many there are.
        final String _query = "DELETE FROM trip_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNewRideRequestNotificationModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all pending request rows. The statement below removes only the row with one
        // tripId.
        final String _query = "DELETE FROM temp_ride_model";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldNewRideRequestNotificationModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound by deleteOldNewRideRequestNotificationModel just before
        // each run.
        final String _query = "DELETE FROM temp_ride_model where tripId=?";
        return _query;
      }
    };
  }

  @Override
  public void addOngoingTrip(final TripModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addNewRideRequestNotificationModel(final FirebaseTripModel modelNew) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFirebaseTripModel.insert(modelNew);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOngoingTrip() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends. Both
    // steps sit in a finally block, so the shared statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOngoingTrip.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOngoingTrip.release(_stmt);
    }
  }

  @Override
  public void deleteNewRideRequestNotificationModel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewRideRequestNotificationModel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNewRideRequestNotificationModel.release(_stmt);
    }
  }

  @Override
  public void deleteOldNewRideRequestNotificationModel(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldNewRideRequestNotificationModel.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL. In SQL, tripId = NULL is never true, so a null id deletes nothing,
    // not even rows whose tripId is NULL.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldNewRideRequestNotificationModel.release(_stmt);
    }
  }

  @Override
  public TripModel getOngoingTrip() {
    final String _sql = "SELECT * FROM trip_table";
    // Zero bind arguments. The acquired query object comes from a shared pool, which is why it is
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns an open cursor. That cursor must be closed
    // in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of columns returned by SELECT * does not matter.
      // If any column is missing, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfFairInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "fairInfo");
      final int _cursorIndexOfFareDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fareDetails");
      final int _cursorIndexOfRideDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "rideDetails");
      final int _cursorIndexOfRiderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "riderDetails");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfTripDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDate");
      final int _cursorIndexOfHexId = CursorUtil.getColumnIndexOrThrow(_cursor, "hexId");
      final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetails");
      final TripModel _result;
      // moveToFirst is false on an empty result, which sends control to the null branch below.
      if(_cursor.moveToFirst()) {
        final List<TripModel.FairInfo> _tmpFairInfo;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFairInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFairInfo);
        }
        _tmpFairInfo = __roomConverter.to_TripFairInfo(_tmp);
        final List<TripModel.FareDetail> _tmpFareDetails;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFareDetails)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFareDetails);
        }
        _tmpFareDetails = __roomConverter.to_TripFareDetails(_tmp_1);
        final TripModel.RideDetails _tmpRideDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRideDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRideDetails);
        }
        _tmpRideDetails = __roomConverter.to_TripRideDetails(_tmp_2);
        final TripModel.RiderDetails _tmpRiderDetails;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRiderDetails)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRiderDetails);
        }
        _tmpRiderDetails = __roomConverter.to_TripRiderDetails(_tmp_3);
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final long _tmpTripDate;
        // No isNull check, because inserts always bind a long here.
        _tmpTripDate = _cursor.getLong(_cursorIndexOfTripDate);
        final String _tmpHexId;
        if (_cursor.isNull(_cursorIndexOfHexId)) {
          _tmpHexId = null;
        } else {
          _tmpHexId = _cursor.getString(_cursorIndexOfHexId);
        }
        final TripModel.UserDetails _tmpUserDetails;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUserDetails)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUserDetails);
        }
        _tmpUserDetails = __roomConverter.to_TripUserDetails(_tmp_4);
        // The arguments follow TripModel's constructor order, with tripDate before hexId. Swapping
        // them would not compile, since the types differ.
        _result = new TripModel(_tmpFairInfo,_tmpFareDetails,_tmpRideDetails,_tmpRiderDetails,_tmpTripId,_tmpTripDate,_tmpHexId,_tmpUserDetails);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the pooled query is returned, even when column lookup or
      // conversion throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<TripModel> getOngoingTripLD() {
    final String _sql = "SELECT * FROM trip_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only trip_table is watched. The false flag means the callable does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"trip_table"}, false, new Callable<TripModel>() {
      @Override
      public TripModel call() throws Exception {
        // Unlike getOngoingTrip, this does not assert against suspending transactions, because it
        // runs on Room's background executor rather than the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFairInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "fairInfo");
          final int _cursorIndexOfFareDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fareDetails");
          final int _cursorIndexOfRideDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "rideDetails");
          final int _cursorIndexOfRiderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "riderDetails");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final int _cursorIndexOfTripDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDate");
          final int _cursorIndexOfHexId = CursorUtil.getColumnIndexOrThrow(_cursor, "hexId");
          final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetails");
          final TripModel _result;
          if(_cursor.moveToFirst()) {
            final List<TripModel.FairInfo> _tmpFairInfo;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFairInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFairInfo);
            }
            _tmpFairInfo = __roomConverter.to_TripFairInfo(_tmp);
            final List<TripModel.FareDetail> _tmpFareDetails;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFareDetails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFareDetails);
            }
            _tmpFareDetails = __roomConverter.to_TripFareDetails(_tmp_1);
            final TripModel.RideDetails _tmpRideDetails;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRideDetails)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRideDetails);
            }
            _tmpRideDetails = __roomConverter.to_TripRideDetails(_tmp_2);
            final TripModel.RiderDetails _tmpRiderDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRiderDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRiderDetails);
            }
            _tmpRiderDetails = __roomConverter.to_TripRiderDetails(_tmp_3);
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            final long _tmpTripDate;
            _tmpTripDate = _cursor.getLong(_cursorIndexOfTripDate);
            final String _tmpHexId;
            if (_cursor.isNull(_cursorIndexOfHexId)) {
              _tmpHexId = null;
            } else {
              _tmpHexId = _cursor.getString(_cursorIndexOfHexId);
            }
            final TripModel.UserDetails _tmpUserDetails;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUserDetails)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUserDetails);
            }
            _tmpUserDetails = __roomConverter.to_TripUserDetails(_tmp_4);
            _result = new TripModel(_tmpFairInfo,_tmpFareDetails,_tmpRideDetails,_tmpRiderDetails,_tmpTripId,_tmpTripDate,_tmpHexId,_tmpUserDetails);
          } else {
            // An empty table makes the LiveData emit null. Observers must handle that, for example
            // after deleteAllOngoingTrip.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement stays open for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage-collected, which happens
      // after the LiveData is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FirebaseTripModel> getNewRideRequestNotificationModel() {
    // ORDER BY tripDate DESC LIMIT 1 picks the request with the largest tripDate. For example,
    // with rows dated 100 and 250, it emits the row dated 250. If two rows share a date, the query
    // does not fix which one is returned.
    final String _sql = "SELECT * FROM temp_ride_model ORDER BY tripDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches temp_ride_model, so each add or delete on that table makes the callable run again
    // and emit the new latest row, or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"temp_ride_model"}, false, new Callable<FirebaseTripModel>() {
      @Override
      public FirebaseTripModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFairInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "fairInfo");
          final int _cursorIndexOfFareDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fareDetails");
          final int _cursorIndexOfRideDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "rideDetails");
          final int _cursorIndexOfRiderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "riderDetails");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final int _cursorIndexOfHexId = CursorUtil.getColumnIndexOrThrow(_cursor, "hexId");
          final int _cursorIndexOfTripDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDate");
          final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetails");
          final FirebaseTripModel _result;
          if(_cursor.moveToFirst()) {
            final List<FirebaseTripModel.FairInfo> _tmpFairInfo;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFairInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFairInfo);
            }
            _tmpFairInfo = __roomConverter.to_FirebaseTripFairInfo(_tmp);
            final List<FirebaseTripModel.FareDetail> _tmpFareDetails;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFareDetails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFareDetails);
            }
            _tmpFareDetails = __roomConverter.to_FirebaseTripFareDetails(_tmp_1);
            final FirebaseTripModel.RideDetails _tmpRideDetails;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRideDetails)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRideDetails);
            }
            _tmpRideDetails = __roomConverter.to_FirebaseTripRideDetails(_tmp_2);
            final FirebaseTripModel.RiderDetails _tmpRiderDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRiderDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRiderDetails);
            }
            _tmpRiderDetails = __roomConverter.to_FirebaseTripRiderDetails(_tmp_3);
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            final String _tmpHexId;
            if (_cursor.isNull(_cursorIndexOfHexId)) {
              _tmpHexId = null;
            } else {
              _tmpHexId = _cursor.getString(_cursorIndexOfHexId);
            }
            final long _tmpTripDate;
            _tmpTripDate = _cursor.getLong(_cursorIndexOfTripDate);
            final FirebaseTripModel.UserDetails _tmpUserDetails;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUserDetails)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUserDetails);
            }
            _tmpUserDetails = __roomConverter.to_FirebaseTripUserDetails(_tmp_4);
            // FirebaseTripModel's constructor takes hexId before tripDate, the reverse of
            // TripModel, and this mirrors the column order of its adapter.
            _result = new FirebaseTripModel(_tmpFairInfo,_tmpFareDetails,_tmpRideDetails,_tmpRiderDetails,_tmpTripId,_tmpHexId,_tmpTripDate,_tmpUserDetails);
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

  @Override
  public List<FirebaseTripModel> getAllNewRideRequestNotificationModel() {
    final String _sql = "SELECT * FROM temp_ride_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFairInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "fairInfo");
      final int _cursorIndexOfFareDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fareDetails");
      final int _cursorIndexOfRideDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "rideDetails");
      final int _cursorIndexOfRiderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "riderDetails");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfHexId = CursorUtil.getColumnIndexOrThrow(_cursor, "hexId");
      final int _cursorIndexOfTripDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDate");
      final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetails");
      // Sized from the cursor's row count to avoid growing. For example, 3 rows give a list of
      // capacity 3 that ends up holding 3 items.
      final List<FirebaseTripModel> _result = new ArrayList<FirebaseTripModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and stops after
      // the last.
      while(_cursor.moveToNext()) {
        final FirebaseTripModel _item;
        final List<FirebaseTripModel.FairInfo> _tmpFairInfo;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFairInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFairInfo);
        }
        _tmpFairInfo = __roomConverter.to_FirebaseTripFairInfo(_tmp);
        final List<FirebaseTripModel.FareDetail> _tmpFareDetails;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFareDetails)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFareDetails);
        }
        _tmpFareDetails = __roomConverter.to_FirebaseTripFareDetails(_tmp_1);
        final FirebaseTripModel.RideDetails _tmpRideDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRideDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRideDetails);
        }
        _tmpRideDetails = __roomConverter.to_FirebaseTripRideDetails(_tmp_2);
        final FirebaseTripModel.RiderDetails _tmpRiderDetails;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRiderDetails)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRiderDetails);
        }
        _tmpRiderDetails = __roomConverter.to_FirebaseTripRiderDetails(_tmp_3);
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final String _tmpHexId;
        if (_cursor.isNull(_cursorIndexOfHexId)) {
          _tmpHexId = null;
        } else {
          _tmpHexId = _cursor.getString(_cursorIndexOfHexId);
        }
        final long _tmpTripDate;
        _tmpTripDate = _cursor.getLong(_cursorIndexOfTripDate);
        final FirebaseTripModel.UserDetails _tmpUserDetails;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUserDetails)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUserDetails);
        }
        _tmpUserDetails = __roomConverter.to_FirebaseTripUserDetails(_tmp_4);
        _item = new FirebaseTripModel(_tmpFairInfo,_tmpFareDetails,_tmpRideDetails,_tmpRiderDetails,_tmpTripId,_tmpHexId,_tmpTripDate,_tmpUserDetails);
        // A new object is built for each row and added in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no converter has to be supplied from outside. RoomConverter is instead created
   * directly by the field initializer above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
