/*
 * Converts object and list fields of Room entities to and from JSON text so that Room can store
 * each one in a single TEXT column. The methods come in pairs, one per stored type: a from_ method
 * serializes with Gson.toJson, and the matching to_ method parses back with Gson.fromJson. The to_
 * methods pass a TypeToken so that the generic element type survives erasure. Room chooses a
 * converter by matching parameter and return types, so each stored type needs a method for each
 * direction. No state is shared; every call builds its own Gson, and JSON keys come from the
 * models' fields by reflection.
 */
package com.lansarel.rider.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansarel.common.data.dto.FirebaseTripModel
import com.lansarel.common.data.dto.GlobalConfigModel
import com.lansarel.common.data.entity.TripModel

/**
 * Holds no fields, so Room can create it itself through its no-argument constructor.
 */
class RoomConverter {

    @TypeConverter
    fun fromString(value: String): List<String> {
        // The anonymous TypeToken subclass keeps List<String> at runtime, which List::class alone
        // would lose. A JSON array such as ["a","b"] becomes listOf("a", "b"); text that is not
        // valid JSON makes Gson throw JsonSyntaxException.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: List<String>): String {
        // Inverse of fromString: listOf("a", "b") is stored as ["a","b"] and an empty list as [].
        return Gson().toJson(list)
    }

    // Trip Model
    @TypeConverter
    fun from_TripModel(value: TripModel?): String {
        // Gson writes a null reference as the JSON literal null, so this method never hands Room
        // an SQL NULL.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_TripModel(value: String?): TripModel {
        // JSON keys are matched to TripModel's serialized field names. Renaming a field therefore
        // leaves rows saved under the old key without that value after parsing.
        val type = object : TypeToken<TripModel>() {}.type
        return Gson().fromJson(value, type)
    }

    // Trip Model FareDetails
    @TypeConverter
    fun from_TripFareDetails(value: List<TripModel.FareDetail>?): String {
        // An empty list is stored as [] and a null list as null, so the two cases stay distinct
        // after a round trip.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_TripFareDetails(value: String?): List<TripModel.FareDetail?>? {
        // The token names non-null FareDetail elements, but a JSON null entry inside the array
        // still comes back as a null element, which the List<FareDetail?> return type allows.
        val type = object : TypeToken<List<TripModel.FareDetail>>() {}.type
        return Gson().fromJson(value, type)
    }

