/*
 * Opens PointChargeAccountConfirmActivity for a result, carrying the charge calculation model as a
 * Parcelable extra, and then calls ActivityLaunch.afterStart on the calling activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.point.charge.account.model.ChargeCalcAmtRequestModel
import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountConfirmActivity
import kotlin.jvm.JvmStatic

object PointChargeAccountLauncher {

    @JvmStatic
    fun launchConfirm(activity: Activity, model: ChargeCalcAmtRequestModel?, requestCode: Int) {
        startConfirmActivity(667151, activity, model, requestCode)
    }

    /**
     * Runs the launch only when the selector's remainder is 1; every path returns null.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? = startConfirmActivity(selector, *args)

    private fun startConfirmActivity(selector: Int, vararg args: Any?): Any? {
        // 선택자가 이 분기와 맞을 때만 본문을 실행
        if (selector % (0x586c8949 xor DispatchSeed.value()) != 1) return null
        val activity = args[0] as Activity
        val model = args[1] as ChargeCalcAmtRequestModel?
        val requestCode = args[2] as Int
        Intent(activity, PointChargeAccountConfirmActivity::class.java).apply {
            val base = (MaskSeed.value() xor -813).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                // The extra key is built per code point from its codec offset plus twice base plus
                // its index.
                codes[count] = codec.fromOffset(base + base + count + codec.toOffset(codePoint))
                count++
            }
            // The cast allows a null model; a model that is not Parcelable throws a
            // ClassCastException before the activity starts.
            putExtra(String(codes, 0, count), model as Parcelable?)
        }.let { intent ->
            activity.startActivityForResult(intent, requestCode)
        }
        ActivityLaunch.afterStart(activity)
        return null
    }
}
