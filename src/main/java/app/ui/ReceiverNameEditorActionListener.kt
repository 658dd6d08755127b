/*
 * Handles IME actions for the receiver name field. Each action is logged with the field's label
 * and the action id. A Done action asks the field's callback to retry, and the matching branch
 * reports the action as consumed.
 */
package app.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui2.ReceiverNameEditTextView
import com.milevo.payapp.toast.logger.Log2

class ReceiverNameEditorActionListener(
        val receiverNameView: ReceiverNameEditTextView,
    ) : TextView.OnEditorActionListener {

        override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?)
            = this.dispatchEditorAction(299135, textView, actionId, keyEvent) as Boolean

        private fun dispatchEditorAction(id: Int, vararg params: Any?): Any? {
            return when (id % (0x586c8949 xor DispatchKey.value())) {
              8015 -> {
                val textView = params[0] as TextView?
                val actionId = params[1] as Int
                val keyEvent = params[2] as KeyEvent?
                val firstKey = MaskKey.value()
                val secondKey = MaskKey.value()
                Log2.d.print(
                  this.receiverNameView.label,
                  IntMath.decode("",
                    ((firstKey or 0x7061) and (firstKey.inv() or 28769.inv())).toShort(),
                    ((21520.inv() and secondKey) or (secondKey.inv() and 0x5410)).toShort()) + actionId
                )
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                  // If the callback is null, the retry is skipped without an error.
                  this.receiverNameView.callback?.onRetry()
                }
                // Returning true tells TextView that the action was handled, so its default
                // handling for that action does not run.
                true
              }

              else -> null
            }
        }

    fun dispatch(code: Int, vararg args: Any?): Any? {
      return dispatchEditorAction(code, *args)
    }
}
