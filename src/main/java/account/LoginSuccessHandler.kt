/*
 * Marks the account manager ready when invoked, ignoring its input.
 */
package account

private class LoginSuccessHandler(private val manager: AccountManager): (Unit) -> Unit {
    override fun invoke(input: Unit) {
        manager.ready = true
    }
}
