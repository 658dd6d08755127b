/*
 * Adapts dialog button callbacks to a plain click listener: the positive button forwards the error
 * view's bottom button as the clicked view, and the negative button does nothing.
 */
package app.ui

import android.view.View
import com.milevo.payapp.widget.common.error.CommonErrorView

class ErrorDialogButtonListener(

    private val listener: View.OnClickListener,

    /**
     * error view
     */
    private val errorView: CommonErrorView

) : DialogButtonListener2 {

    override fun onClickNegativeButton() {}

    override fun onClickPositiveButton() {
        /**
         * 클릭 리스너 파라미터로 view 전달
         */
        listener.onClick(errorView.binding.bottomButton)
    }
}
