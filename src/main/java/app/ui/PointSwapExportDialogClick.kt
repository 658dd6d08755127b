/*
 * Click handler for the point export detail screen. It puts the activity's source id into a
 * Bundle, logs an event with that Bundle, and then shows an action sheet anchored on the given
 * view. If the source id is null, it throws before anything is logged or shown. The event name and
 * the Bundle key are decoded again on every click.
 */
package app.ui

import android.os.Bundle
import android.view.View
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity

class PointSwapExportDialogClick(
    val activity: PointSwapExportDetailActivity,
    val view: View
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        val extras = Bundle().apply {
            val sourceId = PointSwapExportDetailActivity.getSourceId(activity)
            // This mirrors the failure of a Kotlin lateinit property, so a missing id stops the
            // click with an exception instead of logging an empty value.
            if (sourceId == null) {
                // Decode the name of the uninitialized property for the error message.
                val nameKey = (MaskKey.value() xor -9195).toShort().toInt()
                val nameChars = IntArray("".length)
                val nameCursor = CodePointCursor("")
                var nameLength = 0
                while (nameCursor.hasNext()) {
                    val codePoint = nameCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    nameChars[nameLength] =
                        codec.fromCode(nameKey + nameKey + nameKey + nameLength + codec.toCode(codePoint))
                    nameLength++
                }
                throw UninitializedPropertyAccessException(
                    "lateinit property " + String(nameChars, 0, nameLength) + " has not been initialized"
                )
            }
            // The null check above smart-casts sourceId, so putString always receives a non-null
            // value.
            putString(
                PairKeyDecoder.decode(
                    "",
                    (OffsetKey.value() xor -23935).toShort(),
                    (OffsetKey.value() xor -10670).toShort()
                ),
                sourceId
            )
        }
        // Decode the event name.
        val eventSalt = (SaltKey.value() xor 2745).toShort().toInt()
        val eventStep = (SaltKey.value() xor 9452).toShort().toInt()
        val eventChars = IntArray("".length)
        val eventCursor = CodePointCursor("")
        var eventLength = 0
        while (eventCursor.hasNext()) {
            val codePoint = eventCursor.next()
            val codec = GlyphCodec.of(codePoint)
            eventChars[eventLength] =
                codec.fromCode(((eventLength * eventStep) xor eventSalt) + codec.toCode(codePoint))
            eventLength++
        }
        // Logging happens before the dialog is built, so the event is recorded even if building or
        // showing the dialog fails.
        EventLogger.log(String(eventChars, 0, eventLength), extras)
        // The action passed to the dialog is whatever PokFactory.build returns for a
        // PointSwapExportLambda bound to this activity.
        ActionSheetDialog(
            activity,
            view,
            ActionSheetDialog.ContentType.DEFAULT,
            PokFactory.build(PointSwapExportLambda(activity))
        ).show()
    }
}
