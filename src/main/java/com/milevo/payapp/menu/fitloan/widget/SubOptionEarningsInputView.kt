/*
 * A FrameLayout that takes an earnings amount typed in a chosen unit, shows the formatted full
 * amount under the field, and reports that full amount to a listener under the sub-option key.
 * setupInfo has to run first, because it sets subOptionKey and unitAmount, which every report
 * uses. Typed values, amounts pushed in through handleAmountChange, and the no-earnings checkbox
 * all end in applyAmount or clearInput. Those two detach the text watcher while they rewrite the
 * field, so their own setText calls do not trigger it. decodeString builds the log tag, the regex
 * pattern and the unit labels from per-index transforms.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.fitloan.model.SelectableLoanOptionSubInfo
import com.milevo.payapp.toast.logger.Log2

import app.ui.AmountFormatter
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.DensityUtil
import app.ui.DualKeyCipher
import app.ui.EarningsInputBinding
import app.ui.EarningsInputTextWatcher
import app.ui.KeyTable
import app.ui.OnSubOptionSelectedListener
import com.milevo.payapp.R
import app.ui.RandomGenerator
import app.ui.SeedFactory
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.SeedStore
import app.ui.SeedTable
import app.ui.StringCipher
import app.ui.SubOptionInput
import app.ui.TextCipher
import app.ui.TextFormatter2

/**
 * 금액 입력 뷰. 입력 단위(inputUnit)에 따라 입력값을 실제 금액으로 환산한다.
 */
class SubOptionEarningsInputView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SubOptionInput {

    /**
     * Built once at construction from a seed-derived key and step, and used only as the tag of the
     * error log in getUnitAmount.
     */
    private val logTag: String = run {
        val key = (SeedSource.seed() xor 0x3d9c).toShort().toInt()
        val step = (SeedSource.seed() xor 0x127).toShort().toInt()
        decodeString("") { value, index -> value - (key xor (index * step)) }
    }

    val binding: EarningsInputBinding

    /**
     * Stays null until setupInfo runs. While it is null, applyAmount and the no-earnings click
     * update the view but skip the listener call.
     */
    private var subOptionKey: String? = null
    private var subOptionSelectedListener: OnSubOptionSelectedListener? = null
    /**
     * noEarningsOptionVisible follows setNoEarningsOptionVisible and gates the null/zero branch of
     * handleAmountChange. noEarningsSelected flips on each checkbox click and is reset whenever a
     * nonzero amount is applied.
     */
    private var noEarningsOptionVisible = false
    private var noEarningsSelected = false
    /** 입력 단위당 환산 배수. 입력값 * 이 값 = 실제 금액 */
    private var unitAmount = 10000L

    /**
     * Assigned in init only after binding exists, since the watcher is built from this view.
     */
    private val amountWatcher: EarningsInputTextWatcher

