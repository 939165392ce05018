/*
 * Clears the account manager's session on any delete-account response, ignoring the response's
 * contents.
 */
package account

import com.telvaria.live.models.account.DeleteAccountResponse

private class DeleteAccountHandler(private val manager: AccountManager): (DeleteAccountResponse) -> Unit {
    override fun invoke(input: DeleteAccountResponse) {
        manager.clearSession()
    }
}
