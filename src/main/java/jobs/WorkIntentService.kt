// androidx's JobIntentService under the name that FCMRegistrationJobIntentService extends.
package jobs

typealias WorkIntentService = androidx.core.app.JobIntentService
