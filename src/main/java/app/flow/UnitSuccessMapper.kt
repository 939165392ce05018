package app.flow

import com.elvivan.flowkit.Result

/**
 * Every Start yields a Unit success; input that is not Unstarted throws ClassCastException.
 */
val UnitSuccessMapper: (Any) -> Any = {
    when (it as RegistrationState.Unstarted) {
        is RegistrationState.Unstarted.Start -> RegistrationState.Succeeded(Result.Success(Unit))
    }
}
