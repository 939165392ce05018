package account.forms

/**
 * The state of the expandable view
 */
enum class ExpandState {
    /**
     * Two states only; COLLAPSED is listed first, so its ordinal is 0.
     */
    COLLAPSED,
    EXPANDED
}
