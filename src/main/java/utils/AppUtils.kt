/*
 * Makes common.AppUtils usable under the name utils.AppUtils.
 */
package utils

typealias AppUtils = common.AppUtils
