/*
 * Shows a receiver choice that starts as a select button and switches to the receiver's details
 * once showReceiver is called. Each attach to a window resets it to the select-button state, so
 * details shown earlier are hidden again. The title is decoded once in init, before the layout is
 * inflated.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.KeySeed
import app.ui.LabelDecoder
import app.ui.LiteralDecoder
import app.ui.ReceiverViewBinding
import app.ui.SaltSeed
import app.ui.ShiftSeed
import app.ui.TextDecoder

class ReserveRegistItemReceiverView : FrameLayout {

    private val binding: ReceiverViewBinding
    val title: String

    constructor(context: Context) : this(context, null, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
    }

    init {
        // The key is the SaltSeed value XORed with a constant and cut to 16 bits.
        title = LabelDecoder.decode("", (SaltSeed.value() xor -31117).toShort())
        binding = ReceiverViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onAttachedToWindow does not restore guideText, so once showReceiver has hidden it, it
        // stays gone after a reattach.
        binding.selectButton.visibility = View.VISIBLE
        binding.receiverLayout.visibility = View.GONE
    }

    fun setItemClickable(clickable: Boolean) {
        // Both controls are toggled whichever one is visible, so the state carries over when
        // showReceiver swaps them.
        binding.selectButton.isEnabled = clickable
        binding.receiverLayout.isEnabled = clickable
    }

    fun showReceiver(name: String, phone: String, mainAccount: String) {
        binding.selectButton.visibility = View.GONE
        binding.receiverLayout.visibility = View.VISIBLE
        binding.guideText.visibility = View.GONE
        binding.nameText.text = name
        val separator = LiteralDecoder.decode("",
                (ShiftSeed.value() xor 0x70b4).toShort(), (ShiftSeed.value() xor 0x227f).toShort())
        // The account line is the phone, then a decoded separator, then mainAccount, then a
        // decoded trailing text. The separator and trailing text use keys from ShiftSeed and
        // KeySeed respectively.
        binding.accountText.text = phone + separator + mainAccount + TextDecoder.decode("",
                (KeySeed.value() xor -751).toShort(), (KeySeed.value() xor -21509).toShort())
    }
}
