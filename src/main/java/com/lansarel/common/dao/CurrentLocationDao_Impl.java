/*
 * Each method goes through the RoomDatabase passed in. Writes use a prepared statement inside a
 * transaction, and the blocking read runs one query and maps the single row by column name. The
 * LiveData read hands the same mapping to Room's invalidation tracker, which reruns it after each
 * change to current_location. Statements come from pools and are handed back once a call, or the
 * LiveData, is done.
 */
package com.lansarel.common.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lansarel.common.data.entity.CurrentLocationModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for current_location, the one-row table (id 0) of the rider's last known position.
 */
@SuppressWarnings("unchecked")
public final class CurrentLocationDao_Impl implements CurrentLocationDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds a model's fields into it; it is built once and
   * used for every save.
   */
  private final EntityInsertionAdapter<CurrentLocationModel> __insertionAdapterOfCurrentLocationModel;

  /**
   * One compiled DELETE statement shared by every deleteAllLocation call; acquire and release
   * bracket each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLocation;

  public CurrentLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentLocationModel = new EntityInsertionAdapter<CurrentLocationModel>(__db) {
      @Override
      public String createQuery() {
        // The placeholders are positional: bind must fill indexes 1 to 9 in this same column
        // order, so adding or reordering a column means changing both.
        return "INSERT OR REPLACE INTO `current_location` (`id`,`address`,`latitude`,`longitude`,`accuracy`,`battaryLevel`,`bearing`,`currentAlt`,`devicetime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentLocationModel value) {
        stmt.bindLong(1, value.getId());
        // Address is the only nullable column; a null address is stored as SQL NULL rather than
        // bound as a string.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindDouble(5, value.getAccuracy());
        // battaryLevel is an int widened to a long for binding.
        stmt.bindLong(6, value.getBattaryLevel());
        stmt.bindDouble(7, value.getBearing());
        stmt.bindDouble(8, value.getCurrentAlt());
        stmt.bindDouble(9, value.getDevicetime());
      }
    };
    this.__preparedStmtOfDeleteAllLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM current_location";
        return _query;
      }
    };
  }

  @Override
  public void addCurrentLocation(final CurrentLocationModel model) {
    // Throws if the calling thread is inside one of Room's suspending transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentLocationModel.insert(model);
      // Only reaching this marks the transaction for commit; if insert throws, endTransaction
      // rolls the change back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CurrentLocationModel getCurrentLocation() {
    final String _sql = "SELECT * FROM current_location LIMIT 1";
    // Borrows a pooled query with no bind arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfBattaryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battaryLevel");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfCurrentAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "currentAlt");
      final int _cursorIndexOfDevicetime = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetime");
      final CurrentLocationModel _result;
      // moveToFirst is false on an empty table, which is the only way this returns null; LIMIT 1
      // means at most one row is mapped.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final int _tmpBattaryLevel;
        _tmpBattaryLevel = _cursor.getInt(_cursorIndexOfBattaryLevel);
        final double _tmpBearing;
        _tmpBearing = _cursor.getDouble(_cursorIndexOfBearing);
        final double _tmpCurrentAlt;
        _tmpCurrentAlt = _cursor.getDouble(_cursorIndexOfCurrentAlt);
        final double _tmpDevicetime;
        _tmpDevicetime = _cursor.getDouble(_cursorIndexOfDevicetime);
        _result = new CurrentLocationModel(_tmpId,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpBattaryLevel,_tmpBearing,_tmpCurrentAlt,_tmpDevicetime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CurrentLocationModel> getCurrentLocationLD() {
    final String _sql = "SELECT * FROM current_location LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable on its query executor, off the main thread, when the LiveData becomes
    // active and again whenever current_location is written, pushing each result, null included,
    // to observers. With inTransaction false, each query runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"current_location"}, false, new Callable<CurrentLocationModel>() {
      @Override
      public CurrentLocationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfBattaryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battaryLevel");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfCurrentAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "currentAlt");
          final int _cursorIndexOfDevicetime = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetime");
          final CurrentLocationModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpAccuracy;
            _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
            final int _tmpBattaryLevel;
            _tmpBattaryLevel = _cursor.getInt(_cursorIndexOfBattaryLevel);
            final double _tmpBearing;
            _tmpBearing = _cursor.getDouble(_cursorIndexOfBearing);
            final double _tmpCurrentAlt;
            _tmpCurrentAlt = _cursor.getDouble(_cursorIndexOfCurrentAlt);
            final double _tmpDevicetime;
            _tmpDevicetime = _cursor.getDouble(_cursorIndexOfDevicetime);
            _result = new CurrentLocationModel(_tmpId,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpBattaryLevel,_tmpBearing,_tmpCurrentAlt,_tmpDevicetime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because every rerun uses the same statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage-collected, since the
        // LiveData may run it any number of times.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAllLocation() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released only after the
    // transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLocation.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, not only id 0.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLocation.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column is a plain string, integer or real.
    return Collections.emptyList();
  }
}
