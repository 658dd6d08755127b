/*
 * Wires a confirm button to a text field through a shared Ref holder, so the dialog to close is
 * looked up when the click happens rather than when the listener is built.
 */
package app.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.widget.BackPressedEditText
import kotlin.jvm.internal.Ref

/**
 * 확인 버튼 클릭 시 입력값을 전달하고 리스너 호출 후 다이얼로그를 닫는다.
 */
internal class ConfirmTextClickListener(
    private val resultLiveData: MutableLiveData<String>,
    private val input: BackPressedEditText,
    private val listener: BottomSheetListener?,
    private val dialogType: Ref.ObjectRef<DialogType?>
) : View.OnClickListener {

    override fun onClick(v: View) {
        resultLiveData.value = input.editableText.toString()
        listener?.onClickPositiveButton()
        // A null element, such as a dialog not yet assigned, skips the dismiss without error.
        dialogType.element?.dismiss()
    }
}
