/*
 * Gives UpdatePromptAction a second name, AppUpdatePromptAction; both names denote the same type.
 */
package dashboard

typealias AppUpdatePromptAction = UpdatePromptAction
