/*
 * When the dialog is confirmed, asks the fragment to request location updates again.
 */
package dashboard

import app.dialogs.OnConfirmListener

class DashboardRefreshListener(val fragment: DashboardFragment) : OnConfirmListener{
    override fun onConfirm() {
        fragment.requestLocationUpdates()
    }

}
