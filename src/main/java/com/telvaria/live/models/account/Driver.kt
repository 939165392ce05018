package com.telvaria.live.models.account

import com.telvaria.live.models.Area
import com.telvaria.live.models.Vehicle
import com.telvaria.live.models.image.Image
import com.squareup.moshi.Json

/**
 * Only driverId is non-null; every other property may be null, so readers must handle its absence.
 * Nullable Booleans keep null apart from false, so an unset flag is not the same as a false one.
 * Ratings, pay rate, years of experience and dates are held as String, so any parsing is left to
 * callers. The @Json names mix lowercase and PascalCase spellings, so each must be kept
 * exactly as written. As a data class, equals and hashCode compare every property, including the
 * lists, so two instances with the same driverId but different areas are unequal.
 */
data class Driver (
    @Json(name = "driverid")
    val driverId:String ,

    @Json(name = "stateid")
    val stateId: String?,

    @Json(name = "firstname")
    val firstName: String?,

    @Json(name = "lastname")
    val lastName: String?,

    @Json(name = "mobileno")
    val mobileNo: String?,

    @Json(name = "address")
    val address: String?,

    @Json(name = "driverratings")
    val driverRatings: String?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "dateofbirth")
    val dateOfBirth: String?,

    @Json(name = "gender")
    val gender: String?,

    @Json(name = "emergencycontactname")
    val emergencyContactName: String?,

    @Json(name = "emergencycontactno")
    val emergencyContactNo: String?,

    @Json(name = "city")
    val city: String?,

    @Json(name = "state")
    val state: String?,

    @Json(name = "zip")
    val zip: String?,

    @Json(name = "currentstatus")
    val currentStatus: String?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "ssno")
    val ssNo: String?,

    @Json(name = "driverlicenseno")
    val driverLicenseNo: String?,

    @Json(name = "licensevalidtill")
    val licenseValidTill: String?,

    @Json(name = "licenseissuedby")
    val licenseIssuedBy: String?,

    @Json(name = "vinnumber")
    val vinNumber: String?,

    @Json(name = "noofyearexperience")
    val noOfYearExperience: String?,

    @Json(name = "addressline2")
    val addressLine2: String?,

    @Json(name = "statename")
    val stateName: String?,

    @Json(name = "logsenabled")
    val logsEnabled: Boolean?,

    @Json(name = "area")
    val areas: List<Area>?,

    @Json(name = "images")
    val images: List<Image>?,

    @Json(name = "ApplicantId")
    val applicantId: String?,

    @Json(name = "vehicles")
    val vehicles: List<Vehicle>?,

    @Json(name = "licenseplateno")
    val licensePlateNo: String?,

    @Json(name = "regionid")
    val regionId: Int?,

    @Json(name = "regionname")
    val regionName: String?,

    @Json(name = "timezonename")
    val timeZoneName: String?,

    @Json(name = "agentcode")
    val agentCode: String?,

    @Json(name = "payrate")
    val payRate: String?,

    @Json(name = "ContractorUrl")
    val contractorUrl: String?,

    @Json(name = "CountryCode")
    val countryCode: String?,

    @Json(name = "QwilPaymentActivated")
    val qwilPaymentActivated: Boolean?,

    @Json(name = "DriverType")
    val driverType: String?,

    @Json(name = "IsBankDetailsAvailable")
    val isBankDetailsAvailable: Boolean?,

    @Json(name = "IsDebitCardInfoAvailable")
    val isDebitCardInfoAvailable: Boolean?,

    @Json(name = "IsCateringDriver")
    val isCateringDriver: Boolean?,

    @Json(name = "IsAccountCompleted")
    val isAccountCompleted: Boolean?,

    @Json(name = "StripeAccountId")
    val stripeAccountId: String?,

    @Json(name = "VerificationStatus")
    val verificationStatus: String?,

    @Json(name = "DriverDashboardUrl")
    val driverDashboardUrl: String?,

    @Json(name = "PersonalNotificationAlert")
    val personalNotificationAlert: Boolean?,
)
