/*
 * Shows the soft keyboard for the holder's input field when focus is gained and hides it when
 * focus is lost. onFocusChange goes through updateFocusHighlight, which acts only for remainder
 * 8074 against a divisor derived at run time.
 */
package app.ui

import android.view.View

class FocusHighlightListener(
    private val holder: InputViewHolder
) : View.OnFocusChangeListener {
    override fun onFocusChange(p0: View, p1: Boolean) {
        updateFocusHighlight(929954, p0, p1)
    }

    fun dispatch(i: Int, vararg o: Any?): Any? {
        return updateFocusHighlight(i, *o)
    }

    private fun updateFocusHighlight(i: Int, vararg o: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            8074 -> {
                val view = o[0] as View
                val hasFocus = o[1] as Boolean
                if (hasFocus) {
                    // Both branches act on the holder's input field, whichever view the event came
                    // from.
                    SoftInputHelper.showKeyboardForView(holder.binding.inputField as View)
                } else {
                    SoftInputHelper.hideKeyboardForView(holder.binding.inputField as View)
                }
            }

            else -> return null
        }
        return null
    }
}
