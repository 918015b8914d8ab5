/*
 * Room data-access interface for locally cached rider data: the user, rider detail, notifications,
 * rider and vehicle documents, global config and trips. Every insert uses REPLACE, so writing a
 * row whose primary key already exists overwrites it instead of failing. Most tables offer both a
 * blocking read, usable on the main thread because the database builder allows it, and a LiveData
 * read that Room re-runs whenever the table changes.
 */
package com.lansarel.rider.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lansarel.common.data.dto.GlobalConfigModel
import com.lansarel.common.data.entity.NotificationModel
import com.lansarel.common.data.entity.TripModel
import com.lansarel.rider.data.model.dto.RiderDocumentModel
import com.lansarel.rider.data.model.entity.UserDetailModel
import com.lansarel.rider.data.model.entity.UserModel
import com.lansarel.rider.data.model.entity.VehicleInfoResponseModel

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUser(userModel: UserModel?)

    @Query("delete from user")
    fun deleteAllUser()

    /**
     * Returns the first row of the table, or null when it is empty.
     */
    @Query("select * from user")
    fun getUser(): UserModel?

    @Query("select * from user")
    fun getUserLD(): LiveData<UserModel?>

    /**
     * Inserts each element in one call; an element whose key is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNotification(list: List<NotificationModel?>?)

    @Query("delete from notification")
    fun deleteAllNotification()

    /**
     * Returns an empty list, not null, when no notifications are stored.
     */
    @Query("select * from notification")
    fun getNotification(): List<NotificationModel>

    @Query("select * from notification")
    fun getNotificationLD(): LiveData<List<NotificationModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUserTrip(tripModel: TripModel?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRiderDocuments(list: List<RiderDocumentModel>)

    @Query("SELECT * FROM rider_document_table")
    fun getAllRiderDocuments(): LiveData<List<RiderDocumentModel>>

    /**
     * Filters on documentType rather than a separate id column; if several rows share a type, the
     * LiveData carries only the first.
     */
    @Transaction
    @Query("select * from rider_document_table where documentType = :docId")
    fun getRiderDocumentById(docId : Int) : LiveData<RiderDocumentModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRiderDocument(model: RiderDocumentModel)


    @Query("DELETE FROM rider_document_table")
    fun deleteRiderDocuments()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addVehicleDocuments(list: List<VehicleInfoResponseModel>)

    /**
     * The query selects all rows but the return type holds one model, so observers see only the
     * first row.
     */
    @Query("SELECT * FROM vehicle_document_table")
    fun getAllVehicleDocuments(): LiveData<VehicleInfoResponseModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addVehicleDocument(model: VehicleInfoResponseModel)


    @Query("DELETE FROM vehicle_document_table")
    fun deleteVehicleDocuments()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addGlobalConfig(config: GlobalConfigModel?)

    @Query("delete from globalConfig")
    fun deleteGlobalConfig()

    /**
     * Returns null until a config has been stored.
     */
    @Query("select * from globalConfig")
    fun getGlobalConfig(): GlobalConfigModel?

    @Query("select * from globalConfig")
    fun getGlobalConfigLD(): LiveData<GlobalConfigModel>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUserDetail(userModel: UserDetailModel?)

    @Query("delete from riderDetail")
    fun deleteUserDetail()

    /**
     * Returns null when no rider detail has been cached.
     */
    @Query("select * from riderDetail")
    fun getUserDetail(): UserDetailModel?

    @Query("select * from riderDetail")
    fun getUserDetailLD(): LiveData<UserDetailModel?>
}
