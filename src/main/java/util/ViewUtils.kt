/*
 * Makes views.ViewUtils usable under the name util.ViewUtils.
 */
package util

typealias ViewUtils = views.ViewUtils
