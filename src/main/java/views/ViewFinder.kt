/*
 * Gives ViewLookup the second name ViewFinder, for callers using it.
 */
package views

typealias ViewFinder = ViewLookup
