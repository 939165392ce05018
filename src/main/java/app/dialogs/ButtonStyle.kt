/*
 * Lists three button looks: primary red, primary blue and secondary.
 */
package app.dialogs

enum class ButtonStyle {
    PRIMARY_RED,
    PRIMARY_BLUE,
    SECONDARY;
}
