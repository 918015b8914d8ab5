/*
 * Room turns each declaration into SQL on current_location: blocking reads and writes, plus a
 * LiveData read that re-runs whenever the table changes.
 */
package com.lansarel.common.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lansarel.common.data.entity.CurrentLocationModel;

/**
 * The rider's last known position, one row (id 0) in current_location that each save replaces.
 * Written in Java so that Kotlin callers may treat the results as nullable or not.
 */
@Dao
public interface CurrentLocationDao {
  /**
   * REPLACE overwrites a stored row that has the same id instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void addCurrentLocation(CurrentLocationModel model);

  /**
   * Null while no position has been saved.
   */
  @Query("SELECT * FROM current_location LIMIT 1")
  CurrentLocationModel getCurrentLocation();

  @Query("SELECT * FROM current_location LIMIT 1")
  LiveData<CurrentLocationModel> getCurrentLocationLD();

  /**
   * Afterwards getCurrentLocation returns null and the LiveData emits null.
   */
  @Query("DELETE FROM current_location")
  void deleteAllLocation();
}
