package app.dialogs

/** Told when the driver confirms a dialog. */
interface OnConfirmListener {
    fun onConfirm()
}
