/*
 * Exercises the app's Room database as DbModule builds it, on a plain Application so the app's own
 * start-up does not run. The first test writes and reads back one row through each DAO, reading
 * LiveData queries with await. The second test hand-builds a file at schema 27 and lets opening it
 * run the auto-migrations up to 37.
 */
package com.lansarel.rider.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.lansarel.common.data.dto.FirebaseTripModel
import com.lansarel.common.data.entity.CurrentLocationModel
import com.lansarel.common.data.entity.TripModel
import com.lansarel.rider.data.db.di.DbModule
import com.lansarel.rider.data.model.entity.UserModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Both tests share this fixture. The migration test inserts the same values column by column,
     * so the two must be changed together.
     */
    private val user = UserModel("tok", null, "Ram", 1234, "98", true, true, null, "Rider", "2026", "u1", "ram", "R1", 2.5, true, null)

    /** Room's LiveData queries run on its IO executor and post to the main looper. */
    private fun <T> LiveData<T>.await(): T? {
        // The value stays null until the first emission, so a query that emits null cannot be told
        // apart from one that never emitted.
        var value: T? = null
        // The observer is never removed; it lasts only as long as the database the test builds.
        observeForever { value = it }
        // Runs up to 200 rounds, about two seconds in all. Each round drains the main looper,
        // where results are posted, and sleeps 10 ms only while nothing has arrived.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value == null) Thread.sleep(10)
        }
        return value
    }

    @Test
    fun `the app's database stores and reads back a user, a trip, a ride request and one current location`() {
        val db = DbModule().provideDb(context)
        // Data class equality compares every field, so any column lost between write and read
        // fails this check.
        db.userDao().addUser(user.copy(status = 1))
        assertEquals(user.copy(status = 1), db.userDao().getUser())

        // Only some fields are set. The rest keep their defaults, and those must come back equal
        // too.
        val trip = TripModel(fareDetails = listOf(TripModel.FareDetail(eta = "3 min")), rideDetails = TripModel.RideDetails(startAddress = "A", price = 120.0), tripId = "t1", tripDate = 5)
        db.rideDao().addOngoingTrip(trip)
        assertEquals(trip, db.rideDao().getOngoingTrip())

        val request = FirebaseTripModel(tripId = "r1", hexId = "h1", tripDate = 7)
        db.rideDao().addNewRideRequestNotificationModel(request)
        // This query returns LiveData, so it is awaited; the user and trip queries above return
        // their values directly.
        assertEquals(request, db.rideDao().getNewRideRequestNotificationModel().await())

        // id 0 is the one row: a second save replaces the first
        db.currentLocationDao().addCurrentLocation(CurrentLocationModel(0, "Kathmandu", 27.7, 85.3, 5.0, 80, 90.0, 1300.0, 1.0))
        val moved = CurrentLocationModel(0, null, 27.8, 85.4, 3.0, 79, 45.0, 1310.0, 2.0)
        db.currentLocationDao().addCurrentLocation(moved)
        assertEquals(moved, db.currentLocationDao().getCurrentLocationLD().await())
        db.close()
    }

    @Test
    fun `a version 27 file is migrated to 37 by the auto-migrations and keeps its user`() {
        // No migration touches the other tables, so they are at 27 as a new file has them; user_table
        // goes back to its form before refresh_token, and the tables of 28 and 34 go away.
        DbModule().provideDb(context).apply { openHelper.writableDatabase; close() }
        // A current database is first created and closed so the file exists. It is then reopened
        // with plain SQLite, outside Room, so it can be rewritten.
        SQLiteDatabase.openDatabase(context.getDatabasePath("Gyre").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            listOf("user_table", "global_config", "rider_doc", "vehicle_doc", "room_master_table").forEach { db.execSQL("DROP TABLE `$it`") }
            // This is the user table as it was at 27, without refresh_token or status, hence the
            // 14 placeholders in the insert below.
            db.execSQL("CREATE TABLE `user_table` (`access_token` TEXT NOT NULL, `fullName` TEXT NOT NULL, `otp` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `phoneNumberConfirmed` INTEGER NOT NULL, `profileComplete` INTEGER NOT NULL, `profileImgKey` TEXT, `role` TEXT NOT NULL, `tokenExpiry` TEXT NOT NULL, `userId` TEXT NOT NULL, `username` TEXT NOT NULL, `referCode` TEXT NOT NULL, `totalRewardPoints` REAL, `pinkMode` INTEGER NOT NULL, PRIMARY KEY(`userId`))")
            // Booleans are stored as 1 and 0. The columns that migrations add later read back
            // null, matching the two nulls in the fixture's refresh-token and status positions.
            db.execSQL("INSERT INTO `user_table` VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)", arrayOf("tok", "Ram", 1234, "98", 1, 1, null, "Rider", "2026", "u1", "ram", "R1", 2.5, 1))
            // With user_version at 27, the next open through DbModule runs every migration above
            // 27. The room_master_table dropped above no longer holds a stored identity hash.
            db.version = 27
        }
        val db = DbModule().provideDb(context)
        // The migrated row reads back equal to the fixture, so every old value survived the
        // migrations.
        assertEquals(user, db.userDao().getUser())
        // The file itself now reports version 37.
        assertEquals(37, db.openHelper.readableDatabase.version)
        db.close()
    }
}
