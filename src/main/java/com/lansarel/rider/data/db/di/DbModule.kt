/*
 * Hilt module that builds one Room database and one preference store for the app and hands out
 * DAOs taken from that database. The DAO providers are unscoped, so each injection asks the
 * singleton database for its DAO again.
 */
package com.lansarel.rider.data.db.di

import android.content.Context
import androidx.room.Room
import com.lansarel.common.dao.CurrentLocationDao
import com.lansarel.rider.data.db.AppDatabase
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.data.db.dao.RideDao
import com.lansarel.rider.data.db.dao.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Suppress("unused")
@Module
class DbModule {
    @Provides
    fun userDao(appDatabase: AppDatabase): UserDao {
        return appDatabase.userDao()
    }

    @Provides
    fun rideDao(appDatabase: AppDatabase): RideDao {
        return appDatabase.rideDao()
    }

    @Provides
    fun currentLocationDao(appDatabase: AppDatabase): CurrentLocationDao {
        return appDatabase.currentLocationDao()
    }

    @Provides
    @Singleton
    fun provideDb(@ApplicationContext context: Context): AppDatabase {
        // Main-thread queries are allowed so blocking DAO reads run anywhere; on a schema change
        // without a migration, Room drops and recreates tables, losing cached data.
        return Room.databaseBuilder(context, AppDatabase::class.java, "Gyre")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providePreferenceLab(@ApplicationContext context: Context): PreferenceLab {
        return PreferenceLab(context)
    }
}
