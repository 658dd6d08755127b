/*
 * Shows a phone-send view with one message field that has two states: a grey, disabled hint, or an
 * enabled message in the normal colour. The enabled flag records which state is shown, so
 * getSendMessage reads it to tell a real message from the hint. Every constructor runs initView
 * first, which loads both colours and sets the hint state.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.ActionClickListener
import app.ui.PhoneViewBinding
import com.milevo.payapp.R

class ReceiverAdditionInfoPhoneView : FrameLayout {

    @JvmField
    val tag: String = ""

    /**
     * Assigned in initView, which every constructor calls, so it is set before any other method
     * reads it.
     */
    lateinit var binding: PhoneViewBinding

    @JvmField
    var textColor = 0

    @JvmField
    var disabledTextColor = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        binding = PhoneViewBinding.inflate(LayoutInflater.from(context), this, true)
        textColor = ContextCompat.getColor(context, R.color.payco_black)
        disabledTextColor = ContextCompat.getColor(context, R.color.payco_black_light)
        binding.sendMessageText.text = context.getString(R.string.sendmoney_phone_send_message_hint)
        // Starting disabled makes getSendMessage return an empty string until setSendMessage
        // receives non-blank text.
        binding.sendMessageText.isEnabled = false
        binding.sendMessageText.setTextColor(disabledTextColor)
    }

    fun setSendMessage(message: String) {
        // Whitespace-only input counts as blank, so "  " restores the hint instead of showing
        // spaces.
        if (message.isNotBlank()) {
            binding.sendMessageText.text = message
            binding.sendMessageText.setTextColor(textColor)
            binding.sendMessageText.isEnabled = true
        } else {
            binding.sendMessageText.text = context.getString(R.string.sendmoney_phone_send_message_hint)
            binding.sendMessageText.setTextColor(disabledTextColor)
            binding.sendMessageText.isEnabled = false
        }
    }

    // Returns the entered message, or an empty string while the hint is shown.
    fun getSendMessage(): String {
        return if (binding.sendMessageText.isEnabled) {
            binding.sendMessageText.text.toString()
        } else {
            ""
        }
    }

    fun setSendMessageBtnClickListener(listener: () -> Unit) {
        // Replaces any earlier listener on sendButton.
        binding.sendButton.setOnClickListener(ActionClickListener(listener))
    }
}
