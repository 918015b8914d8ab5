/*
 * Collects the rider backend's relative paths in one object, along with the base address they
 * resolve against. Each value is a const val, so the service interfaces can pass it straight into
 * Retrofit's @GET and @POST annotations, which accept only compile-time constants. A path without
 * a leading slash is appended to BASE_URL, so UPDATE_LOCATION resolves to BASE_URL followed by
 * api/RiderLocation.
 */
package com.lansarel.rider.data.net.net

object ApiEndPoint {
    /**
     * Retrofit.Builder.baseUrl rejects a base URL whose path does not end in a slash, so the
     * trailing slash has to stay if this value is passed to it.
     */
    const val BASE_URL = "https://user-svc-dev.rider.example/"

    // EXTERNAL API TO CHECK SERVER STATUS
    const val CHECK_MESSAGE = "api/client/GYRE96"


    // AUTH APIS
    const val SEND_OTP = "CustomerLead"
    const val REGISTER_USER = "Rider/RegisterNumber"
    const val VERIFY_SIGNUP_OTP = "VerifyOTP"
    const val LOGIN_USER = "Account/LoginToken"
    const val LOGIN_OTP = "LoginOTP"
    const val VERIFY_LOGIN_OTP = "rider/VerifyLoginToken"
    const val LOGOUT_USER = "Account/Logout"
    const val RESET_DEVICE = "Rider/ResetDevice"
    /**
     * A leading slash makes Retrofit resolve the path from the host root. With a base path of a
     * bare slash the result is the same, but any segment later added to BASE_URL would be dropped
     * for this and the other slash-prefixed paths.
     */
    const val RESET_OTP = "/ResetOTP"
    const val SEND_FORGOT_PASSWORD_OTP = "Account/ForgotPassword"
    const val RESET_PASSWORD = "/api/Account/ResetPassword"
    const val REFRESH_TOKEN = "Rider/RefreshToken"

    // KYC APIS
    const val ADD_LICENSE_INFO = "AddVehicleInfo"
    /**
     * Same string as ADD_LICENSE_INFO, so the two KycApiService calls built on them post to one
     * path and differ only in body and expected response type.
     */
    const val ADD_VEHICLE_INFO = "AddVehicleInfo"
    const val UPDATE_VEHICLE_INFO = "UpdateVehicleInformation"
    const val GET_VEHICLES = "GetVehicles"
    const val UPDATE_RIDER_INFO = "UpdateRiderInfo"
    const val GET_RIDER_INFO = "Rider/GetInfo"
    const val PROFILE_IMAGE_UPLOAD = "UploadProfilePicture"
    const val DOCUMENT_UPLOAD = "DocumentUpload"
    const val ADD_RIDER_DOCUMENT = "AddRiderDocument"
    const val UPDATE_RIDER_DOCUMENT = "UpdateRiderDocument"
    const val GET_DOCUMENTS = "GetDocuments"


    // DATA APIS
    const val APP_CONFIG = "Data/GetAppConfig"
    const val CANCEL_REASONS = "Data/GetCancellationTypes"
    const val NEARBY_SERVICE_PROVIDERS = "Data/ServiceCenters"

    // HOME APIS
    const val TRIP_STATUS = "api/Trip/RiderTripStatus"
    const val ACCEPT_TRIP = "api/Trip/AcceptTrip"
    const val UPDATE_TRIP_STATE = "api/Trip/UpdateTripStatus"
    const val CANCEL_RIDE = "api/Trip/RideCancelledByRider"
    const val END_RIDE = "api/Trip/EndTrip"

    //RIDER HISTORY APIs
    const val GET_TRIP_HISTORY = "Rider/TripHistory"

    const val ANSWER_DAILY_QUIZ = "api/Quiz/AnswerDailyQuiz"
    const val GET_DAILY_QUIZ = "api/Quiz/GetDailyQuiz"

    // MESSAGING API
    const val GENERATE_TOKEN = "Message/GenerateToken"
    const val REGISTER_FIREBASE_TOKEN = "RegFirebaseToken"


    // NOTIFICATION API
    const val ALL_NOTIFICATION = "api/Notification/GetAll"
    const val NOTIFICATION = "Notification"

    // Search
    const val TOP_SEARCH = "Search/UserData"

    const val USER_PRODUCTS = "User/GetProductByUser"


    const val DISCONNECT_SERVER = "api/Socket/DisconnectSession"

    const val UPDATE_LOCATION = "api/RiderLocation"

    const val ENABLE_PINK_MODE = "/RiderPink/Connect"
    const val DISABLE_PINK_MODE = "/RiderPink/Disconnect"

    const val UPDATE_PINK_MODE = "api/pinkMode"

    const val USER_DETAIL = "User"
}
