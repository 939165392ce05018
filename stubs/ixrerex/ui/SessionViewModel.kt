// Stand-in for the Ixrerex SDK's session of its default UI: checks the token and turns the date of birth read off the ID into the session's result; no document or face is scanned.
package ixrerex.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.result.IxrerexIDResult
import com.ixrerex.sdk.result.IxrerexResult
import ixrerex.dui.b_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class SessionViewModel(
    private val state: SavedStateHandle,
    application: Application,
    private val token: String,
    val dataCenter: IxrerexDataCenter,
    val customThemeId: Int
) : AndroidViewModel(application) {
    val result = OneShotLiveData<IxrerexResult>()
    val error = OneShotLiveData<IxrerexError>()
    val step = OneShotLiveData<b_2.b_3>()

    /** Opens the step the session was on, the document step at first; an empty token ends the session. */
    fun start() {
        if (token.isBlank()) {
            error.value = IxrerexError("SESSION", "INVALID_TOKEN", "The session token is empty")
            return
        }
        moveTo(state.get<IxrerexScanStep>(KEY_STEP) ?: IxrerexScanStep.DOCUMENT)
    }

    /** False when the text is no past date as yyyy-MM-dd; else the session ends with the ID's date of birth. */
    fun submitDateOfBirth(text: String): Boolean {
        val date = try {
            LocalDate.parse(text.trim(), DateTimeFormatter.ISO_LOCAL_DATE)
        } catch (e: DateTimeParseException) {
            return false
        }
        if (!date.isBefore(LocalDate.now())) return false
        moveTo(IxrerexScanStep.FINISHED)
        result.value = IxrerexResult.success(mapOf(IxrerexCredentialPart.ID to IxrerexIDResult(date.format(DateTimeFormatter.ISO_LOCAL_DATE))))
        return true
    }

    fun cancel() {
        error.value = IxrerexError("G", "CANCELLED", "The user cancelled the session")
    }

    private fun moveTo(next: IxrerexScanStep) {
        state[KEY_STEP] = next
        step.value = b_2.b_3(next)
    }

    private companion object {
        const val KEY_STEP = "step"
    }
}
