/*
 * Focus listener for SubOptionEditInputView that ties the soft keyboard to binding.inputField:
 * gaining focus shows the keyboard and losing focus hides it.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.widget.SubOptionEditInputView

class SubOptionFocusListener(private val inputView: SubOptionEditInputView) : View.OnFocusChangeListener {

    private fun handleFocus(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the call code modulo the runtime dispatch key.
        when (i % (0x586c8949 xor DispatchKey.value())) {
            8074 -> {
                val v = os[0] as View?
                val hasFocus = os[1] as Boolean
                val binding = inputView.binding
                if (hasFocus) {
                    SoftInputHelper.showKeyboardForView(binding.inputField as View)
                } else {
                    SoftInputHelper.hideKeyboardForView(binding.inputField as View)
                    // After the keyboard is hidden, binding.layout requests focus, so focus moves
                    // onto the layout instead of staying unassigned.
                    binding.layout.requestFocus()
                }
                return null
            }

            else -> return null
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The fixed code passed here must match the branch in handleFocus for the keyboard logic
        // to run; otherwise the call does nothing.
        handleFocus(723744, v, hasFocus)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleFocus(i, *os)
    }
}
