/*
 * A two-valued choice type whose constants carry no data or behaviour.
 */
package dashboard

enum class UpdatePromptAction {
    UPDATE,
    DISMISS,
}
