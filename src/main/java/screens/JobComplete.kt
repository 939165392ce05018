/*
 * Gives the dashboard's delivery-complete context the name the job-complete screens use.
 */
package screens

typealias JobCompleteContext = dashboard.DeliveryCompleteContext
