/*
 * Makes views.ViewUtils reachable as ViewUtils in the viewutil package.
 */
package viewutil

typealias ViewUtils = views.ViewUtils
