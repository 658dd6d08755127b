/*
 * Renders a refresh banner. Its visibility follows a banner model, and its button and spinning
 * icon follow a sync state. setBannerModel shows the view and wires the button only when a model
 * exists and its bannerText is empty. setState stores the state under a private lock and updates
 * the button and icon to match.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import app.ui.BannerActionHandler
import app.ui.BannerClickListener
import app.ui.BannerModel
import app.ui.MainGov24RefreshBinding
import app.ui.RetryTypeHolder

class InvoiceMainGov24RefreshView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = MainGov24RefreshBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Loaded once and reused each time the state becomes REQUESTED.
     */
    private val rotateAnimation: Animation = AnimationUtils.loadAnimation(context, 2130772027)

    private val stateLock = Any()
    private var syncState: RetryTypeHolder.SYNC_STATE = RetryTypeHolder.SYNC_STATE.DEFAULT

    fun setBannerModel(bannerModel: BannerModel?, bannerActionHandler: BannerActionHandler?) {
        // Both the null and the non-empty bannerText cases hide the view. Any listener attached
        // earlier stays on the button.
        if (bannerModel == null) {
            this.visibility = View.GONE
        } else if (!TextUtils.isEmpty(bannerModel.bannerText)) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            binding.refreshButton.setOnClickListener(BannerClickListener(bannerActionHandler))
        }
    }

    fun setState(syncState: RetryTypeHolder.SYNC_STATE) {
        synchronized(stateLock) {
            this.syncState = syncState
            // Any state not listed here only updates the stored field and leaves the button and
            // icon unchanged.
            when (syncState) {
                RetryTypeHolder.SYNC_STATE.COMPLETE_FAIL, RetryTypeHolder.SYNC_STATE.DEFAULT,
                RetryTypeHolder.SYNC_STATE.COMPLETE_SUCCESS -> {
                    binding.refreshButton.isEnabled = true
                    // This stops the rotation started in the REQUESTED branch. In the DEFAULT
                    // state it has nothing to stop.
                    binding.refreshIcon.clearAnimation()
                }
                RetryTypeHolder.SYNC_STATE.REQUESTED -> {
                    // While a request is pending, the button cannot be clicked until a later
                    // setState re-enables it.
                    binding.refreshButton.isEnabled = false
                    binding.refreshIcon.startAnimation(rotateAnimation)
                }
                else -> {}
            }
        }
    }
}
