/*
 * Shows a ticket card with only its name, over a background tinted with the ticket's colour. The
 * balance and description views are hidden in showEmpty, and nothing in this class shows them
 * again. The card and its balance button each get a listener of the same type, which leads to
 * onBalanceClick. That function passes the stored ticket to onTicketSelected. Rendering follows
 * the same path as the merged view: setMealTicket or attachment calls hideLoading, which then
 * applies the theme.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import app.ui.ThemeManager2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.DrawableTinter
import app.ui.MealTicketCallbacks
import app.ui.MealTicketNoneBalanceClickListener
import app.ui.MealTicketNoneBalanceViewBinding
import app.ui.MealTicketView3
import app.ui.StringUtils2
import app.AppResources5
import com.milevo.payapp.model.mealticket.MealTicket

class MealTicketNoneBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MealTicketBaseView(context, attrs, defStyleAttr), MealTicketView3 {

    /**
     * Assigned only through the secondary constructor. When it is null, a balance click has no
     * effect.
     */
    private var callbacks: MealTicketCallbacks? = null
    private var binding: MealTicketNoneBalanceViewBinding
    private var mealTicket: MealTicket? = null

    init {
        // The layout is attached to this view during inflation.
        binding = MealTicketNoneBalanceViewBinding.inflate(LayoutInflater.from(context), this, true)
        showEmpty()
    }

    constructor(context: Context, callbacks: MealTicketCallbacks?) : this(context) {
        this.callbacks = callbacks
    }

    override fun hideLoading() {
        // Without a ticket, the grey state from showEmpty remains.
        val ticket = mealTicket ?: return
        binding.apply {
            // An empty name keeps whatever text the name view already holds.
            if (!StringUtils2.isEmpty(ticket.mMealTicketName)) {
                nameText.text = ticket.mMealTicketName
            }
            ViewCompat.setBackground(root, DrawableTinter.tintWithColor(context, whiteRoundedBackground, ticket.getParsedBackgroundColor()))
        }
        // Only the name colour depends on the theme in this view.
        applyTheme(ticket.getTheme())
    }

    override fun applyTheme(theme: ThemeManager2.THEME) {
        binding.apply {
            nameText.setTextColor(ContextCompat.getColor(context, if (theme == ThemeManager2.THEME.LIGHT) whiteColor else blackColor))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Redraws on attach, so a ticket stored earlier becomes visible.
        hideLoading()
    }

    override fun setMealTicket(mealTicket: MealTicket) {
        this.mealTicket = mealTicket
        hideLoading()
    }

    override fun showEmpty() {
        binding.apply {
            ViewCompat.setBackground(root, DrawableTinter.tintWithColorRes(context, whiteRoundedBackground, AppResources5.color.gray_f8f9fb))
            balanceText.visibility = View.GONE
            descriptionText.visibility = View.GONE
            // The root and the button get separate listener instances, but both lead to the same
            // handler.
            root.setOnClickListener(MealTicketNoneBalanceClickListener(this@MealTicketNoneBalanceView))
            balanceButton.setOnClickListener(MealTicketNoneBalanceClickListener(this@MealTicketNoneBalanceView))
        }
    }

    companion object {
        // Entry point invoked by the click listener
        @JvmStatic
        fun onBalanceClick(self: MealTicketNoneBalanceView, view: View) {
            // Clicks made before a ticket is set are ignored.
            val ticket = self.mealTicket ?: return
            self.callbacks?.onTicketSelected(ticket)
        }
    }
}
