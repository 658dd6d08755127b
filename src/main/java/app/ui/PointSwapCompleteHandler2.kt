/*
 * Finishes a point swap export on the export-complete screen once the export result arrives. When
 * invoked, it decodes a log prefix, a log tag, a result-extra key and an analytics event name
 * character by character, using seeds from DispatchSeed, Mask or Seed. It then logs the result,
 * records an event that carries the swap request id, and returns RESULT_OK with that id. Finally
 * it fills the receiver's binding: it plays the completion animation, sets the title and point
 * history, and installs the click listeners.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.milevo.payapp.menu.point.swap.export.PointSwapExportCompleteActivity
import com.milevo.payapp.menu.point.swap.model.PointSwapCompleteResult
import com.milevo.payapp.toast.logger.Log2

import kotlin.collections.listOf

class PointSwapCompleteHandler2(
    private val receiver: PointSwapExportCompleteActivity
) : (PointSwapCompleteResult) -> Unit {
    override fun invoke(result: PointSwapCompleteResult) {
        val binding = receiver.binding
        // Log texts, the bundle key, the event name and the result key are kept encoded and decoded here
        val prefixSeed = (DispatchSeed.get() xor 0x64de).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodeReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val code = prefixReader.next()
            val coder = CharCoder.forCode(code)
            // The key table is indexed modulo its size, so keys repeat for longer text; with 4
            // keys, position 5 uses key 1.
            val key = KeyTable.keys[prefixLength % KeyTable.keys.size]
            prefixCodes[prefixLength] =
                coder.encode(coder.decode(code) - (key.toInt() xor (prefixSeed + prefixLength)))
            prefixLength++
        }
        // The decoded prefix is joined with the result's string form to make the log message.
        val message = String(prefixCodes, 0, prefixLength) + result
        val tagSeed = (DispatchSeed.get() xor 0xd4e9).toShort()
        val tagOffset = (DispatchSeed.get() xor 0x841a).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodeReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val code = tagReader.next()
            val coder = CharCoder.forCode(code)
            // For the tag, the seed and position are added and a second DispatchSeed-derived
            // offset is subtracted.
            tagCodes[tagLength] = coder.encode(tagSeed + tagLength + coder.decode(code) - tagOffset)
            tagLength++
        }
        Log2.d.print(String(tagCodes, 0, tagLength), message)
        val resultKeySeed = (Mask.value() xor 0x7a3e).toShort()
        val resultKeyCodes = IntArray("".length)
        val resultKeyReader = CodeReader("")
        var resultKeyLength = 0
        while (resultKeyReader.hasNext()) {
            val code = resultKeyReader.next()
            val coder = CharCoder.forCode(code)
            // For the result key, seed + position is subtracted from the decoded value.
            resultKeyCodes[resultKeyLength] = coder.encode(coder.decode(code) - (resultKeySeed + resultKeyLength))
            resultKeyLength++
        }
        val resultKey = String(resultKeyCodes, 0, resultKeyLength)
        val eventSeed = (Seed.value() xor 0xafb3).toShort()
        val eventCodes = IntArray("".length)
        val eventReader = CodeReader("")
        var eventLength = 0
        while (eventReader.hasNext()) {
            val code = eventReader.next()
            val coder = CharCoder.forCode(code)
            // For the event name, the seed is added twice plus the position; with seed 3 at
            // position 1, 7 is added.
            eventCodes[eventLength] = coder.encode(eventSeed + eventSeed + eventLength + coder.decode(code))
            eventLength++
        }
        EventLogger.logEvent(
            String(eventCodes, 0, eventLength),
            Bundle().apply {
                // The event bundle stores the swap request id under a key that StringCipher
                // decodes with its own seed.
                putString(StringCipher.decode("", (DispatchSeed.get() xor 0xe501).toShort()), receiver.swapRequestId)
            }
        )
        // The caller receives RESULT_OK with the same swap request id under the decoded result
        // key.
        receiver.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                resultKey,
                receiver.swapRequestId
            )
        )
        // The view is made visible before playback so the animation can be seen.
        binding.completeAnimationView.apply {
            visibility = View.VISIBLE
            playAnimation()
        }
        binding.titleTextView.text =
            receiver.getString(
                R.string.point_swap_export_complete_title_format,
                result.getPartnerPointTypeCode()
            )
        // The history shows the partner amount first, then the PAYCO point amount built from its
        // text.
        binding.pointHistoryView.setPointHistory(
            listOf(
                result.getPartnerAmountInfo(),
                PartnerAmountInfo.fromPaycoPointAmount(result.paycoPointAmountText)
            )
        )
        // Both listeners are attached only here, after the completion data has been applied.
        binding.actionButton.setOnClickListener(ExportCompleteClickListener(receiver, result))
        binding.bottomActionView.setOnBottomActionButtonListener(ExportCompleteBottomActionListener(receiver))
    }
}
