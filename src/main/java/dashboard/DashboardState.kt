/*
 * Makes DashboardState another name for DashboardDestination, so both name one type.
 */
package dashboard

typealias DashboardState = DashboardDestination