    /**
     * Detaches the watcher so emptying the field does not re-enter it, resets the message line and
     * dims the underline, then reattaches the watcher.
     */
    private fun clearInput() {
        binding.editText.removeTextChangedListener(amountWatcher)
        binding.editText.setText("")
        binding.errorText.text = ""
        binding.errorText.visibility = View.GONE
        binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.payco_black_dim_8))
        binding.editText.addTextChangedListener(amountWatcher)
    }

    /**
     * value is in input units. For example, with unitAmount 10000 and value 35, the field shows
     * the formatted 35, the message line shows the formatted 350000 plus a decoded suffix, and the
     * listener receives 350000. A value of 0 clears the field instead.
     */
    internal fun applyAmount(value: Long) {
        binding.editText.removeTextChangedListener(amountWatcher)
        if (value == 0L) {
            clearInput()
        } else {
            binding.editText.setText(AmountFormatter.instance.formatAmount(value))
            val won = AmountFormatter.instance.formatAmountText((unitAmount * value).toString())
            val suffixKey = (SeedStore.seed() xor 0x662e).toShort().toInt()
            // The suffix is decoded with a key taken from SeedStore, XORed with the character
            // index.
            binding.errorText.text = TextFormatter2.concat(won, decodeString("") { charValue, index -> (suffixKey xor index) + charValue })
            binding.errorText.visibility = View.VISIBLE
            noEarningsSelected = false
            binding.checkBox.setImageResource(R.drawable.checkbox_off_v5)
            binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.payco_black))
        }
        // Moves the cursor to the end after the text is rewritten, so further typing appends.
        binding.editText.setSelection(binding.editText.length())
        subOptionKey?.let { subOptionSelectedListener?.onSubOptionSelected(it, value * unitAmount) }
        binding.editText.addTextChangedListener(amountWatcher)
    }

    /**
     * Returns the typed number in input units, not multiplied by unitAmount. Blank text gives 0.
     * Otherwise every match of the decoded pattern is removed from the trimmed text and the rest
     * is parsed. Any exception, such as leftover non-digits or a Long overflow, logs the raw text
     * and gives 0.
     */
    internal fun getUnitAmount(): Long {
        return try {
            if (binding.editText.text.isNullOrBlank()) return 0L
            val text = binding.editText.text.toString()
            if (TextUtils.isEmpty(text)) return 0L
            // Each pattern character is shifted by a KeyTable entry (cycled by index modulo the
            // table size) XORed with twice the key plus the index.
            val key = (SeedTable.seed() xor 0xffff8814.toInt()).toShort().toInt()
            val pattern = decodeString("") { value, index ->
                (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index)) + value
            }
            Regex(pattern).replace(text.trim(), "").toLong()
        } catch (e: Exception) {
            val message = StringCipher.decode("", (SeedGenerator.seed() xor 0x28fe).toShort())
            Log2.e.printSend(logTag, message + binding.editText.text, e)
            0L
        }
    }

    /**
     * Turning the option on shows the row and installs the toggle handler. Turning it off hides
     * the row and drops any selection.
     */
    fun setNoEarningsOptionVisible(isNoEarningsOptionVisible: Boolean) {
        noEarningsOptionVisible = isNoEarningsOptionVisible
        when (isNoEarningsOptionVisible) {
            true -> {
                binding.noEarnings.visibility = View.VISIBLE
                binding.noEarnings.setOnClickListener {
                    noEarningsSelected = !noEarningsSelected
                    // Checking clears the field and reports 0 to the listener. Unchecking only
                    // restores the icon and underline, and the field stays empty.
                    if (noEarningsSelected) {
                        clearInput()
                        subOptionKey?.let { subOptionSelectedListener?.onSubOptionSelected(it, 0L) }
                        binding.checkBox.setImageResource(R.drawable.checkbox_on_v5)
                        binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.payco_black))
                        binding.editText.clearFocus()
                    } else {
                        binding.checkBox.setImageResource(R.drawable.checkbox_off_v5)
                        binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.payco_black_dim_8))
                    }
                }
            }
            else -> {
                binding.noEarnings.visibility = View.GONE
                noEarningsSelected = false
            }
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = EarningsInputBinding.inflate(inflater, this, true)
        amountWatcher = EarningsInputTextWatcher(this)
        binding.editText.addTextChangedListener(amountWatcher)
        // On Done, focus moves to the title so the field loses focus and the focus listener below
        // greys the underline.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    binding.editText.clearFocus()
                    binding.title.requestFocus()
                    true
                }
                else -> false
            }
        }
        // The underline is dark while the field is focused and gray otherwise.
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            when (hasFocus) {
                true -> binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.payco_black))
                else -> binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.payco_gray5))
            }
        }
    }

    override fun setupInfo(subInfo: SelectableLoanOptionSubInfo) {
        subOptionKey = subInfo.subOptionKey
        binding.title.text = subInfo.title
        binding.unit.text = subInfo.inputUnit
        // The unit label chosen here decides the multiplier used in every later report.
        unitAmount = toUnitAmount(subInfo.inputUnit)
        val hint = PaycoApplication.instance.getString(R.string.fit_loan_selector_input_hint, subInfo.title)
        binding.editText.hint = hint
    }

    /**
     * Converts the dp value to pixels for the spacer's height and makes the spacer visible, since
     * it may start hidden.
     */
    override fun setTopMargin(topMarginDp: Float) {
        val layoutParams = binding.topSpace.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = DensityUtil.roundPx(topMarginDp)
        binding.topSpace.layoutParams = layoutParams
        binding.topSpace.visibility = View.VISIBLE
    }

    override fun setOnSubOptionSelectedListener(listener: OnSubOptionSelectedListener) {
        subOptionSelectedListener = listener
    }

    override fun getSubOptionKey(): String {
        // Returns an empty string before setupInfo has run.
        return subOptionKey ?: ""
    }

    override fun hasNoEarningsOption(): Boolean {
        return false
    }

    /**
     * True when the field holds any non-blank text or the no-earnings box is checked.
     */
    override fun hasAmountOrNoEarningsCheck(): Boolean {
        return !binding.editText.text.isNullOrBlank() || noEarningsSelected
    }

    override fun handleAmountChange(amount: Any?): Boolean {
        return when {
            // The selection is cleared first so that performClick toggles it to true, which clears
            // the field and reports 0.
            noEarningsOptionVisible && (amount == null || amount == 0L) -> {
                noEarningsSelected = false
                binding.noEarnings.performClick()
                true
            }
            // Integer division drops any remainder. For example, 355000 with unitAmount 10000
            // shows 35, and the listener then receives 350000.
            amount is Long && amount != 0L -> {
                // 전달된 금액을 입력 단위 값으로 환산해 표시
                applyAmount(amount / unitAmount)
                true
            }
            else -> false
        }
    }

    // 입력 단위 문자열에 해당하는 환산 배수, 알 수 없는 단위는 1
    private fun toUnitAmount(unit: String?): Long {
        // Compares the label with each decoded string in order, and the first match wins. Null or
        // an unmatched label falls to 1. The multipliers are 1, 10000, 100, 10, 100000000, 1000,
        // 1000000, 100000 and 10000000.
        return when (unit) {
            run {
                val key = (RandomGenerator.seed() xor -25262).toShort().toInt()
                val offset = (RandomGenerator.seed() xor 0xffff850c.toInt()).toShort().toInt()
                decodeString("") { value, index -> key + index + value - offset }
            } -> 1L
            TextCipher.decode("", (SeedFactory.seed() xor 0x7f91).toShort()) -> 10000L
            run {
                val key = (SeedProvider.seed() xor -188).toShort().toInt()
                val offset = (SeedProvider.seed() xor 0xffffe466.toInt()).toShort().toInt()
                decodeString("") { value, index -> key + index + value + offset }
            } -> 100L
            run {
                val key = (SeedGenerator.seed() xor 0x76db).toShort().toInt()
                decodeString("") { value, index -> value - (index xor key) }
            } -> 10L
            run {
                val key = (SeedFactory.seed() xor 0x175a).toShort().toInt()
                val step = (SeedFactory.seed() xor 0x7e8f).toShort().toInt()
                decodeString("") { value, index ->
                    (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index * step)) + value
                }
            } -> 100000000L
            run {
                val key = (SeedFactory.seed() xor 0x88a).toShort().toInt()
                val step = (SeedFactory.seed() xor 0x1762).toShort().toInt()
                decodeString("") { value, index ->
                    value - ((index * step + key) xor KeyTable.keys[index % KeyTable.keys.size].toInt())
                }
            } -> 1000L
            DualKeyCipher.decode("", (SeedGenerator.seed() xor 0x3bc5).toShort(),
                    (SeedGenerator.seed() xor 0x2afe).toShort()) -> 1000000L
            run {
                val key = (SeedTable.seed() xor 0xffff81cf.toInt()).toShort().toInt()
                val offset = (SeedTable.seed() xor 0xffffb678.toInt()).toShort().toInt()
                decodeString("") { value, index -> value - (key + index) + offset }
            } -> 100000L
            run {
                val key = (SeedGenerator.seed() xor 0x2f63).toShort().toInt()
                decodeString("") { value, index -> key + key + key + index + value }
            } -> 10000000L
            else -> 1L
        }
    }

    // 인코딩된 문자열을 코드 포인트 단위로 복원
    private fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
        // The array is sized by the UTF-16 length, which is at least the number of code points, so
        // only the first index entries are used. Each code point is mapped to a value by its
        // CharCodec, transformed with its position, and mapped back.
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }

}
