/*
 * On click, clears the input view's text, then notifies the presenter's callback, if any, of
 * dismissal.
 */
package app.ui

import android.view.View

class ResetTextClickListener(
        val holder: InputViewHolder,
        val presenter: InputPresenter

) : View.OnClickListener {

    override fun onClick(v: View?) {
        resetText()
    }

    private fun resetText() {
        this.holder.binding.inputView.setText("")
        this.presenter.callbackOf()?.onDismiss()
    }
}
