package app.flow

import com.elvivan.flowkit.Result

/**
 * Every Start yields a Unit success; input that is not Unstarted throws ClassCastException.
 */
val UnitSuccessMapper: (Any) -> Any = {
    when (it as Registration.Unstarted) {
        is Registration.Unstarted.Start -> Registration.Succeeded(Result.Success(Unit))
    }
}
