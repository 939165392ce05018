/*
 * Writes the email, Otp value and new password from the form into a JSON request body, under
 * capitalized keys.
 */
package com.telvaria.live.api.endpoints

import json.JsonObjectBuilder

internal class ForgotPasswordBody(
    private val form: TelvariaAuthApi.ForgotPasswordForm,
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        with(builder) {
            content.putString("EmailId", form.email)
            content.putString("Otp", form.otp)
            content.putString("Password", form.password)
        }
    }
}
