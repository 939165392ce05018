/*
 * Two constants, EDIT and VIEW, selecting a form's mode.
 */
package account.forms

enum class FormMode {
    EDIT,
    VIEW
}
