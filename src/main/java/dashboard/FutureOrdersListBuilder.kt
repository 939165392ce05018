package dashboard

import android.os.Bundle
import app.futureorder.FutureDeliveryDetailsSheet
import com.telvaria.live.models.job.FutureOrder

/** Opens the details sheet of a future order picked in the dashboard's list. */
class FutureOrdersListBuilder(private val fragment: DashboardFragment) : (FutureOrder) -> Unit {
    override fun invoke(futureOrder: FutureOrder) {
        val sheet = FutureDeliveryDetailsSheet()
        sheet.arguments = Bundle().apply { putParcelable("futureOrder", futureOrder) }
        sheet.show(fragment.childFragmentManager, FutureDeliveryDetailsSheet::class.java.name)
    }
}
