/*
 * Shows a service-unavailable notice with a manage button, visible only for some MyData usage
 * statuses. Changing myDataUsageStatus or attaching to a window runs refresh, which sets
 * visibility from the status and reloads the message. isAppearedToScreen plays the animation when
 * its value changes. The listener and manage-asset link are only stored here, and the manage
 * button's click listener is built around this view.
 */
package com.milevo.payapp.menu.main.v5.services.financemydata.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.milevo.payapp.R
import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataManageAssetLink
import app.ui.IntMath
import app.ui.KeySource
import app.ui.MyDataBuddyTypes
import app.ui.PaycoMainFinanceMyDataListener
import app.ui.PaycoMainFinanceMyDataUnavailableViewBinding
import app.ui.StringUnscrambler
import app.ui.UnavailableClickListener
import app.ui.replaceLineBreakTag

class PaycoMainFinanceMyDataUnavailableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PaycoMainFinanceMyDataUnavailableViewBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: PaycoMainFinanceMyDataListener? = null
    var myDataUsageStatus: MyDataBuddyTypes.MY_DATA_USAGE_STATUS = MyDataBuddyTypes.MY_DATA_USAGE_STATUS.NONE
        set(value) {
            field = value
            // Runs on every assignment, even when the new value equals the old one.
            refresh()
        }
    internal var manageAssetLink: PaycoMainFinanceMyDataManageAssetLink? = null
    var isAppearedToScreen: Boolean = false
        set(value) {
            // Plays on each flip in either direction: false to true plays, true to false plays
            // again, and a repeated true does nothing.
            if (field != value) {
                field = value
                binding.animation.playAnimation()
            }
        }

    companion object {
        @JvmField val TAG: String = StringUnscrambler.decode("", IntMath.combine(KeySource.seed(), 28437).toShort())
    }

    init {
        binding.manageButton.setOnClickListener(UnavailableClickListener(this))
    }

    fun setPaycoMainFinanceMyDataListener(listener: PaycoMainFinanceMyDataListener?) {
        this.listener = listener
    }

    fun refresh() {
        // Because this when is used as an expression with no else branch, it must cover every
        // status. For example, the default NONE makes the view VISIBLE and NOT_ADULT hides it.
        visibility = when (myDataUsageStatus) {
            MyDataBuddyTypes.MY_DATA_USAGE_STATUS.USE_MY_DATA -> View.GONE
            MyDataBuddyTypes.MY_DATA_USAGE_STATUS.NOT_CERTIFICATION,
            MyDataBuddyTypes.MY_DATA_USAGE_STATUS.CERTIFICATION_NOT_LINKAGE,
            MyDataBuddyTypes.MY_DATA_USAGE_STATUS.NONE -> View.VISIBLE
            MyDataBuddyTypes.MY_DATA_USAGE_STATUS.NOT_ADULT -> View.GONE
        }

        // The message is the same for every status; only visibility depends on it.
        binding.message.text = context.getString(R.string.cmn_err_service_unavailable).replaceLineBreakTag()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }

    fun setManageAssetLink(link: PaycoMainFinanceMyDataManageAssetLink?) {
        manageAssetLink = link
    }
}
