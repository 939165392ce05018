/*
 * Wraps the fragment's refresh call as a no-argument function value.
 */
package app.account

internal class AccountRefreshAction(
    private val fragment: OnBoardingAccountFragment
) : () -> Unit {

    override fun invoke() {
        fragment.refresh()
    }
}
