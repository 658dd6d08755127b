/*
 * Reacts to a tab-change result by reading a serialized tab type from the result's bundle under a
 * key decoded at runtime and logging it. It then records the tab on the activity and relabels the
 * bottom bar's positive button: next for the start-date tab and confirm for the end-date tab.
 */
package app.ui

import app.AppResources5
import android.os.Bundle
import app.ui.ReserveDateTabs.TabType
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveStartEndTabActivity

internal class ReserveTabListener(
    private val activity: SendmoneyReserveStartEndTabActivity,
) : RecordTransform {

    override fun onResult(result: FirefoxMessage) {
        val bundle: Bundle = result.arguments
        // The bundle key is kept in encoded form and decoded at runtime.
        val keyShift = (DispatchKey.seed() xor -0x7749).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted up by three times the key shift plus its position before
            // it is re-encoded.
            codePoints[index] = codec.encode(3 * keyShift + index + codec.decode(codePoint))
            index++
        }
        val typeKey = String(codePoints, 0, index)
        // Any value other than the two tab types, including null, falls through both checks and
        // changes nothing.
        val tabType = bundle.getSerializable(typeKey)
        ErrorLogger.warnf(
            activity.tabEventName,
            StringDecoderN.decodeWithOffset(
                "",
                (MessageKey.seed() xor 0x53c2).toShort(),
                (MessageKey.seed() xor 0x51c5).toShort(),
            ),
            tabType,
        )
        // Identity comparison works because enum constants are singletons.
        if (tabType === TabType.START_DATE_TAB) {
            activity.currentTab = TabType.START_DATE_TAB
            val bottomBar = activity.binding.bottomBar
            val nextLabel = activity.getString(AppResources5.string.next)
            bottomBar.setPositiveButtonLabel(nextLabel)
            return
        }
        if (tabType === TabType.END_DATE_TAB) {
            activity.currentTab = TabType.END_DATE_TAB
            val bottomBar = activity.binding.bottomBar
            val confirmLabel = activity.getString(AppResources5.string.confirm)
            bottomBar.setPositiveButtonLabel(confirmLabel)
        }
    }
}
