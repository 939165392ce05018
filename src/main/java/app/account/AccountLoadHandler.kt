/*
 * Ignores the Boolean argument and just asks the fragment to load the account.
 */
package app.account

internal class AccountLoadHandler(
    private val fragment: OnBoardingAccountFragment
) : (Boolean) -> Any {

    override fun invoke(it: Boolean): Any {
        return fragment.loadAccount()
    }
}
