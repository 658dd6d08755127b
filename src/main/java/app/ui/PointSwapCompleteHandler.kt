/*
 * Acts as a bound Kotlin function reference to a one-argument method of
 * PointSwapImportCompleteActivity, and runs that screen's completion work when invoked with a
 * PointSwapCompleteResult. The superclass stores the activity as its receiver, together with a
 * method name and JVM signature built at run time, and invoke reads that receiver back. In order,
 * invoke logs the result, records an analytics event carrying the transaction ID, and sets
 * RESULT_OK with the transaction ID as an extra. Only after that does it fill the completion UI
 * and wire its two buttons.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportCompleteActivity
import com.milevo.payapp.menu.point.swap.model.PointSwapCompleteResult
import com.milevo.payapp.toast.logger.Log2
import kotlin.collections.listOf
import kotlin.jvm.internal.FunctionReferenceImpl

class PointSwapCompleteHandler(
    activity: Any?
) : FunctionReferenceImpl(
    1,
    activity,
    PointSwapImportCompleteActivity::class.java,
    referenceName(),
    referenceSignature(),
    0
), Function1<PointSwapCompleteResult, Unit> {

    /**
     * These functions are called while the superclass constructor arguments are evaluated, before
     * any instance exists, so only companion or top-level code can be used there.
     */
    private companion object {
        // Name of the referenced method, kept in encoded form
        fun referenceName(): String {
            // key is KeySeed.value() xor 0x717b. Each code point is raised by key + index, because
            // (a and b) + (a or b) equals a + b.
            val key = (KeySeed.value() xor 0x717b).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val code = codec.toValue(codePoint)
                val shifted = key + index
                codePoints[index] = codec.fromValue((shifted and code) + (shifted or code))
                index = (index and 1) + (index or 1)
            }
            return String(codePoints, 0, index)
        }

        // JVM signature of the referenced method, kept in encoded form
        fun referenceSignature(): String {
            val seed = KeySeed.value()
            // The short is seed xor 0xcd7 (3287).
            return StringDecoder.decode("", ((3287.inv() and seed) or (seed.inv() and 0xcd7)).toShort())
        }
    }

    override fun invoke(result: PointSwapCompleteResult) {
        // The receiver is the activity given to the constructor. The cast throws if that was null
        // or any other type.
        val activity = receiver as PointSwapImportCompleteActivity
        val binding = activity.binding

        val seed = KeySeed.value()
        // The log message is a decoded prefix followed by the result's string form.
        val message = StringBuilder(
            NameDecoder.decode(
                "",
                ((seed or 0x2206) and (seed.inv() or 8710.inv())).toShort(),
                (KeySeed.value() xor 0x510d).toShort()
            )
        ).append(result).toString()
        val shiftKey = KeyShift.value()
        val shiftKey2 = KeyShift.value()
        // The first short is shiftKey xor 0xffff9693, and the second is the complement of
        // shiftKey2 xor 0x4746.
        Log2.print(
            TextDecoder.decodeLabel(
                "",
                ((shiftKey or 0xffff9693.toInt()) and (shiftKey.inv() or (-26989).inv())).toShort(),
                (((-18247).inv() and shiftKey2) or (shiftKey2.inv() and 0x4746.inv())).toShort()
            ),
            message
        )

        val bundle = Bundle()

        // Key of the result extra
        val saltKey = KeySalt.value()
        // extraBase and extraStep are salt values xor 0x2def and xor 0x5a9. The carry loop doubles
        // extraBase, so each code point becomes (tableValue xor (2*extraBase + index*extraStep)) +
        // its value. At index 1, for example, 2*extraBase + extraStep is used.
        val extraBase = ((saltKey or 0x2def) and (saltKey.inv() or 11759.inv())).toShort().toInt()
        val saltKey2 = KeySalt.value()
        val extraStep = ((saltKey2 or 0x5a9) and (saltKey2.inv() or 1449.inv())).toShort().toInt()
        val extraKeyCodePoints = IntArray("".length)
        val extraKeyIterator = CodePointIterator("")
        var extraKeyIndex = 0
        while (extraKeyIterator.hasNext()) {
            val codePoint = extraKeyIterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val code = codec.toValue(codePoint)
            val tableValue = CipherTable.values[extraKeyIndex % CipherTable.values.size].toInt()
            var sum = extraBase
            var carry = extraBase
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val step = extraKeyIndex * extraStep
            extraKeyCodePoints[extraKeyIndex] = codec.fromValue((tableValue xor ((sum and step) + (sum or step))) + code)
            extraKeyIndex = (extraKeyIndex and 1) + (extraKeyIndex or 1)
        }
        // extraKey is used only as the Intent extra name below. The analytics bundle stores the
        // same transaction ID under a separately decoded key.
        val extraKey = String(extraKeyCodePoints, 0, extraKeyIndex)

        val maskKey = KeyMask.value()
        // The key short is the complement of maskKey xor 0x3ba6.
        bundle.putString(
            LabelDecoder.decode("", (((-15271).inv() and maskKey) or (maskKey.inv() and 0x3ba6.inv())).toShort()),
            activity.transactionId
        )

        // Analytics event name
        val offsetKey = KeyOffset.value()
        // Each event-name code point becomes its value + eventBase + index + eventOffset, where
        // the carry loop adds the last term. eventBase and eventOffset are offset values xor
        // 0x2425 and xor 0x420f.
        val eventBase = ((offsetKey or 0x2425) and (offsetKey.inv() or 9253.inv())).toShort().toInt()
        val offsetKey2 = KeyOffset.value()
        val eventOffset = ((offsetKey2 or 0x420f) and (offsetKey2.inv() or 16911.inv())).toShort().toInt()
        val eventCodePoints = IntArray("".length)
        val eventIterator = CodePointIterator("")
        var eventIndex = 0
        while (eventIterator.hasNext()) {
            val codePoint = eventIterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            var sum = (eventBase and eventIndex) + (eventBase or eventIndex) + codec.toValue(codePoint)
            var carry = eventOffset
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            eventCodePoints[eventIndex] = codec.fromValue(sum)
            eventIndex++
        }
        Analytics.logEvent(String(eventCodePoints, 0, eventIndex), bundle)

        // The result is set before any UI update. The caller receives it only once the activity
        // finishes.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(extraKey, activity.transactionId))

        binding.completeAnimation.visibility = View.VISIBLE
        binding.completeAnimation.playAnimation()
        // The title is a formatted string resource filled with the result's completed amount text.
        binding.titleText.text = activity.getString(
            R.string.point_swap_import_complete_title_format,
            result.completeAmountText()
        )
        // The history view gets exactly two rows: the partner's amount, and one that
        // PartnerAmountInfo builds from the result's second amount text.
        binding.pointHistoryView.setPointHistory(
            listOf(
                result.partnerAmountInfo(),
                PartnerAmountInfo.ofPaycoPoint(result.paycoPointAmountText)
            )
        )
        // Both listeners capture activity and result, so later clicks use the values from this
        // invocation.
        binding.historyButton.setOnClickListener {
            activity.pointSwapNavigator.startPointSwapHistoryActivity(
                context = activity,
                pointSwapResultType = result.pointSwapResultType
            )
        }
        binding.bottomActionView.setOnBottomActionButtonListener(object : BottomActionButtonListener {
            // The left button does nothing; only the right one navigates, to the pay screen.
            override fun onLeftButtonClick() {
            }

            override fun onRightButtonClick() {
                activity.pointSwapNavigator.startPayActivity(activity)
            }
        })
    }
}
