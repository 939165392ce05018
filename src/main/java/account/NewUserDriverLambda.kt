/*
 * Function object returning the driver from a new-user auth response, or null.
 */
package account

import com.telvaria.live.models.auth.NewUserAuthResponse

object NewUserDriverLambda : (NewUserAuthResponse?) -> Any? {
    override fun invoke(p1: NewUserAuthResponse?): Any? {
        return p1?.driver
    }
}
