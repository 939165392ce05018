package app.ui.forms

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * The callback definition for removing the "cut" and "copy" options on the Action Mode menu UI.
 *
 * @param hideCutCopy Whether the cut and copy options should be hidden from the Action Mode menu UI
 */
class NoCopyCutActionModeCallback(private val hideCutCopy: Boolean): ActionMode.Callback {
    /**
     * Invoked when a new ActionMode is being created.
     *
     * @param mode The ActionMode that was just created
     * @param menu The Menu used to populate action buttons
     * @return always true, so the mode is started.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false here would abort the action mode, so no menu would appear.
        return true
    }

    /**
     * Invoked before the Action Mode menu is shown.
     *
     * @param menu The menu of the ActionMode
     * @return always true.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Remove the cut and copy options from the Action Mode menu UI
        if (hideCutCopy) {
            // The `?.` call skips a null menu, and removeItem does nothing for an id that is not
            // in the menu.
            menu?.removeItem(android.R.id.copy)
            menu?.removeItem(android.R.id.cut)
        }
        // Runs before every display, so copy and cut are removed again each time the menu is
        // prepared.
        return true
    }

    /**
     * Invoked when an action item of the current ActionMode is clicked.
     *
     * @return always false, so the field handles every click itself.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Every click, including paste, is left to the field to handle.
        return false
    }

    /**
     * Invoked when the current ActionMode is destroyed.
     *
     * @param mode The ActionMode being destroyed
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        // No-op
    }
}
