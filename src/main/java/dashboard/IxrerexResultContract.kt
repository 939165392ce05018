package dashboard

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.sdk.result.IxrerexResult

internal class IxrerexResultContract : ActivityResultContract<String, IxrerexResult?>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, IxrerexActivity::class.java).apply {
            putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", input)
        }
    }

    /**
     * The result code is not checked; null comes back when there is no intent, or the extra is
     * missing or not a IxrerexResult.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): IxrerexResult? {
        return (intent?.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT") as? IxrerexResult)
    }
}
