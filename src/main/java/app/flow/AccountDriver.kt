/*
 * Parcelable account record for a driver. It carries contact details, region and time zone, payout
 * setup flags, pay rate, and lists of areas, images and vehicles, so it can be passed between
 * Android components.
 */
package app.flow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only driverId must be non-null. photo and photoFileName default to null, so callers may leave
 * them out.
 */
@Parcelize
public data class AccountDriver(
    public val driverId: String,
    public val firstName: String?,
    public val lastName: String?,
    public val mobileNo: String?,
    public val address: String?,
    public val driverRatings: String?,
    public val city: String?,
    public val state: String?,
    public val zip: String?,
    public val email: String?,
    public val areas: List<AccountArea>?,
    public val images: List<AccountAttribute>?,
    public val regionId: Int?,
    public val regionName: String?,
    public val timeZoneName: String?,
    public val driverDashboardUrl: String?,
    public val stripeAccountId: String?,
    public val isBankDetailsAvailable: Boolean?,
    public val isDebitCardInfoAvailable: Boolean?,
    public val payRate: String?,
    public val isAccountCompleted: Boolean?,
    public val vehicles: List<AccountVehicle>?,
    public val photo: String? = null,
    public val photoFileName: String? = null,
) : Parcelable
