/*
 * A frame that inflates its amount-entry layout into itself from every constructor and exposes the
 * amount EditText through text accessors. setAmount writes a number as its decimal digits, and
 * setBlockEditAmount disables editing.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import app.ui.WidgetInputAmountGroupTextViewBinding

/**
 * 송금 금액 입력 화면의 금액 입력
 */
class InputAmountGroupTextView : FrameLayout {

    /**
     * Set in initView during construction, so it is ready before any accessor below runs.
     */
    lateinit var binding: WidgetInputAmountGroupTextViewBinding

    var nextButtonListener: (Boolean) -> Unit = {}

    val amountEditText: EditText
        get() = binding.amountEditText

    var amountText: String
        get() = binding.amountEditText.text.toString()
        set(value) {
            binding.amountEditText.setText(value)
        }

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
        binding = WidgetInputAmountGroupTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Long.toString gives plain digits with a leading minus for negatives; for example, 15000
     * becomes "15000".
     */
    fun setAmount(amount: Long) {
        amountText = amount.toString()
    }

    fun setBlockEditAmount() {
        binding.amountEditText.isEnabled = false
    }
}
