/*
 * Opens the address-change screen for point card issuance through an activity result launcher, so
 * the result returns to the caller. It builds an explicit intent and adds the request type and the
 * address item under extra keys decoded at run time. It then launches the intent and applies a
 * transition on the given activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceModifyAddressActivity
import java.io.Serializable
import kotlin.jvm.JvmStatic

object PointCardIssuanceNavigator {
    @JvmStatic
    fun launch(
        activity: Activity,
        requestType: Int,
        addressItem: AddressItem,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val paycoPointCardIssuanceModifyAddressActivityIntent = Intent(
            activity,
            PaycoPointCardIssuanceModifyAddressActivity::class.java
        )
        paycoPointCardIssuanceModifyAddressActivityIntent.putExtra(
            KeyTextDecoder.decode("", (DispatchSeed.get() xor -28375).toShort()),
            requestType
        )

        // Extra key for the address item, decoded at run time
        val base = (DispatchSeed.get() xor 1656).toShort()
        val offset = (DispatchSeed.get() xor 0x7f0f).toShort()
        // The array is sized by the char count, so it can never overflow: a surrogate pair is two
        // chars but yields one code point.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Each code point shifts within its mapper's range by offset minus (base + index), so
            // the shift changes with position: with base 5 and offset 8, index 2 moves by 1.
            codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (base + index) + offset)
            index++
        }
        // Only the first index slots are used, which drops any unused slots left by surrogate
        // pairs.
        paycoPointCardIssuanceModifyAddressActivityIntent.putExtra(String(codes, 0, index), addressItem as Serializable)
        launcher.launch(paycoPointCardIssuanceModifyAddressActivityIntent)
        // The transition is applied after launching, on the calling activity.
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
