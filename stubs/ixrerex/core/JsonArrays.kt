// Stand-in for the Ixrerex SDK's JSONArray helper.
package ixrerex.core

import org.json.JSONArray

inline fun <R> JSONArray.map(transform: (Any) -> R): List<R> = (0 until length()).map { transform(get(it)) }
