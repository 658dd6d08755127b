/*
 * Fills a point-card info panel from a JSON availability reply. When the service is available, the
 * SDK is above 29 and a non-blank token text resolves, the panel views become visible, the
 * description shows a decoded prefix followed by the token text, and the expand and collapse icons
 * get listeners that open and close the detail layout. Any exception is logged with a decoded tag
 * and message, and dispatch maps numeric ids to the two callbacks.
 */
package app.ui

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.milevo.payapp.menu.point.card.configuration.menu.PointCardInfoActivity
import com.milevo.payapp.toast.logger.Log2

class PointCardInfoBinder(
    @JvmField val activity: PointCardInfoActivity,
    @JvmField val container: View,
    @JvmField val labelView: TextView,
    @JvmField val descriptionView: TextView,
    @JvmField val detailLayout: LinearLayout,
    @JvmField val primaryIcon: ImageView,
    @JvmField val expandIcon: ImageView,
    @JvmField val collapseIcon: ImageView,
) : ActionCallback3 {
    override fun showDescription(json: String) {
        // Decode the text shown before the token
        val firstSeed = SaltTable.value()
        // Each seed-derived key is cut to 16 bits by toShort and sign-extended back to Int before
        // it is used in the per-character transform.
        val firstKey = ((24000.inv() and firstSeed) or (firstSeed.inv() and 0x5dc0)).toShort().toInt()
        val secondSeed = SaltTable.value()
        val secondKey = ((secondSeed or 0x5111) and (secondSeed.inv() or 20753.inv())).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        // Each code point's output depends on both keys, its index and its measured value, so the
        // same input decodes differently at different positions; prefixCodes is sized to the
        // string length, which bounds prefixLength.
        while (prefixReader.hasMore()) {
            val code = prefixReader.nextCode()
            val codec = CharCodec.forCode(code)
            val measured = codec.measure(code)
            prefixCodes[prefixLength] = codec.transform(firstKey + prefixLength + measured + secondKey)
            prefixLength++
        }
        val hintPrefix = String(prefixCodes, 0, prefixLength)
        try {
            val config = GsonHelper.fromJson(json, ServiceAvailability::class.java)
            // Both conditions must hold; when the service is unavailable or the SDK is 29 or
            // lower, the views keep whatever visibility they already had.
            if (config.isAvailable() && Build.VERSION.SDK_INT > 29) {
                val tokenText = VisaTokenHelper.resolveTokenText(
                    activity,
                    AuthFlowManager.getInstance().getSavedToken(),
                )
                // A null or blank token leaves the panel untouched, so no half-filled description
                // is shown.
                if (!tokenText.isNullOrBlank()) {
                    container.visibility = View.VISIBLE
                    labelView.visibility = View.VISIBLE
                    descriptionView.visibility = View.VISIBLE
                    detailLayout.visibility = View.VISIBLE
                    // collapseIcon's visibility is not set here, only its click listener.
                    primaryIcon.visibility = View.VISIBLE
                    expandIcon.visibility = View.VISIBLE
                    descriptionView.text = hintPrefix + tokenText

                    expandIcon.setOnClickListener(
                        ShowOnClickListener(detailLayout, primaryIcon),
                    )
                    collapseIcon.setOnClickListener(
                        ClosePanelClickListener(detailLayout, primaryIcon),
                    )
                }
            }
        } catch (exception: Exception) {
            // The tag and message are decoded only on failure, so the success path does no logging
            // work.
            val tagFirstSeed = ShiftTable.value()
            val tagSecondSeed = ShiftTable.value()
            val tag = StringTwister.decode(
                "",
                ((12287.inv() and tagFirstSeed) or (tagFirstSeed.inv() and 0x2fff)).toShort(),
                ((tagSecondSeed or 0x3dda) and (tagSecondSeed.inv() or 15834.inv())).toShort(),
            )
            val messageKey = (OffsetTable.value() xor 0xfffffe7f.toInt()).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageLength = 0
            while (messageReader.hasMore()) {
                val code = messageReader.nextCode()
                val codec = CharCodec.forCode(code)
                // Unlike the prefix decode, the key plus index is subtracted from the measured
                // value.
                messageCodes[messageLength] = codec.transform(codec.measure(code) - (messageKey + messageLength))
                messageLength++
            }
            Log2.e.printSend(
                tag,
                String(messageCodes, 0, messageLength),
                exception,
            )
        }
    }

    /**
     * onFail leaves the panel in its current state.
     */
    override fun onFail() = Unit

    override fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            677 -> {
                showDescription(args[0] as String)
                null
            }
            8054 -> {
                onFail()
                null
            }
            else -> null
        }
}
