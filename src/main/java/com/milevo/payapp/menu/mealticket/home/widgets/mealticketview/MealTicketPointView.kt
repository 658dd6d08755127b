/*
 * Shows a point ticket as a card whose inner point area changes its tint, indicator and
 * clickability with the ticket's usable state. The init block inflates the binding and attaches
 * handlers that pass the current ticket to the listener's onTicketHidden. setMealTicket and
 * onAttachedToWindow both run updateView, which sets the description and the card colour. It then
 * calls updateBackground for the usable state and applyTheme for the text colours, in that order.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import app.ui.ThemeManager2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.milevo.payapp.model.mealticket.MealTicket
import app.ui.DrawableTinter
import app.ui.MealTicketCallbacks
import app.ui.MealTicketViewBase
import app.ui.PointViewBinding
import app.ui.ViewVisibility
import com.milevo.payapp.R

/**
 * 포인트권 렌더링에 사용하는 View 입니다.
 */
class MealTicketPointView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : MealTicketBaseView(context, attributeSet, defStyle), MealTicketViewBase {
    @JvmField
    var mealTicket: MealTicket? = null

    @JvmField
    var listener: MealTicketCallbacks? = null

    @JvmField
    val backgroundRes = R.drawable.shape_rectangle_corners_10_solid_payco_white

    @JvmField
    var binding: PointViewBinding? = null

    constructor(context: Context, listener: MealTicketCallbacks?) : this(context) {
        this.listener = listener
    }

    /**
     * Must stay below the binding declaration, because Kotlin runs property initializers and init
     * blocks in source order; otherwise the later binding = null would reset the inflated binding.
     */
    init {
        binding = PointViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    override fun initView() {
        with(binding!!) {
            ViewCompat.setBackground(cardLayout, DrawableTinter.tintWithColorRes(context, whiteRoundedBackground, R.color.gray_f8f9fb))
            cardLayout.setOnClickListener {
                // Reads mealTicket when clicked; nothing is sent if no ticket or no listener is
                // set.
                mealTicket?.let { ticket -> listener?.onTicketHidden(ticket) }
            }
            pointLayout.setOnClickListener {
                mealTicket?.let { ticket -> listener?.onTicketHidden(ticket) }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }

    override fun setMealTicket(ticket: MealTicket) {
        mealTicket = ticket
        updateView()
    }

    override fun applyTheme(theme: ThemeManager2.THEME) {
        // LIGHT gives whiteColor and any other theme gives blackColor, applied to the title, point
        // and description texts.
        val textColor = if (theme == ThemeManager2.THEME.LIGHT) {
            whiteColor
        } else {
            blackColor
        }
        with(binding!!) {
            titleText.setTextColor(ContextCompat.getColor(context, textColor))
            pointText.setTextColor(ContextCompat.getColor(context, textColor))
            descriptionText.setTextColor(ContextCompat.getColor(context, textColor))
        }
    }

    override fun updateView() {
        // Does nothing while mealTicket is null, so an early attach leaves the layout as inflated.
        mealTicket?.let { ticket ->
            with(binding!!) {
                descriptionText.text = ticket.mMealTicketDescription
                ViewCompat.setBackground(cardLayout, DrawableTinter.tintWithColor(context, whiteRoundedBackground, ticket.getParsedBackgroundColor()))
                updateBackground()

                applyTheme(ticket.getTheme())
            }
        }
    }

    /**
     * A usable ticket gets a white point area, shows enabledView and enables both layouts. An
     * unusable one gets the payco_black_dim_12 tint, shows disabledView and disables both layouts,
     * so their click handlers no longer fire.
     */
    private fun updateBackground() {
        mealTicket?.let {
            with(binding!!) {
                if (it.isUsable()) {
                    ViewCompat.setBackground(pointLayout, DrawableTinter.tintWithColorRes(context, backgroundRes, R.color.white))
                } else {
                    ViewCompat.setBackground(pointLayout, DrawableTinter.tintWithColorRes(context, backgroundRes, R.color.payco_black_dim_12))
                }

                // isUsable is called again for each step, so exactly one indicator is visible only
                // while it returns the same result on every call.
                ViewVisibility.setVisible(enabledView, it.isUsable())
                ViewVisibility.setVisible(disabledView, !it.isUsable())
                cardLayout.isEnabled = it.isUsable()
                pointLayout.isEnabled = it.isUsable()
            }
        }
    }

    fun getMealTicket(): MealTicket? = mealTicket

    companion object {
        @JvmField
        val TAG = ""
    }
}
