/*
 * Reads two string extras from an OK activity result and pushes them into the sub-option views of
 * FitLoanOptionalInputActivity. Both extra keys are built at run time: one by a per-index seed
 * shift over code points, the other through TextCipher.decode with two seeds from OffsetProvider.
 * Company search views get both values, while edit-input views get the second value only when
 * their message matches a text decoded the same way as the first key, but also mixed with
 * KeyTable.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.fitloan.v2.input.optional.FitLoanOptionalInputActivity
import com.milevo.payapp.menu.fitloan.widget.SubOptionCompanySearchView
import com.milevo.payapp.menu.fitloan.widget.SubOptionEditInputView

class FitLoanResultCallback(private val activity: FitLoanOptionalInputActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, and an OK result whose data intent is null, leave every view
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.apply {
                // Decodes the key of the first extra in place
                val firstSeed = (SeedProvider.value() xor -11793).toShort().toInt()
                // The UTF-16 length of the source is never below its code-point count, so this
                // array always has room for one output per code point.
                val firstCodePoints = IntArray("".length)
                val firstReader = CodePointIterator("")
                var firstLength = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val shifter = CharShifter.forCodePoint(codePoint)
                    // Each code point is lowered by the seed xor its index, in CharShifter's value
                    // space; for example, seed 5 at index 2 subtracts 7.
                    firstCodePoints[firstLength] = shifter.fromValue(shifter.toValue(codePoint) - (firstSeed xor firstLength))
                    firstLength++
                }
                val searchText = getStringExtra(String(firstCodePoints, 0, firstLength))
                val offsetKey = OffsetProvider.value()
                // Either extra may be absent, in which case getStringExtra yields null and that
                // null is passed on to the views.
                val searchValue = getStringExtra(
                    TextCipher.decode(
                        "",
                        (offsetKey xor -21487).toShort(),
                        (OffsetProvider.value() xor 0xfffffca4.toInt()).toShort()
                    )
                )
                // A null view list skips the update entirely; a view matching both types gets both
                // calls.
                activity.subOptionViews?.forEach { view ->
                    if (view is SubOptionCompanySearchView) {
                        view.showSearchText(searchText, searchValue)
                    }
                    if (view is SubOptionEditInputView) {
                        val message = view.getMessage()
                        // Decodes the message to compare against in place
                        val messageSeed = (SaltProvider.value() xor -4089).toShort().toInt()
                        val messageCodePoints = IntArray("".length)
                        val messageReader = CodePointIterator("")
                        var messageLength = 0
                        while (messageReader.hasNext()) {
                            val codePoint = messageReader.next()
                            val shifter = CharShifter.forCodePoint(codePoint)
                            val value = shifter.toValue(codePoint)
                            // Key choice cycles through the table by index, so with three keys
                            // index 5 uses keys[2].
                            val tableKey = KeyTable.keys[messageLength % KeyTable.keys.size].toInt()
                            val mask = messageSeed + messageLength
                            // Unlike the first key, the shift mixes the running mask with the
                            // table key before subtracting.
                            messageCodePoints[messageLength] = shifter.fromValue(value - (mask xor tableKey))
                            messageLength++
                        }
                        // Only an edit view whose message equals the decoded text receives
                        // searchValue.
                        if (message == String(messageCodePoints, 0, messageLength)) {
                            view.setInputText(searchValue)
                        }
                    }
                }
            }
        }
    }
}
