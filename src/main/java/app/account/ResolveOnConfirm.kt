/*
 * Ignores its Unit input and resolves the onboarding fragment with FlowStep.Cancel.
 */
package app.account

internal class ResolveOnConfirm(private val resolver: OnBoardingAccountFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        resolver.resolve(FlowStep.Cancel)
    }
}
