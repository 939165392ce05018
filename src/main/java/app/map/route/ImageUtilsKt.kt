/*
 * Holds image and display helpers for the route screens. The async functions start from a Unit
 * promise and pass Executors2.ioExecutor with a Unit-taking function object to map, so the file
 * and decode work is handed to that executor. calculateInSampleSizeAsync reads only the image
 * bounds to pick a power-of-two sample size, which downsampleAndSaveAsync can then take to decode,
 * rotate and rewrite the file. The other helpers format text, rotate bitmaps and convert earnings
 * data.
 */
package app.map.route

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import app.core.Executors2
import app.flow.AccountEarnings
import app.flow.AccountPayout
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.models.account.Driver
import com.telvaria.live.models.banking.payment.DriverEarnings
import java.io.File
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow

fun capitalize(value: String): String {
    var string:String = ""
    if (value.isNotEmpty()) {
        val firstChar = value[0]
        string += (if (firstChar.isLowerCase()) {
            val s = firstChar.toString().uppercase(Locale.ROOT)
            if (s.length > 1) {
                if (firstChar != '\u0149') {
                    s[0] + s.substring(1).lowercase(Locale.ROOT)
                } else {
                    s
                }
            } else {
                if (s == firstChar.toString().uppercase(Locale.ROOT)){
                      Character.toTitleCase(firstChar).toString()
                }
                else{
                    s
                }
            }
        } else {
            firstChar.toString()
        })
       return string + value.substring(1)
    }

    return value
}

fun saveBitmapAsync(format: Bitmap.CompressFormat,
                    bitmap: Bitmap,
                    file: File): Promise<String> {
    return Promise.value(Unit)
            .map(Executors2.ioExecutor, CompressBitmapToFile(format, bitmap, file))
}

fun downsampleAndSaveAsync(quality: Int,
                           sampleSize: Int,
                           format: Bitmap.CompressFormat,
                           file: File): Promise<Unit> {
    return Promise.value(Unit)
            .map(Executors2.ioExecutor, RotateAndCompressFile(sampleSize, quality, format, file))
}

fun calculateInSampleSizeAsync(file: File,reqSize:Int): Promise<Int> {
    return Promise.value(Unit)
            .map(Executors2.ioExecutor) {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                // With inJustDecodeBounds set, no pixels are decoded and only the out dimensions
                // are filled. If the file can't be read, they stay negative and the sample size
                // stays 1.
                BitmapFactory.decodeFile(file.absolutePath, options)
                // Calculate inSampleSize
                var inSampleSize = 1
                val (width: Int, height: Int) = options.run { outHeight to outWidth }
                if (height > reqSize || width > reqSize) {

                    // This is the smallest power of two that brings the larger side down to
                    // reqSize or below. For reqSize 500 and a 3000 px side: 500/3000 = 0.167, and
                    // ln(0.167)/ln(0.5) = 2.58, which rounds up to 3, so 2^3 = 8.
                    inSampleSize = 2.0.pow(ceil(ln(reqSize.toDouble() / max(height, width)) / ln(0.5))).toInt()
                }
                inSampleSize
            }
}

/**
 * Always uses US formatting, whatever the device locale, so 1234.5 becomes "$1,234.50".
 */
@SuppressLint("DefaultLocale")
fun formatCurrency(value: Double): String = NumberFormat.getCurrencyInstance(Locale.US).format(value)

/**
 * Returns null when images is null or when no image has type "profile". Otherwise it returns the
 * id of the first match in list order.
 */
fun Driver.getProfileImageId(): String? =
    images
        ?.filter { it.type == "profile" }
        ?.firstOrNull()
        ?.id

/**
 * The filter flag smooths the resampled pixels. createBitmap shifts the rotated result into view.
 * For 90 or 270 degrees the sides swap, so a 100x50 source gives 50x100.
 */
fun rotateBitmap(source: Bitmap, degrees: Int): Bitmap {
    val w = source.width
    val h = source.height
    val mtx = Matrix().apply {
        postRotate(degrees.toFloat())
    }
    return Bitmap.createBitmap(source, 0, 0, w, h, mtx, true)
}

/**
 * The arguments are positional, so their order must match the AccountEarnings constructor. A null
 * payoutList stays null rather than becoming an empty list.
 */
internal fun DriverEarnings.toDriverEarningsSummary(): AccountEarnings = AccountEarnings(
    delCount,
    delTotalHours,
    delAmount,
    delTipAmount,
    delExtraAmount,
    delTotalAmount,
    delUnPaidAmount,
    paymentRequested,
    delTotalPostTip,
    cashOutEnable,
    setupPaymentDone,
    totalTips,
    stripePayoutEnable,
    payoutList?.map {
        AccountPayout(
            it.amount,
            it.payOutDateTime,
            it.payOutInfo,
            it.status
        )
    }
)
