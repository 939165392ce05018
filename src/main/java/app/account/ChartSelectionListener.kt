package app.account

import b8.i_2
import g8.d_2

/**
 * Only a positive a() value updates the selected index. A null entry counts as zero and changes
 * nothing.
 */
class ChartSelectionListener internal constructor(private val owner: EarningsReportFragment) : d_2 {
    override fun b() = Unit

    override fun a(entry: i_2?) = with ((entry?.a() ?: 0f) > 0f) {
        if (this@with) {
            // b() is truncated toward zero by toInt().
            owner.viewModel.selectedIndexLiveData.value = entry?.b()?.toInt()
        }
    }
}
