/*
 * Invoking this action runs the onboarding fragment's backPress handling.
 */
package app.account


class ExitScreenAction internal constructor(private val owner: OnBoardingAccountFragment) : () -> Unit {
    override fun invoke() {
        owner.backPress()
    }
}
