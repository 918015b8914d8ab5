/*
 * Room database contract; Room generates the implementation that supplies the user, ride and
 * current-location DAOs.
 */
package com.lansarel.rider.data.db

import androidx.room.RoomDatabase
import com.lansarel.common.dao.CurrentLocationDao
import com.lansarel.rider.data.db.dao.RideDao
import com.lansarel.rider.data.db.dao.UserDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun rideDao(): RideDao
    abstract fun currentLocationDao(): CurrentLocationDao
}
