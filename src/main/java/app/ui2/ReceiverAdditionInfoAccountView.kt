/*
 * A custom FrameLayout that inflates a receiver layout with a bank field and a memo field. Both
 * fields start disabled, in the hint color. Assigning a property fills its field and sets the text
 * color. Reading a property returns the field text only while that field is enabled, otherwise an
 * empty string. Click handlers for both buttons are wrapped in ClickCallbackListener, and the bank
 * button can be disabled on its own. Every constructor calls setupViews, so the binding and colors
 * exist before any property is touched.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.ui.ClickCallbackListener
import app.ui.ReceiverAdditionInfoBinding
import app.ui.ResourceIds

class ReceiverAdditionInfoAccountView : FrameLayout {
    private val tag = ""
    private lateinit var binding: ReceiverAdditionInfoBinding
    /**
     * Last non-blank bank name assigned; shown again when a blank value is assigned.
     */
    private var bankViewName: String? = null

    @ColorInt
    private var textColor = 0

    @ColorInt
    private var hintTextColor = 0

    var receiverBankViewName: String?
        get() = if (binding.bankField.isEnabled) binding.bankField.text.toString() else ""
        set(value) {
            // A null or blank value re-shows the stored name, which is null until a non-blank one
            // arrives, and the field is still enabled below.
            if (value.isNullOrBlank()) {
                binding.bankField.text = this.bankViewName
            } else {
                this.bankViewName = value
                binding.bankField.text = this.bankViewName
            }
            binding.bankField.setTextColor(textColor)
            binding.bankField.isEnabled = true
        }

    var memo: String
        get() {
            return if (binding.memoField.isEnabled) binding.memoField.text.toString() else ""
        }
        set(value) {
            // A blank memo shows the hint text and disables the field, so the getter returns ""
            // rather than the hint.
            if (value.isBlank()) {
                binding.memoField.text =
                    context.getString(ResourceIds.string.sendmoney_complete_memo_hint)
                binding.memoField.setTextColor(hintTextColor)
                binding.memoField.isEnabled = false
            } else {
                binding.memoField.text = value
                binding.memoField.setTextColor(textColor)
                binding.memoField.isEnabled = true
            }
        }

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews()
    }

    private fun setupViews() {
        // Must run first because binding is lateinit and the field setup below reads it.
        binding = ReceiverAdditionInfoBinding.inflate(LayoutInflater.from(context), this, true)
        textColor = ContextCompat.getColor(context, ResourceIds.color.payco_black)
        hintTextColor = ContextCompat.getColor(context, ResourceIds.color.payco_black_light)

        binding.bankField.apply {
            text = ""
            isEnabled = false
            setTextColor(hintTextColor)
        }

        binding.memoField.apply {
            text =
                this@ReceiverAdditionInfoAccountView.context.getString(ResourceIds.string.sendmoney_complete_memo_hint)
            isEnabled = false
            setTextColor(hintTextColor)
        }
    }

    fun setReceiverBankViewNameBtnClickDisable() {
        // 버튼 클릭 비활성화
        binding.bankButton.isEnabled = false
    }

    /**
     * Each call replaces the memo button's earlier click listener.
     */
    fun setMemoBtnClickListener(listener: () -> Unit) {
        binding.memoButton.setOnClickListener(ClickCallbackListener(listener))
    }

    fun setReceiverBankViewNameBtnClickListener(listener: () -> Unit) {
        binding.bankButton.setOnClickListener(ClickCallbackListener(listener))
    }
}
