/*
 * Handles the button clicks of the card reissuance popup dialog. The negative button does nothing.
 * The positive button logs an analytics event and then branches on the issue type held by the
 * PointSwapInfo view model. Some branches open the anonymous-user or named-user card color screen
 * through the activity's result launcher and then dismiss the dialog. The others start
 * checkLockCardThenReSwap on the popup's view model. Each branch label is computed at runtime from
 * DispatchSeed through decoder helpers.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity
import kotlinx.coroutines.launch

class ReIssuanceDialogListener(
    private val viewModel: PointSwapInfo,
    private val activity: PaycoPointCardReIssuancePopupActivity,
) : DialogButtonListener2 {
    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        // The event name is built at call time from DispatchSeed, and the event is sent with no
        // parameters.
        Analytics.logEventWithParams(
            StringDecoder2.decodeWithKeyB(
                "",
                (DispatchSeed.get() xor 0x7ce0).inv().toShort(),
                (DispatchSeed.get() xor 0xffffe703.toInt()).toShort()
            ),
            null
        )
        // The when compares issueType to each computed label by string equality, from top to
        // bottom. The first equal label wins, and if none matches, nothing happens after the log.
        when(viewModel.issueType) {
            StringDecoderM.decodeStringB("", (DispatchSeed.get() xor 0x57c9).toShort()) -> {
                PaycoPointCardAnonymousUserSelectCardColorActivity.launch(activity, activity.resultLauncher, viewModel)
                activity.dialog?.dismiss()
                return
            }
            StringDecoderU.transformString("", (DispatchSeed.get() xor 0x3f4b).toShort())-> {
                // Takes the popup's view model from the activity, not the PointSwapInfo argument,
                // and launches the lock check and re-swap in its viewModelScope. The dialog is not
                // dismissed on this path.
                with(PaycoPointCardReIssuancePopupActivity.getViewModel(activity)) {
                    viewModelScope.launch { checkLockCardThenReSwap() }
                }
            }
            // Does the same as the previous branch, under a different computed label.
            StringDecoderF.decodeString(
                "",
                (DispatchSeed.get() xor 0x1d95).inv().toShort(),
                (DispatchSeed.get() xor 0xffff9c5b.toInt()).toShort()
            ) -> {
                with(PaycoPointCardReIssuancePopupActivity.getViewModel(activity)) {
                    viewModelScope.launch { checkLockCardThenReSwap() }
                }
            }
            decodeAnonymousAlias("") -> {
                PaycoPointCardAnonymousUserSelectCardColorActivity.launch(activity, activity.resultLauncher, viewModel)
                activity.dialog?.dismiss()
            }
            decodeNamedType("") -> {
                PaycoPointCardNamedUserSelectCardColorActivity.launch(activity, activity.resultLauncher, viewModel)
                activity.dialog?.dismiss()
            }
            StringDecoder2.decode("", (DispatchSeed.get() xor 0x45b4).toShort()) -> {
                PaycoPointCardNamedUserSelectCardColorActivity.launch(activity, activity.resultLauncher, viewModel)
                activity.dialog?.dismiss()
            }
        }
    }

    // Shifts each code point by twice the key plus its position.
    private fun decodeAnonymousAlias(encoded: String): String {
        // toShort keeps only the low 16 bits of the seed xor, so the shift changes whenever
        // DispatchSeed changes.
        val shift = (DispatchSeed.get() xor 0x432f).toShort()
        // The array is sized by UTF-16 length. Surrogate pairs make fewer code points, so only the
        // first index entries are turned into the string.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The codec works in its own index space. With shift 2 at position 3, the index moves
            // forward by 2 + 2 + 3 = 7.
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) + (shift + shift + index))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Shifts each code point back by (position * step) xor offset.
    private fun decodeNamedType(encoded: String): String {
        val offset = (DispatchSeed.get() xor 0xffff85f3.toInt()).toShort()
        val step = (DispatchSeed.get() xor 0xffffc263.toInt()).toShort()
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // With step 2 and offset 1 at position 3, (3 * 2) xor 1 = 7 is subtracted from the
            // codec index.
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - ((index * step) xor offset.toInt()))
            index++
        }
        return String(codePoints, 0, index)
    }
}
