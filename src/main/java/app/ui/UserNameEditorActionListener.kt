/*
 * Checks a user name when the keyboard's done action fires, then either saves it or shows an error
 * dialog. The text is tested against a pattern rebuilt from code points at run time, then against
 * a second decoded pattern, and each pattern has its own length limit. A valid name goes into the
 * LiveData, notifies the listener and dismisses the dialog held in the shared reference.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.widget.BackPressedEditText
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class UserNameEditorActionListener(
    @JvmField val editText: BackPressedEditText,
    @JvmField val activity: Activity,
    @JvmField val nameData: MutableLiveData<String>,
    @JvmField val listener: BottomSheetListener?,
    @JvmField val dialogRef: Ref.ObjectRef<*>
) : TextView.OnEditorActionListener {

    /**
     * Returns true when the action is consumed, meaning empty input or an error dialog shown; it
     * returns false after a successful save or for any non-done action.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var isProcessed = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (editText.length() > 0) {
                val userName = editText.editableText.toString()
                // decodes the pattern string from its encoded code points
                val seed = CipherSeed.get()
                // Equal to seed XOR 24727 (0x6097): only the bits set in exactly one operand
                // survive.
                val patternKey = ((24727.inv() and seed) or (seed.inv() and 0x6097)).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    val index = codec.toIndex(codePoint)
                    // The shift cycles through ShiftTable by position, using the entry at count %
                    // size.
                    val shift = ShiftTable.table[count % ShiftTable.table.size].toInt()
                    val mixed = patternKey + count
                    // (a or b) and (a.inv() or b.inv()) is a XOR b, so each index drops by shift
                    // XOR (patternKey + count); for example, shift 3 and mixed 5 give an offset of
                    // 6.
                    codePoints[count] = codec.fromIndex(index - ((shift or mixed) and (shift.inv() or mixed.inv())))
                    count++
                }
                // Pattern.matches needs the whole name to match, not just a substring.
                if (Pattern.matches(String(codePoints, 0, count), userName)) {
                    // Exactly 15 characters passes and 16 shows the error; length counts UTF-16
                    // units.
                    if (userName.length <= 15) { // 15글자 제한
                        // The order is store, notify, then dismiss.
                        nameData.value = editText.editableText.toString()
                        listener?.onClickPositiveButton()
                        (dialogRef.element as DialogType2?)?.dismiss()
                    } else { // 15글자 초과면 에러 메시지
                        // Consumed and not dismissed, so the input dialog stays open for
                        // correction.
                        isProcessed = true
                        AlertDialogHolder.dialogHelper.showWithCallbacks(
                            context = activity,
                            message = activity.getString(R.string.point_card_issuance_user_korean_name_length_error_message),
                            isDangerous = false,
                            dismissListener = FocusEditTextAction(editText)
                        )
                    }
                } else if (Pattern.matches(
                        StringDecoder.decode("", DispatchSeed.get().let { ((it or 0x2fd0) and (it.inv() or 12240.inv())).toShort() }),
                        userName
                    )
                ) {
                    // Reached only when the first pattern fails, and allows up to 30 characters.
                    if (userName.length <= 30) { // 30글자 제한
                        nameData.value = editText.editableText.toString()
                        listener?.onClickPositiveButton()
                        (dialogRef.element as DialogType2?)?.dismiss()
                    } else { // 30글자 초과면 에러 메시지
                        isProcessed = true
                        AlertDialogHolder.dialogHelper.showWithCallbacks(
                            context = activity,
                            message = activity.getString(R.string.point_card_issuance_user_english_name_length_error_message),
                            isDangerous = false,
                            dismissListener = EditTextFocusLambda(editText)
                        )
                    }
                } else { // 타입 에러 메시지
                    // Neither pattern matched, so the type error is shown whatever the length.
                    isProcessed = true
                    AlertDialogHolder.dialogHelper.showWithCallbacks(
                        context = activity,
                        message = activity.getString(R.string.point_card_issuance_user_name_type_error_message),
                        isDangerous = false,
                        dismissListener = NameTypeErrorCallback(editText)
                    )
                }
            } else {
                // An empty field consumes the done action without saving anything or showing a
                // message.
                isProcessed = true
            }
        }
        return isProcessed
    }
}
