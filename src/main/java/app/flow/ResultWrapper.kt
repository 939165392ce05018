package app.flow

import com.elvivan.flowkit.Result

/**
 * Turns plain completion into a successful Registration.Succeeded carrying Unit.
 */
object ResultWrapper : (Unit) -> Registration.Succeeded {
    override fun invoke(arg: Unit): Registration.Succeeded {
        return arg.let { Registration.Succeeded(Result.Success(it)) }
    }
}
