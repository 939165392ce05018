/*
 * Unchecked exception whose message joins the error and the path. For example, error "bad" with
 * path "a.b" gives "bad  (at a.b)", while a null path leaves "bad ".
 */
package net.zenvevik.json

class FluidJsonException(
    error: String?,
    path: String?
) : RuntimeException("$error ${if (path != null) " (at $path)" else ""}", null)
