/*
 * Builds a bottom-anchored, full-width text entry dialog with a title, hint and length limit, then
 * shows it pre-filled and focused. setConfirmListener sends the entered text to onConfirm from
 * both the done button and the keyboard action.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.app.AlertDialog
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

class SendMoneyPresenter(
    activity: Activity,
    title: String,
    hintText: String,
    maxInputCnt: Int
) {
    lateinit var binding: InputDialogBinding
    lateinit var dialog: AlertDialog

    init {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.widget_sendmoney_input_text_dialog, null, false)
        binding = InputDialogBinding.bind(dialogView)

        // 타이틀 설정
        binding.title.setText(title)

        // 힌트 설정
        binding.editText.setHint(hintText)

        // 최대 입력 글자수 설정
        binding.maxInfo.setText(activity.getString(R.string.sendmoney_input_text_dialog_info, maxInputCnt.toString()))

        // 최대 글자수 제한 (Edit Text 길이)
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxInputCnt))
        // With maxInputCnt 20, a 25-character paste keeps only the first 20 characters.
        binding.editText.filters = filters

        // 다이얼로그 생성
        dialog = AlertDialog.Builder(activity, R.style.EditAliasDialogTheme)
            .setView(binding.root)
            .create()
            .apply {
                setTitle(null)
                // window is read after create(), and the changed attributes are assigned back so
                // the dialog takes the bottom position.
                window!!.attributes = window!!.attributes.apply {
                    gravity = Gravity.BOTTOM
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
    }

    fun setConfirmListener(onConfirm: (String) -> Unit) {
        binding.done.setOnClickListener(DialogConfirmClickListener(this, onConfirm))
        binding.editText.setOnEditorActionListener(DialogEditorActionListener(this, onConfirm))
    }

    fun showWithText(initialText: String) {
        // A blank initialText keeps whatever the field already holds from an earlier show.
        if (initialText.isNotBlank()) {
            binding.editText.setText(initialText)
        }
        dialog.show()
        binding.editText.requestFocus()
        // Focus is requested right after show() and again from a runnable posted 100 ms later.
        binding.editText.postDelayed(FocusEditTextRunnable(this), 100L)
    }
}
