/*
 * Shows one meal ticket as a card: its name, description and expiry date, with several parts
 * tinted in the ticket's own color and text colors chosen by the ticket's theme. The init block
 * inflates the binding and then wires the click listeners. setMealTicket stores the ticket and
 * redraws the card. Each listener gets this view, not the ticket, and the companion handlers read
 * the current ticket and callback when the click happens. A handler does nothing unless both a
 * ticket and a callback are set.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.milevo.payapp.model.mealticket.MealTicket

import app.ui.ThemeManager2.THEME
import app.ui.DrawableTinter
import app.ui.MealTicketCallbacks
import app.ui.MealTicketCancelBundleClickListener
import app.ui.MealTicketCancelClickListener
import app.ui.MealTicketCancelClickListener2
import app.ui.MealTicketCancelClickListener5
import app.ui.MealTicketMasterCancelBundleBinding

class MealTicketMasterCancelBundleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MealTicketBaseView(context, attrs, defStyleAttr) {

    /**
     * Only setMealTicket can change this, so every change is followed by a redraw.
     */
    var mealTicket: MealTicket? = null
        private set

    private var binding: MealTicketMasterCancelBundleBinding? = null
    /**
     * While this is null, every click handler returns without doing anything.
     */
    var callback: MealTicketCallbacks? = null

    val whiteBackgroundRes = com.milevo.payapp.R.drawable.shape_rectangle_corners_4_solid_white

    val blackBackgroundRes = com.milevo.payapp.R.drawable.shape_rectangle_corners_4_solid_black

    /**
     * this(context) runs the init block first, so the listeners exist before the callback is set.
     * They still reach it because the handlers read callback at click time.
     */
    constructor(context: Context, callback: MealTicketCallbacks?): this(context) {
        this.callback = callback
    }

    /**
     * The binding must be inflated before initCallbacks, which dereferences it with !!.
     */
    init {
        val inflater = LayoutInflater.from(context)
        this.binding = MealTicketMasterCancelBundleBinding.inflate(inflater, this, true)

        initCallbacks()
    }

    public override fun setMealTicket(mealTicket: MealTicket?) {
        this.mealTicket = mealTicket

        applyMealTicket()
    }

    public override fun applyMealTicket() {
        // With no ticket this returns before touching any view, so the gray placeholder from
        // initCallbacks stays.
        val mealTicket = mealTicket ?: return

        binding!!.run {
            mealTicketName.text = mealTicket.mMealTicketName
            mealTicketDescription.text = mealTicket.mMealTicketDescription
            expirationDate.text = mealTicket.mExpirationDate

            // The same parsed color tints the detail button, the logo badge and the count text.
            detailButton.background = DrawableTinter.tintWithColor(context, whiteRoundedBackground, mealTicket.getParsedBackgroundColor())
            eMoneyLogoBadge.setColorFilter(mealTicket.getParsedBackgroundColor(), PorterDuff.Mode.SRC_IN)
            bundleMealTicketCount.setTextColor(mealTicket.getParsedBackgroundColor())

            // The theme is applied last, so its text colors come after the ticket's own tints.
            applyTheme(mealTicket.getTheme())
        }
    }

    public override fun applyTheme(theme: THEME?) {
        // Only LIGHT selects the white variants. Any other value, including null, selects all
        // three black ones, for example blackColor, dimBlackBackground and blackBackgroundRes.
        val cardTextColor = if (theme == THEME.LIGHT) whiteColor else blackColor
        val badgeBackground = if (theme == THEME.LIGHT) dimWhiteBackground else dimBlackBackground
        val background = if (theme == THEME.LIGHT) whiteBackgroundRes else blackBackgroundRes

        binding!!.run {
            mealTicketName.setTextColor(ContextCompat.getColor(context, cardTextColor))
            mealTicketDescription.setTextColor(ContextCompat.getColor(context, cardTextColor))
            expirationDate.setTextColor(ContextCompat.getColor(context, cardTextColor))
            bundleBadge.setTextColor(ContextCompat.getColor(context, cardTextColor))
            bundleBadge.setBackgroundResource(badgeBackground)
            buttonContainer.setBackgroundResource(background)
            cancelButton.setColorFilter(ContextCompat.getColor(context, cardTextColor))
        }
    }

    public override fun initCallbacks() {
        binding!!.run {
            // Neutral gray card background until a ticket color is applied
            detailButton.background = DrawableTinter.tintWithColorRes(context, whiteRoundedBackground, com.milevo.payapp.R.color.gray_f8f9fb)

            // Passing the view instead of a ticket lets a click see whatever ticket is set at that
            // moment.
            cancelButton.setOnClickListener(MealTicketCancelClickListener(this@MealTicketMasterCancelBundleView))
            detailButton.setOnClickListener(MealTicketCancelClickListener5(this@MealTicketMasterCancelBundleView))
            ePayButton.setOnClickListener(MealTicketCancelBundleClickListener(this@MealTicketMasterCancelBundleView))
            bundleListButton.setOnClickListener(MealTicketCancelClickListener2(this@MealTicketMasterCancelBundleView))
        }
    }

    companion object {

        @JvmStatic
        fun onCancelClick(it: MealTicketMasterCancelBundleView, v: View) {
            val mealTicket = it.mealTicket
            if (mealTicket == null) {
                return
            }
            val callback = it.callback

            if (callback != null) {
                callback.onRefreshRequested()
            }
        }

        @JvmStatic
        fun onDetailClick(it: MealTicketMasterCancelBundleView, view: View) {
            val mealTicket = it.mealTicket
            if (mealTicket == null) {
                return
            }
            val callback = it.callback

            if (callback != null) {
                callback.onTicketOpened(mealTicket)
            }
        }

        @JvmStatic
        fun onConfirmClick(manual: MealTicketMasterCancelBundleView, v: View) {
            val mealTicket = manual.mealTicket
            if (mealTicket == null) {
                return
            }
            val callback = manual.callback

            if (callback != null) {
                callback.onTicketShared(mealTicket)
            }
        }
    }
}
