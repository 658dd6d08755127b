/*
 * Shows a balloon that displays either a message alone or a balance amount with text, through a
 * view binding inflated into this frame. Every constructor calls init, so the binding exists
 * before showMessage or showBalance can run. A click anywhere on the view goes to a
 * BalloonHideClickListener built with this view.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.BalanceCheckBalloonBinding
import app.ui.BalloonHideClickListener
import app.ui.DualKeyDecoder
import app.ui.NonceSource
import app.ui.StringUtils2

class BalanceCheckBalloonView : FrameLayout {

    constructor(context: Context) : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init() }

    private lateinit var binding : BalanceCheckBalloonBinding
    /**
     * Computed once per instance from two NonceSource values, mixed bitwise and passed to
     * DualKeyDecoder.
     */
    private val tag: String = run {
        val key1 = NonceSource.current()
        val key2 = NonceSource.current()
        DualKeyDecoder.decode(
            "",
            ((21431.inv() and key1) or (key1.inv() and 0x53b7)).toShort(),
            ((key2 or 0x6fba) and (key2.inv() or 28602.inv())).toShort()
        )
    }

    private fun init() {
        // attachToParent true adds the inflated layout directly as a child of this FrameLayout.
        binding = BalanceCheckBalloonBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener(BalloonHideClickListener(this))
    }

    fun showMessage(value: String) {
        // GONE also removes the balance text from layout, so the message takes its space;
        // showBalance makes it visible again.
        binding.balanceText.visibility = View.GONE
        binding.messageText.text = StringUtils2.toDisplayText(value)
    }

    fun showBalance(amount: String, text : String) {
        binding.balanceText.visibility = View.VISIBLE
        binding.balanceText.text = amount
        binding.messageText.text = StringUtils2.toDisplayText(text)
    }

}
