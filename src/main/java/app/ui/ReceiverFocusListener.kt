/*
 * Forwards focus changes of a receiver name field to its editTextView: dispatch logs the new state
 * under the view's label, copies it onto the input container's focus flag and then tells the
 * optional callback.
 */
package app.ui

import android.view.View
import app.ui2.ReceiverNameEditTextView
import com.milevo.payapp.toast.logger.Log2

class ReceiverFocusListener(
    val editTextView: ReceiverNameEditTextView
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The view and flag are passed by position and unpacked in the same order in dispatch.
        dispatch(1051254, view, hasFocus)
    }

    fun dispatch(ZERO: Int, vararg args: Any?): Any? = when(ZERO % (0x586c8949 xor MersenneRandom.nextInt())) {
        8074 -> {
            val view = args[0] as View?
            val hasFocus = args[1] as Boolean

            Log2.d.print(
                editTextView.label,
                buildString { 
                    append(
                        DualKeyDecoder.decode(
                            "",
                            (MersenneRandom.nextInt() xor -31521).toShort(),
                            (MersenneRandom.nextInt() xor -545).toShort()
                        )
                    )
                    // The log line ends with the focus state as "true" or "false".
                    append(hasFocus)
                }
            )

            editTextView.binding.inputContainer.isFocused = hasFocus
            // With a null callback the safe call skips its arguments, so view!! is checked only
            // when a callback exists.
            editTextView.callback?.onVisibilityChanged(hasFocus, view!!)
            null
        }
        else -> null
    }
}
