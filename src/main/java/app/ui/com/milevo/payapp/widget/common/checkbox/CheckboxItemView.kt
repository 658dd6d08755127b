/*
 * Shows one checkbox row whose checked flag lives in the view, while its title, description,
 * enabled flag and label come from the StatusSource given to setStatus. setStatus fills the text,
 * can pre-check the row without notifying anyone, and wires root clicks to toggle through
 * setChecked. setChecked swaps the check image, tells the listener when asked to, and announces
 * the row text plus a suffix. Clicks do nothing until setStatus has run, since it installs the
 * handlers.
 */
package com.milevo.payapp.widget.common.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.AccessibilityHelper4
import app.ui.CharCodec
import app.ui.CheckboxClickListener
import app.ui.CheckboxItemBinding
import app.ui.CodePointIterator
import app.ui.KeyTable
import app.ui.OffsetSource
import app.ui.ResourceIds6
import app.ui.SaltSource
import app.ui.StateChangeListener
import app.ui.StatusSource
import app.ui.StringDecoder
import app.ui.StringUtils2

class CheckboxItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = CheckboxItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setStatus is called, so the getters below fall back to null or false before then.
     */
    private var status: StatusSource? = null
    private var listener: StateChangeListener? = null

    private var checked: Boolean = false

    /**
     * Null whenever the row is unchecked, even if the status has a description; when checked it
     * passes the status description through, which may itself be null.
     */
    val descriptionText: String?
        get() = if (!checked) null else status?.description
    /**
     * Reads the status enabled flag, not the local checked flag, and is false before setStatus.
     */
    val isCheckedState: Boolean
        get() = status?.isEnabled ?: false
    val isChecked: Boolean
        get() = checked

    /**
     * The listener gets the new value before the image and announcement change, even when it
     * equals the old value; pass false to change state silently.
     */
    fun setChecked(isChecked: Boolean, emitChangedValue: Boolean = true) {
        this.checked = isChecked
        if (emitChangedValue) {
            listener?.onStateChanged(isChecked)
        }
        if (isChecked) {
            binding.checkImage.setImageResource(ResourceIds6.drawable.ic_btn_checkbox_check_enabled_selected_24_dp)
            // Builds the announcement suffix from an encoded string at runtime
            val suffixSeed = (SaltSource.current() xor 0x916).toShort()
            val suffixStep = (SaltSource.current() xor 0xD31).toShort()
            val suffixCodes = IntArray("".length)
            val suffixIterator = CodePointIterator("")
            var suffixIndex = 0
            while (suffixIterator.hasNext()) {
                val codePoint = suffixIterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // The key index wraps by modulo, so with 4 keys the code point at index 5 uses key
                // 1; each code point is shifted back by (index times step plus seed) xor that key.
                val key = KeyTable.keys[suffixIndex % KeyTable.keys.size]
                suffixCodes[suffixIndex] = codec.fromValue(
                    codec.toValue(codePoint) - ((suffixIndex * suffixStep + suffixSeed) xor key.toInt())
                )
                suffixIndex++
            }
            // The String is built from only the first suffixIndex entries, which are the ones the
            // loop filled.
            AccessibilityHelper4.announceText(context, "${binding.checkText.text}${String(suffixCodes, 0, suffixIndex)}")
        } else {
            binding.checkImage.setImageResource(ResourceIds6.drawable.ic_btn_checkbox_check_enabled_unselected_24_dp)
            AccessibilityHelper4.announceText(
                context,
                "${binding.checkText.text}" + StringDecoder.decode(
                    "",
                    (OffsetSource.current() xor -9721).toShort(),
                    (OffsetSource.current() xor -8543).toShort()
                )
            )
        }
    }

    fun setOnCheckedChangeListener(listener: StateChangeListener?) {
        this.listener = listener
    }

    fun setStatus(status: StatusSource, isDescriptionVisible: Boolean = false) {
        this.status = status
        binding.checkText.text = StringUtils2.orEmpty(status.title)

        if (isDescriptionVisible) {
            // Pre-checks without calling the listener, so setting a status never looks like a user
            // change.
            setChecked(true, false)
        }
        // Each setStatus call installs a new handler in place of the old one; clicks toggle and
        // notify the listener.
        binding.checkRoot.setOnClickListener() {
            setChecked(!checked)
        }
        // The label is shown and clickable only for a non-blank label; otherwise it is hidden, so
        // an earlier status's handler cannot be reached.
        if (!status.label.isNullOrBlank()) {
            binding.checkLabel.visibility = VISIBLE
            binding.checkLabel.setOnClickListener() {
                CheckboxClickListener(this, status).onClick(it)
            }
        } else {
            binding.checkLabel.visibility = GONE
        }
    }
}
