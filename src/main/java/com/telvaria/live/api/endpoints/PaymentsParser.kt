/*
 * Decodes the response's "result" field into a list of PaymentResult entries through a
 * parameterized Moshi list adapter.
 */
package com.telvaria.live.api.endpoints

import app.json.JsonElement
import com.telvaria.live.models.payment.PaymentResult
import com.squareup.moshi.Types

internal class PaymentsParser(private val api: TelvariaAccountApi) :
    Function1<JsonElement, List<PaymentResult>> {
    override fun invoke(json: JsonElement): List<PaymentResult> {
        // This key is lowercase "result", while the other parsers in this package read "Result".
        return json["result"].callChecked(
            adapter = api.moshi.adapter<List<PaymentResult>>(
                Types.newParameterizedType(
                    List::class.java,
                    PaymentResult::class.java
                )
            )
        )
    }
}
