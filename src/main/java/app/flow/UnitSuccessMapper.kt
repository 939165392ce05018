package app.flow

import app.events.Event
import app.events.EventResult
import com.elvivan.flowkit.Result

/**
 * Every Trigger event yields a Unit success; non-Event input throws ClassCastException.
 */
val UnitSuccessMapper: (Any) -> Any = {
    when (it as Event) {
        is Event.Trigger -> EventResult(Result.Success(Unit))
    }
}
