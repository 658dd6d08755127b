/*
 * Provides an amount entry row. setAmount picks one of three display states by comparing the
 * amount with maxAmount, then reports the amount to listener. Three guide-text colors and a tag
 * string are derived when the view is constructed. getAmount reads the field back as an Int. The
 * caller sets hint, emptyText, overLimitText and maxAmount, and should set them before calling
 * setAmount, because each branch reads them at call time.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.ActionListener
import app.ui.AmountEditorActionListener2
import app.ui.AmountFocusListener
import app.ui.AmountFormatter
import app.ui.AmountTextWatcher6
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.ConstantDecoder
import app.ui.InputAmountBinding
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.SoftInputHelper
import app.ui.MaskSeed
import app.ui.OffsetSeed
import app.ui.StringDecoder
import app.ui.SymbolDecoder
import app.ui.TextJoiner
import app.ui.ToggleSeed

class ReserveRegistItemInputAmountView : FrameLayout {

    val binding: InputAmountBinding
    /**
     * Color.parseColor throws IllegalArgumentException if the decoded text is not a color it
     * recognizes. This color marks the guide text in the over-limit state.
     */
    val normalColor = Color.parseColor(StringDecoder.decode("",
            (OffsetSeed.value() xor 0x3b3a).toShort(), (OffsetSeed.value() xor 0xf24).toShort()))
    // the color codes below are stored encoded and decoded at runtime
    val highlightColor = Color.parseColor(run {
        // The key is the ToggleSeed value XORed with a constant and cut to 16 bits.
        val key = (ToggleSeed.value() xor -26826).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val chars = CodePointIterator(encoded)
        var index = 0
        while (chars.hasMore()) {
            val codePoint = chars.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each code point is reduced by a KeyTable entry, chosen by index modulo the table
            // size, XORed with key + index. With a four-entry table, index 5 uses entry 1.
            decoded[index] = codec.fromCode(codec.toCode(codePoint) -
                    (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)))
            index++
        }
        String(decoded, 0, index)
    })
    /**
     * This color marks the guide text when the amount is zero or less.
     */
    val errorColor = Color.parseColor(run {
        val baseKey = (ToggleSeed.value() xor -521).toShort()
        val offsetKey = (ToggleSeed.value() xor -24037).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val chars = CodePointIterator(encoded)
        var index = 0
        while (chars.hasMore()) {
            val codePoint = chars.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // The net shift is baseKey - offsetKey + index, so it grows by one per position.
            decoded[index] = codec.fromCode(codec.toCode(codePoint) + baseKey + index - offsetKey)
            index++
        }
        String(decoded, 0, index)
    })
    val viewTag = ConstantDecoder.decode("",
            (MaskSeed.value() xor 0x739e).toShort(), (MaskSeed.value() xor 0x724).toShort())

    /**
     * hint is shown in the empty field, emptyText is the guide for amounts of zero or less, and
     * overLimitText is the guide above maxAmount.
     */
    var hint: String? = null
    var emptyText: String? = null
    var overLimitText: String? = null
    fun setAmount(amount: Int) {
        when {
            // Zero and negative amounts clear the field and widen it to MATCH_PARENT so the hint
            // fills the row.
            amount <= 0 -> {
                binding.amountEdit.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.amountEdit.setText("")
                binding.amountEdit.hint = hint
                binding.unitText.visibility = View.INVISIBLE
                binding.clearButton.visibility = View.GONE
                binding.guideText.text = emptyText
                binding.guideText.setTextColor(errorColor)
            }
            // If maxAmount is 0, its default, or negative, this range is empty and every positive
            // amount falls to else. With maxAmount 500000, an amount of 30000 lands here.
            amount in 1 .. this@ReserveRegistItemInputAmountView.maxAmount -> {
                binding.amountEdit.setText(AmountFormatter.formatObject(amount))
                binding.amountEdit.hint = ""
                // The width switches only from MATCH_PARENT, so any other width already set is
                // kept.
                if (binding.amountEdit.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    binding.amountEdit.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.unitText.visibility = View.VISIBLE
                binding.clearButton.visibility = View.VISIBLE
                binding.guideText.setTextColor(highlightColor)
                val countText = AmountFormatter.formatter.formatAmountText(amount.toString())
                // the suffix is stored encoded and decoded at runtime
                val key = (KeySeed.value() xor -31338).toShort()
                val encoded = ""
                val decoded = IntArray(encoded.length)
                val chars = CodePointIterator(encoded)
                var index = 0
                while (chars.hasMore()) {
                    val codePoint = chars.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // Here the shift is three times the key plus the position.
                    decoded[index] = codec.fromCode(codec.toCode(codePoint) - (3 * key + index))
                    index++
                }
                val suffix = String(decoded, 0, index)
                // The guide text reads as the formatted count followed by the decoded suffix.
                binding.guideText.text = TextJoiner.join(countText, suffix)
            }
            else -> {
                // The field shows maxAmount instead of the requested value. With maxAmount 500000
                // and amount 700000, it displays 500000.
                binding.amountEdit.setText(AmountFormatter.formatObject(maxAmount))
                binding.amountEdit.hint = ""
                if (binding.amountEdit.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    binding.amountEdit.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.unitText.visibility = View.VISIBLE
                binding.clearButton.visibility = View.VISIBLE
                binding.guideText.setTextColor(normalColor)
                binding.guideText.text = overLimitText
            }
        }
        // Every branch reaches this call. The listener receives the amount as passed, not the
        // value clamped into the field.
        listener?.onIndexChanged(amount)
    }
    var maxAmount: Int = 0
    var label: String? = null
    var previousText: String? = null
    var cursorPosition: Int = 0

    var listener: ActionListener? = null
    private val focusListener: View.OnFocusChangeListener = AmountFocusListener(this)
    private val editorActionListener: TextView.OnEditorActionListener = AmountEditorActionListener2(this)
    private val textWatcher: TextWatcher = AmountTextWatcher6(this)

    constructor(context: Context) : this(context, null, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
    }

    init {
        binding = InputAmountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Null or empty text gives 0. Otherwise the trimmed text, with every match of the decoded
     * pattern removed, must parse as an Int, or toInt throws NumberFormatException. That also
     * happens when the value is beyond Int range.
     */
    fun getAmount(): Int {
        val plainText = binding.amountEdit.text
        if (plainText != null) {
            val originalText = binding.amountEdit.text.toString()
            if(!TextUtils.isEmpty(originalText)) {
                val pattern = SymbolDecoder.decode("", (MaskSeed.value() xor 0x4091).toShort())
                return originalText.trim().replace(Regex(pattern), "").toInt()
            }
        }
        return 0
    }

    /**
     * Moving focus to focusHolder takes it from amountEdit. The input box is then marked unfocused
     * and the keyboard is hidden for the edit field.
     */
    fun setEditFocusOut(){
        binding.focusHolder.requestFocus()
        binding.inputBox.setFocused(false)
        SoftInputHelper.hideKeyboardForView(binding.amountEdit)
    }
}
