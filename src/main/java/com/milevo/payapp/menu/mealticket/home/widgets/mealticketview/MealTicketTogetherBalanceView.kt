/*
 * Draws a meal-ticket balance card that also exposes an employee button, starting in a gray
 * placeholder state and switching to the ticket's own colors once a ticket is supplied.
 * Construction inflates the binding and runs showEmpty, which wires click handlers once;
 * setMealTicket, setEmployeeNo and window attachment all funnel into hideLoading to repaint. The
 * clicks forward the current ticket and employee number to the shared listener only after a ticket
 * exists.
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
import app.ui.MealTicketBalanceClickListener4
import app.ui.MealTicketCallbacks
import app.ui.MealTicketTogetherBalanceBinding
import app.ui.MealTicketViewBase
import com.milevo.payapp.R

class MealTicketTogetherBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MealTicketBaseView(context, attrs, defStyle), MealTicketViewBase {

    /**
     * Set only through setMealTicket, which takes a non-null ticket, so once set this never
     * returns to null.
     */
    var mealTicket: MealTicket? = null
        private set
    var employeeNo: String? = null
        private set
    /**
     * Declared above the init block, so Kotlin assigns it first and showEmpty finds it non-null.
     */
    private var binding: MealTicketTogetherBalanceBinding? =
        MealTicketTogetherBalanceBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: MealTicketCallbacks? = null

    /**
     * The listener is set after the primary constructor has finished, showEmpty included; this
     * works because the click handlers read listener only when a click happens.
     */
    constructor(context: Context, listener: MealTicketCallbacks?) : this(context = context) {
        this.listener = listener
    }

    override fun hideLoading() {
        // Without a ticket the gray placeholder from showEmpty stays in place.
        if (mealTicket == null) return
        val binding = binding!!
        binding.nameText.text = mealTicket!!.mMealTicketName
        binding.descriptionText.text = mealTicket!!.mMealTicketDescription
        ViewCompat.setBackground(
            binding.balanceLayout,
            DrawableTinter.tintWithColor(
                context,
                whiteRoundedBackground,
                mealTicket!!.getParsedBackgroundColor()
            )
        )
        // Text color follows the ticket theme: LIGHT gives white text for a dark ticket
        // background, any other value gives black.
        val theme: ThemeManager2.THEME = mealTicket!!.getTheme()
        applyTheme(theme)
    }

    override fun setMealTicket(mealTicket: MealTicket) {
        this.mealTicket = mealTicket
        hideLoading()
    }

    /**
     * hideLoading does not read employeeNo; the value is only passed along by onEmployeeClick, so
     * this call just repaints.
     */
    fun setEmployeeNo(employeeNo: String?) {
        this.employeeNo = employeeNo
        hideLoading()
    }

    override fun applyTheme(theme: ThemeManager2.THEME) {
        // Only the text colors change here; the background is set separately in hideLoading and
        // showEmpty.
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
            // Handlers are attached once, at construction, and resolve the ticket at click time,
            // so later setMealTicket calls need no rewiring.
            balanceLayout.setOnClickListener { v ->
                onBalanceClick(this@MealTicketTogetherBalanceView, v)
            }
            employeeButton.setOnClickListener { v ->
                onEmployeeClick(this@MealTicketTogetherBalanceView, v)
            }
            useButton.setOnClickListener(MealTicketBalanceClickListener4(this@MealTicketTogetherBalanceView))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Repaints on attach, in case a ticket was set before the view reached a window.
        hideLoading()
    }

    companion object {
        val tag: String = ""

        @JvmStatic
        fun onBalanceClick(view: MealTicketTogetherBalanceView, v: View?) {
            // A click before any ticket is set does nothing, and nothing happens either when no
            // listener is set.
            val ticket = view.mealTicket ?: return
            view.listener?.onTicketSelected(ticket)
        }

        private fun onEmployeeClick(view: MealTicketTogetherBalanceView, v: View?) {
            val ticket = view.mealTicket ?: return
            // employeeNo may still be null here if setEmployeeNo was never called.
            view.listener?.onTicketRenamed(view.employeeNo, ticket)
        }
    }

    init {
        // Runs after the binding has been inflated, so every new view starts gray with working
        // click handlers.
        showEmpty()
    }

}
