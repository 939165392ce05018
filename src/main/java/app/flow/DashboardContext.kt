/*
 * Holds dashboard data: an optional error and an optional profile image URL.
 */
package app.flow

data class DashboardContext(
    val error: Throwable? = null,
    val profileImageUrl: String?
)
