/*
 * Makes views.ViewLookup usable under the name viewlookup.ViewLookup.
 */
package viewlookup

typealias ViewLookup = views.ViewLookup
