/*
 * Room data-access interface for two tables: the single ongoing trip and pending new-ride-request
 * notifications. Blocking methods return values directly, while the LiveData methods re-emit
 * whenever Room sees their table change.
 */
package com.lansarel.rider.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lansarel.common.data.dto.FirebaseTripModel
import com.lansarel.common.data.entity.TripModel

@Dao
interface RideDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOngoingTrip(model : TripModel?)

    @Query("delete from ongoingtrip")
    fun deleteAllOngoingTrip()

    /**
     * LIMIT 1 yields at most one row, and null when the table is empty.
     */
    @Query("select * from ongoingtrip limit 1")
    fun getOngoingTrip() : TripModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewRideRequestNotificationModel(modelNew : FirebaseTripModel?)

    /**
     * Room maps the first row of the result to the single observed value, which is null when the
     * table has no rows.
     */
    @Query("select * from newrequestnotificationobject")
    fun getNewRideRequestNotificationModel() : LiveData<FirebaseTripModel?>

    @Query("select * from newrequestnotificationobject")
    fun getAllNewRideRequestNotificationModel() : List<FirebaseTripModel>

    @Query("delete from newrequestnotificationobject")
    fun deleteNewRideRequestNotificationModel()

    /**
     * Removes only rows whose bookingId matches and leaves other pending requests in place.
     */
    @Transaction
    @Query("delete from newrequestnotificationobject where bookingId = :id")
    fun deleteOldNewRideRequestNotificationModel(id : String)

    @Query("select * from ongoingtrip")
    fun getOngoingTripLD(): LiveData<TripModel?>

}
