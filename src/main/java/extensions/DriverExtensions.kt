package extensions

import com.telvaria.live.models.account.Driver

/**
 * The id of the driver's profile image, if one is on file.
 */
val Driver.profileImageId: String?
    get() = images?.find { it.type == "profile" }?.id
