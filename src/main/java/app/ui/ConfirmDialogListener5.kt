package app.ui

import android.os.Bundle
import com.ixdatro.payco.pds.views.toggle.ToggleImageView

/**
 * Listener that handles the positive and negative button actions of a dialog.
 * Depending on the state of the toggle view, it logs an analytics event,
 * updates app settings and passes the choice to [callback].
 *
 * @property toggleView The ToggleImageView representing a toggle state (checked or unchecked).
 * @property callback Receives `true` for the positive button and `false` for the negative button.
 * @property dialog Holder of the dialog that is dismissed on the negative button.
 */
internal class ConfirmDialogListener5(
    private val toggleView: ToggleImageView,
    private val callback: (Boolean) -> Unit,
    private val dialog: OfflinePaymentSheets
) : DialogListener {

    /**
     * Handles the click action for the positive button.
     * Logs an analytics event based on the toggle state and passes `true` to the callback.
     */
    override fun onClickPositiveButton() {
        val bundle = Bundle()

        // Determine flag value based on toggle state
        val flag = if (toggleView.isChecked) {
            val key = (SeedSource.seed() xor 0x7110).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val shifter = CharShifter.of(codePoint)
                val offset = shifter.toOffset(codePoint)
                codePoints[index] = shifter.fromOffset((key xor index) + offset)
                index++
            }
            String(codePoints, 0, index)
        } else {
            val key = (MaskSource.mask() xor 0x4bd0).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val shifter = CharShifter.of(codePoint)
                val offset = shifter.toOffset(codePoint)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                val mixed = (key + key + index) xor tableKey
                codePoints[index] = shifter.fromOffset(mixed + offset)
                index++
            }
            String(codePoints, 0, index)
        }

        val paramKey = (SaltSource.salt() xor 0xffffefc6.toInt()).toShort().toInt()
        val paramCodePoints = IntArray("".length)
        val paramReader = CodePointReader("")
        var paramIndex = 0
        while (paramReader.hasMore()) {
            val codePoint = paramReader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            paramCodePoints[paramIndex] = shifter.fromOffset(shifter.toOffset(codePoint) - (paramKey + paramKey + paramIndex))
            paramIndex++
        }
        bundle.putString(String(paramCodePoints, 0, paramIndex), flag)

        // Log analytics event
        val eventKey = (ShiftSource.shift() xor 0xffffda95.toInt()).toShort().toInt()
        val eventCodePoints = IntArray("".length)
        val eventReader = CodePointReader("")
        var eventIndex = 0
        while (eventReader.hasMore()) {
            val codePoint = eventReader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            val offset = shifter.toOffset(codePoint)
            eventCodePoints[eventIndex] = shifter.fromOffset(eventKey + eventIndex + offset)
            eventIndex++
        }
        Analytics.logEventWithParams(String(eventCodePoints, 0, eventIndex), bundle)

        // If toggle is checked, store false in app settings
        if (toggleView.isChecked) {
            AppSettings.getInstance().setPromptEnabled(false)
        }

        // Report the positive choice
        callback(true)
    }

    /**
     * Handles the click action for the negative button.
     * Logs an analytics event based on the toggle state, passes `false` to the callback
     * and dismisses the dialog.
     */
    override fun onClickNegativeButton() {
        val bundle = Bundle()

        // Determine flag value based on toggle state
        val flag = if (toggleView.isChecked) {
            val key = (SeedSource.seed() xor 0x46b1).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val shifter = CharShifter.of(codePoint)
                val offset = shifter.toOffset(codePoint)
                codePoints[index] = shifter.fromOffset(offset - (key * 3 + index))
                index++
            }
            String(codePoints, 0, index)
        } else {
            StringDecoder.decode("", (MaskSource.mask() xor 0x292a).toShort())
        }
        bundle.putString(
            KeyedStringDecoder.decode(
                "",
                (OffsetSource.offset() xor 0x30cc).toShort(),
                (OffsetSource.offset() xor 0x2c41).toShort()
            ),
            flag
        )

        // Log analytics event
        Analytics.logEventWithParams(
            MaskedStringDecoder.decode(
                "",
                (BaseKeySource.base() xor 0xffffc148.toInt()).toShort(),
                (BaseKeySource.base() xor 0xffffd008.toInt()).toShort()
            ),
            bundle
        )

        // If toggle is checked, store false in app settings
        if (toggleView.isChecked) {
            AppSettings.getInstance().setPromptEnabled(false)
        }

        // Report the negative choice and dismiss the dialog
        callback(false)
        dialog.dialog?.dismiss()
    }
}
