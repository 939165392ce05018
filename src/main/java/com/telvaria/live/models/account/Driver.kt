package com.telvaria.live.models.account

import com.telvaria.live.models.Area
import com.telvaria.live.models.Vehicle
import com.telvaria.live.models.image.Image
import ph.NameAlias

/**
 * Only driverId is non-null; every other property may be null, so readers must handle its absence.
 * Nullable Booleans keep null apart from false, so an unset flag is not the same as a false one.
 * Ratings, pay rate, years of experience and dates are held as String, so any parsing is left to
 * callers. The NameAlias names mix lowercase and PascalCase spellings, so each must be kept
 * exactly as written. As a data class, equals and hashCode compare every property, including the
 * lists, so two instances with the same driverId but different areas are unequal.
 */
data class Driver (
    @NameAlias(name = "driverid")
    val driverId:String ,

    @NameAlias(name = "stateid")
    val stateId: String?,

    @NameAlias(name = "firstname")
    val firstName: String?,

    @NameAlias(name = "lastname")
    val lastName: String?,

    @NameAlias(name = "mobileno")
    val mobileNo: String?,

    @NameAlias(name = "address")
    val address: String?,

    @NameAlias(name = "driverratings")
    val driverRatings: String?,

    @NameAlias(name = "status")
    val status: String?,

    @NameAlias(name = "dateofbirth")
    val dateOfBirth: String?,

    @NameAlias(name = "gender")
    val gender: String?,

    @NameAlias(name = "emergencycontactname")
    val emergencyContactName: String?,

    @NameAlias(name = "emergencycontactno")
    val emergencyContactNo: String?,

    @NameAlias(name = "city")
    val city: String?,

    @NameAlias(name = "state")
    val state: String?,

    @NameAlias(name = "zip")
    val zip: String?,

    @NameAlias(name = "currentstatus")
    val currentStatus: String?,

    @NameAlias(name = "email")
    val email: String?,

    @NameAlias(name = "ssno")
    val ssNo: String?,

    @NameAlias(name = "driverlicenseno")
    val driverLicenseNo: String?,

    @NameAlias(name = "licensevalidtill")
    val licenseValidTill: String?,

    @NameAlias(name = "licenseissuedby")
    val licenseIssuedBy: String?,

    @NameAlias(name = "vinnumber")
    val vinNumber: String?,

    @NameAlias(name = "noofyearexperience")
    val noOfYearExperience: String?,

    @NameAlias(name = "addressline2")
    val addressLine2: String?,

    @NameAlias(name = "statename")
    val stateName: String?,

    @NameAlias(name = "logsenabled")
    val logsEnabled: Boolean?,

    @NameAlias(name = "area")
    val areas: List<Area>?,

    @NameAlias(name = "images")
    val images: List<Image>?,

    @NameAlias(name = "ApplicantId")
    val applicantId: String?,

    @NameAlias(name = "vehicles")
    val vehicles: List<Vehicle>?,

    @NameAlias(name = "licenseplateno")
    val licensePlateNo: String?,

    @NameAlias(name = "regionid")
    val regionId: Int?,

    @NameAlias(name = "regionname")
    val regionName: String?,

    @NameAlias(name = "timezonename")
    val timeZoneName: String?,

    @NameAlias(name = "agentcode")
    val agentCode: String?,

    @NameAlias(name = "payrate")
    val payRate: String?,

    @NameAlias(name = "ContractorUrl")
    val contractorUrl: String?,

    @NameAlias(name = "CountryCode")
    val countryCode: String?,

    @NameAlias(name = "QwilPaymentActivated")
    val qwilPaymentActivated: Boolean?,

    @NameAlias(name = "DriverType")
    val driverType: String?,

    @NameAlias(name = "IsBankDetailsAvailable")
    val isBankDetailsAvailable: Boolean?,

    @NameAlias(name = "IsDebitCardInfoAvailable")
    val isDebitCardInfoAvailable: Boolean?,

    @NameAlias(name = "IsCateringDriver")
    val isCateringDriver: Boolean?,

    @NameAlias(name = "IsAccountCompleted")
    val isAccountCompleted: Boolean?,

    @NameAlias(name = "StripeAccountId")
    val stripeAccountId: String?,

    @NameAlias(name = "VerificationStatus")
    val verificationStatus: String?,

    @NameAlias(name = "DriverDashboardUrl")
    val driverDashboardUrl: String?,

    @NameAlias(name = "PersonalNotificationAlert")
    val personalNotificationAlert: Boolean?,
)
