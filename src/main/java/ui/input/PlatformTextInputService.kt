package ui.input

/** The platform's text input service that a TextInputHolder is bound to. */
interface PlatformTextInputService
