package app.ui

import android.view.View
import app.ui2.ReceiverNameEditTextView

/**
 * 받는 사람 이름 입력값을 지우는 콜백
 */
class ClearReceiverNameListener(private val receiverNameView: ReceiverNameEditTextView) : View.OnClickListener {
    override fun onClick(v: View) {
        receiverNameView.binding.nameEdit.setText("")
    }
}
