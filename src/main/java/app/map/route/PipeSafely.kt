package app.map.route

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.catch

/** Ends the chain of the promise: a failure is handed to handler instead of going unheard. */
fun <T> Promise<T>.pipeSafely(handler: (Throwable) -> Unit) = catch(handler)
