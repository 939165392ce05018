/*
 * Converts the single flagged-true case into a boolean login state holding that case's flag value
 * unchanged.
 */
package app.flow

object StateExtractor: (LoginFlowState.FlaggedState) -> LoginFlowState
{
    override fun invoke(
        flagged: LoginFlowState.FlaggedState
    ): LoginFlowState {
        return when (flagged)
        {
            is LoginFlowState.FlaggedState.FlaggedStateTrue ->
            {
                LoginFlowState.BooleanState(flagged.flag)
            }
        }
    }
}
