/*
 * Draws a meal-ticket balance card with a use button. It starts as a gray placeholder and takes on
 * the ticket's colors once one is supplied. The init block inflates the layout and wires the
 * clicks through showEmpty, and both setMealTicket and window attachment repaint through
 * hideLoading. Clicking the card hands the current ticket to the listener, but only after a ticket
 * has been set.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import app.ui.ThemeManager2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.milevo.payapp.model.mealticket.MealTicket

import app.ui.DrawableTinter
import app.ui.MealTicketBalanceClickListener2
import app.ui.MealTicketCallbacks
import app.ui.MealTicketUseBalanceBinding
import app.ui.MealTicketViewBase
import com.milevo.payapp.R
import app.ui.StringUtils2

class MealTicketUseBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MealTicketBaseView(context, attrs, defStyle), MealTicketViewBase {

    /**
     * Readable from outside but written only by setMealTicket, so it cannot be cleared once
     * assigned.
     */
    var mealTicket: MealTicket? = null
        private set
    /**
     * Declared ahead of init, so the binding exists when init calls showEmpty.
     */
    private var binding: MealTicketUseBalanceBinding? =
        MealTicketUseBalanceBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: MealTicketCallbacks? = null

    /**
     * The listener may also be assigned at any later time, since clicks look it up when they
     * happen.
     */
    constructor(context: Context, listener: MealTicketCallbacks?) : this(context = context) {
        this.listener = listener
    }

    override fun hideLoading() {
        // Until a ticket arrives, the placeholder background and text from showEmpty and the
        // layout remain.
        if (mealTicket == null) return
        val binding = binding!!
        // Keep the layout's default name when the ticket has none
        if (!StringUtils2.isEmpty(mealTicket!!.mMealTicketName)) {
            binding.nameText.text = mealTicket!!.mMealTicketName
        }
        // Unlike the name, the description is always replaced, even by an empty value.
        binding.descriptionText.text = mealTicket!!.mMealTicketDescription
        ViewCompat.setBackground(
            binding.balanceLayout,
            DrawableTinter.tintWithColor(
                context,
                whiteRoundedBackground,
                mealTicket!!.getParsedBackgroundColor()
            )
        )
        // The ticket's theme picks the text color, as applyTheme shows.
        applyTheme(mealTicket!!.getTheme())
    }

    override fun setMealTicket(mealTicket: MealTicket) {
        this.mealTicket = mealTicket
        hideLoading()
    }

    override fun applyTheme(theme: ThemeManager2.THEME?) {
        // The theme is nullable here; null, like any value other than LIGHT, yields black text.
        val textColor = if (theme == ThemeManager2.THEME.LIGHT) whiteColor else blackColor
        val binding = binding!!
        binding.nameText.setTextColor(ContextCompat.getColor(context, textColor))
        binding.amountText.setTextColor(ContextCompat.getColor(context, textColor))
        binding.descriptionText.setTextColor(ContextCompat.getColor(context, textColor))
    }

    override fun showEmpty() {
        binding!!.run {
            ViewCompat.setBackground(
                balanceLayout,
                DrawableTinter.tintWithColorRes(
                    context,
                    whiteRoundedBackground,
                    R.color.gray_f8f9fb
                )
            )
            // Wired once; the handler fetches the ticket when clicked, so setting a ticket later
            // needs no new listener.
            balanceLayout.setOnClickListener { v ->
                onUseClick(this@MealTicketUseBalanceView, v)
            }
            useButton.setOnClickListener(
                MealTicketBalanceClickListener2(
                    this@MealTicketUseBalanceView
                )
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Repaints whenever the view is attached, so a ticket set earlier is shown.
        hideLoading()
    }

    companion object {
        private fun onUseClick(view: MealTicketUseBalanceView, v: View?) {
            // Clicks before a ticket exists are ignored, and nothing happens either when no
            // listener is set.
            val ticket = view.mealTicket ?: return
            view.listener?.onTicketSelected(ticket)
        }
    }

    init {
        // Puts every new instance into its gray, clickable starting state.
        showEmpty()
    }

}
