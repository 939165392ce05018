package promises

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.Thenable

/** Hands the result of any [Thenable] on to a [Promise], for Java callers that chain or wait on it. */
object PromiseBridge {
    @JvmStatic
    fun <T> toPromise(thenable: Thenable<T>): Promise<T> = Promise { resolver -> thenable.pipe { resolver.resolve(it) } }
}
