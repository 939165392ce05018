package app.flow

import app.effect.ResultEffect
import com.elvivan.flowkit.Result

/**
 * Turns plain completion into a successful ResultEffect carrying Unit.
 */
object ResultWrapper : (Unit) -> ResultEffect {
    override fun invoke(arg: Unit): ResultEffect {
        return arg.let { ResultEffect(Result.Success(it)) }
    }
}