    //TripModel FairInfo
    @TypeConverter
    fun from_TripFairInfo(value: List<TripModel.FairInfo>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_TripFairInfo(value: String?): List<TripModel.FairInfo?>? {
        // Naming the element class in the token makes Gson build each array entry as a FairInfo
        // instead of a generic map.
        val type = object : TypeToken<List<TripModel.FairInfo>>() {}.type
        return Gson().fromJson(value, type)
    }

    // Trip Model RideDetails
    @TypeConverter
    fun from_TripRideDetails(value: TripModel.RideDetails?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_TripRideDetails(value: String?): TripModel.RideDetails? {
        // Nested detail objects are stored as a single JSON object. Gson returns null here when
        // the column text is null or the literal null.
        val type = object : TypeToken<TripModel.RideDetails>() {}.type
        return Gson().fromJson(value, type)
    }

    // Trip Model RiderDetails
    @TypeConverter
    fun from_TripRiderDetails(value: TripModel.RiderDetails?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_TripRiderDetails(value: String?): TripModel.RiderDetails? {
        val type = object : TypeToken<TripModel.RiderDetails>() {}.type
        return Gson().fromJson(value, type)
    }

    // Trip Model UserDetails
    @TypeConverter
    fun from_TripUserDetails(value: TripModel.UserDetails?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_TripUserDetails(value: String?): TripModel.UserDetails? {
        val type = object : TypeToken<TripModel.UserDetails>() {}.type
        return Gson().fromJson(value, type)
    }

    // Firebase Trip Model
    @TypeConverter
    fun from_FirebaseTripModel(value: FirebaseTripModel?): String {
        // The FirebaseTripModel converters repeat the TripModel pattern for separate classes. Room
        // tells them apart by parameter and return type, not by method name.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_FirebaseTripModel(value: String?): FirebaseTripModel {
        val type = object : TypeToken<FirebaseTripModel>() {}.type
        return Gson().fromJson(value, type)
    }

    // Firebase Trip Model FareDetails
    @TypeConverter
    fun from_FirebaseTripFareDetails(value: List<FirebaseTripModel.FareDetail>): String {
        // Room matches on the full generic type, so List<FirebaseTripModel.FareDetail> must match
        // the entity field's declared type for this converter to be chosen.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_FirebaseTripFareDetails(value: String?): List<FirebaseTripModel.FareDetail?> {
        val type = object : TypeToken<List<FirebaseTripModel.FareDetail>>() {}.type
        return Gson().fromJson(value, type)
    }

    // Firebase Trip Model FairInfo
    @TypeConverter
    fun from_FirebaseTripFairInfo(value: List<FirebaseTripModel.FairInfo>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_FirebaseTripFairInfo(value: String?): List<FirebaseTripModel.FairInfo?> {
        val type = object : TypeToken<List<FirebaseTripModel.FairInfo>>() {}.type
        return Gson().fromJson(value, type)
    }

    // Firebase Trip Model RideDetails
    @TypeConverter
    fun from_FirebaseTripRideDetails(value: FirebaseTripModel.RideDetails?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_FirebaseTripRideDetails(value: String?): FirebaseTripModel.RideDetails? {
        val type = object : TypeToken<FirebaseTripModel.RideDetails>() {}.type
        return Gson().fromJson(value, type)
    }

    // Firebase Trip Model RiderDetails
    @TypeConverter
    fun from_FirebaseTripRiderDetails(value: FirebaseTripModel.RiderDetails?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_FirebaseTripRiderDetails(value: String?): FirebaseTripModel.RiderDetails? {
        val type = object : TypeToken<FirebaseTripModel.RiderDetails>() {}.type
        return Gson().fromJson(value, type)
    }

    // Firebase Trip Model UserDetails
    @TypeConverter
    fun from_FirebaseTripUserDetails(value: FirebaseTripModel.UserDetails?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_FirebaseTripUserDetails(value: String?): FirebaseTripModel.UserDetails? {
        val type = object : TypeToken<FirebaseTripModel.UserDetails>() {}.type
        return Gson().fromJson(value, type)
    }


    // Global config AdSlider list
    @TypeConverter
    fun from_AdSliders(value: List<GlobalConfigModel.AdSlider>?): String {
        // The global configuration lists follow the nullable-list pattern: null is stored as the
        // literal null and read back as null, and an empty list is stored as [].
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_AdSliders(value: String?): List<GlobalConfigModel.AdSlider>? {
        // Malformed JSON throws JsonSyntaxException here instead of producing null or an empty
        // list.
        val type = object : TypeToken<List<GlobalConfigModel.AdSlider>>() {}.type
        return Gson().fromJson(value, type)
    }

    // Global config Gender list
    @TypeConverter
    fun from_Genders(value: List<GlobalConfigModel.Gender>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_Genders(value: String?): List<GlobalConfigModel.Gender>? {
        val type = object : TypeToken<List<GlobalConfigModel.Gender>>() {}.type
        return Gson().fromJson(value, type)
    }

    // Global config RideQuote list
    @TypeConverter
    fun from_RideQuotes(value: List<GlobalConfigModel.RideQuote>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_RideQuotes(value: String?): List<GlobalConfigModel.RideQuote>? {
        val type = object : TypeToken<List<GlobalConfigModel.RideQuote>>() {}.type
        return Gson().fromJson(value, type)
    }

    // Global config Service list
    @TypeConverter
    fun from_Services(value: List<GlobalConfigModel.Service>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_Services(value: String?): List<GlobalConfigModel.Service>? {
        val type = object : TypeToken<List<GlobalConfigModel.Service>>() {}.type
        return Gson().fromJson(value, type)
    }

    // Global config ServiceBound list
    @TypeConverter
    fun from_ServiceBounds(value: List<GlobalConfigModel.ServiceBound>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_ServiceBounds(value: String?): List<GlobalConfigModel.ServiceBound>? {
        val type = object : TypeToken<List<GlobalConfigModel.ServiceBound>>() {}.type
        return Gson().fromJson(value, type)
    }

    // Global config SocialMedia list
    @TypeConverter
    fun from_SocialMedia(value: List<GlobalConfigModel.SocialMedia>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_SocialMedia(value: String?): List<GlobalConfigModel.SocialMedia>? {
        val type = object : TypeToken<List<GlobalConfigModel.SocialMedia>>() {}.type
        return Gson().fromJson(value, type)
    }

    // Global config VehiclesRegistrationOption list
    @TypeConverter
    fun from_VehiclesRegistrationOptions(value: List<GlobalConfigModel.VehiclesRegistrationOption>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_VehiclesRegistrationOptions(value: String?): List<GlobalConfigModel.VehiclesRegistrationOption>? {
        val type = object : TypeToken<List<GlobalConfigModel.VehiclesRegistrationOption>>() {}.type
        return Gson().fromJson(value, type)
    }

    // Global config WalletOption list
    @TypeConverter
    fun from_WalletOptions(value: List<GlobalConfigModel.WalletOption>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_WalletOptions(value: String?): List<GlobalConfigModel.WalletOption>? {
        val type = object : TypeToken<List<GlobalConfigModel.WalletOption>>() {}.type
        return Gson().fromJson(value, type)
    }

    // Global config RoadBlockModel
    @TypeConverter
    fun from_RoadBlockModel(value: GlobalConfigModel.RoadBlockModel?): String {
        // Single config objects use a TypeToken of the plain class. For a non-generic type this
        // works the same as passing the class itself.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_RoadBlockModel(value: String?): GlobalConfigModel.RoadBlockModel? {
        val type = object : TypeToken<GlobalConfigModel.RoadBlockModel>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun from_ServiceSliderModel(value: GlobalConfigModel.ServiceSlider?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to_ServiceSliderModel(value: String?): GlobalConfigModel.ServiceSlider? {
        // Any new stored type needs a from_/to_ pair in this same shape, so that Room can find a
        // converter for both directions.
        val type = object : TypeToken<GlobalConfigModel.ServiceSlider>() {}.type
        return Gson().fromJson(value, type)
    }

}
