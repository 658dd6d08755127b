/*
 * Shows a selected bank's name, an account balance and a refresh button inside an inflated layout,
 * and exposes setters that switch those parts on and off. The view starts invisible with the
 * refresh button shown, and setBankName is the only method that makes the whole view visible.
 * setAccountBalanceText hides the refresh button, while setAccountBalanceLinkBtnVisible shows it
 * again. All three constructors run initAttributes, so binding is set before any setter can be
 * called.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.ui.BalanceViewBinding
import app.ui.ResourceIds6

class BalanceNSelectBankView : FrameLayout {

    lateinit var binding: BalanceViewBinding

    companion object {
        const val MAX_BANK_COUNT = 8
    }

    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttributes(attrs, defStyle)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Inflating with attachToRoot true adds the layout as a child of this view, and binding
        // has to be assigned before the next line reads it.
        binding =
            BalanceViewBinding.inflate(LayoutInflater.from(context), this, true)
        setAccountBalanceLinkBtnVisible()
        // Keeps the view hidden until setBankName reveals it.
        visibility = INVISIBLE
    }

    fun setOnBankClickListener(listener: (View) -> Unit) {
        binding.bankButton.setOnClickListener(listener)
    }

    fun setAccountBalanceLinkBtnVisible() {
        binding.refreshButton.visibility = VISIBLE
    }

    fun setAccountBalanceText(text: String) {
        // Once a balance is known, the text takes the refresh button's place.
        binding.refreshButton.visibility = GONE

        binding.accountBalanceText.text = text
    }

    fun setBankName(bankName: String) {
        binding.bankNameText.text = bankName
        visibility = VISIBLE
    }

    fun setEnableRefreshButtonAnimation(enable: Boolean) {
        if (enable) {
            binding.refreshButton.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    ResourceIds6.anim.rotate_cw
                )
            )
        } else {
            // Stops the rotation that the branch above started.
            binding.refreshButton.clearAnimation()
        }
    }

    fun setVisibleDropDownImage(visible: Boolean) {
        if (visible) {
            binding.dropDownImage.visibility = VISIBLE
        } else {
            // GONE instead of INVISIBLE, so the image also gives up its layout space.
            binding.dropDownImage.visibility = GONE
        }
    }
}
