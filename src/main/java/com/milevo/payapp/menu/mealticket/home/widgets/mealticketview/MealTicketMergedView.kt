/*
 * Shows one meal ticket as a card with its name, remaining count, description and expiry date,
 * over a background tinted with the ticket's colour. Until a ticket is set, init shows a grey card
 * and attaches the click listeners. setMealTicket stores the ticket and redraws through
 * hideLoading, which also runs on attach. Clicks go through the companion functions to the
 * callbacks, and only when a ticket is present.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import app.ui.ThemeManager2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.AppResources2
import app.AppResources5
import app.ui.ClassNameDecoder
import app.ui.DrawableTinter
import app.ui.KeySeed
import app.ui.MaskSeed
import app.ui.MealTicketCallbacks
import app.ui.MealTicketClickListener
import app.ui.MealTicketMergedViewBinding
import app.ui.MealTicketSaveClickListener
import app.ui.MealTicketView3
import app.ui.MethodNameDecoder
import app.ui.StringUtils2
import com.milevo.payapp.model.mealticket.MealTicket
import java.lang.reflect.InvocationTargetException

class MealTicketMergedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MealTicketBaseView(context, attrs, defStyleAttr), MealTicketView3 {

    /**
     * Set only by the secondary constructor. When it is null, clicks reach the companion functions
     * but notify no one.
     */
    private var callbacks: MealTicketCallbacks? = null
    private var binding: MealTicketMergedViewBinding
    /**
     * Null until setMealTicket is called. hideLoading and both click handlers return early while
     * it is null.
     */
    private var mealTicket: MealTicket? = null

    init {
        // Inflating with attachToParent true makes the layout's views children of this view.
        binding = MealTicketMergedViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Runs before the secondary constructor assigns callbacks. This works because the
        // listeners read callbacks only when a click happens.
        showEmpty()
    }

    constructor(context: Context, callbacks: MealTicketCallbacks?) : this(context) {
        this.callbacks = callbacks
    }

    fun currentMealTicket(): MealTicket? = mealTicket

    override fun hideLoading() {
        // With no ticket, the grey placeholder from showEmpty stays as it is.
        val ticket = mealTicket ?: return
        binding.apply {
            nameText.text = ticket.mMealTicketName
            // The count is passed as a string, so a count of 3 becomes the argument "3".
            val formatArgs = arrayOf<Any?>(ticket.mRestCount.toString())
            // The formatting method is resolved by reflection from encoded class and method names
            val classKey = KeySeed.value()
            // The class and method names are built at run time by ClassNameDecoder and
            // MethodNameDecoder from the KeySeed and MaskSeed values. The method takes an int and
            // an Object array.
            val ownerClass = Class.forName(ClassNameDecoder.decode("", (classKey xor 0x4c30).toShort()))
            val firstKey = MaskSeed.value()
            val secondKey = MaskSeed.value()
            val method = ownerClass.getMethod(
                MethodNameDecoder.decode("", (firstKey xor -19607).toShort(), (secondKey xor -9064).toShort()),
                Int::class.javaPrimitiveType, Array<Any>::class.java
            )
            val formatted = try {
                method.isAccessible = true
                // Called on the context with the rest-count string resource and the argument
                // array.
                method.invoke(context, AppResources2.string.mealticket_main_coupon_rest_count, formatArgs)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method, so callers see it
                // instead of the reflection wrapper.
                throw e.cause!!
            }
            // The result is parsed as HTML, so markup in the resource is rendered.
            restCountText.text = StringUtils2.fromHtml(formatted as String)
            descriptionText.text = ticket.mMealTicketDescription
            expirationText.text = ticket.mExpirationDate
            // Replaces the grey placeholder tint with the ticket's own parsed colour.
            ViewCompat.setBackground(root, DrawableTinter.tintWithColor(context, whiteRoundedBackground, ticket.getParsedBackgroundColor()))
        }
        // Runs after the content is set, so the text colours match the ticket's theme.
        applyTheme(ticket.getTheme())
    }

    override fun applyTheme(theme: ThemeManager2.THEME) {
        binding.apply {
            val isDark = theme == ThemeManager2.THEME.LIGHT
            // The text colour and the rest-count background are chosen together from the same
            // theme test.
            val textColor = if (isDark) whiteColor else blackColor
            val restCountTextBg = if (isDark) dimWhiteBackground else dimBlackBackground
            nameText.setTextColor(ContextCompat.getColor(context, textColor))
            descriptionText.setTextColor(ContextCompat.getColor(context, textColor))
            expirationText.setTextColor(ContextCompat.getColor(context, textColor))
            restCountText.setTextColor(ContextCompat.getColor(context, textColor))
            restCountText.setBackgroundResource(restCountTextBg)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Redraws on attach, so a ticket set before attachment is shown.
        hideLoading()
    }

    override fun setMealTicket(mealTicket: MealTicket) {
        this.mealTicket = mealTicket
        hideLoading()
    }

    override fun showEmpty() {
        binding.apply {
            ViewCompat.setBackground(root, DrawableTinter.tintWithColorRes(context, whiteRoundedBackground, AppResources5.color.gray_f8f9fb))
            // A click on the card saves the ticket. The reset button triggers a reset instead.
            root.setOnClickListener(MealTicketSaveClickListener(this@MealTicketMergedView))
            resetButton.setOnClickListener(MealTicketClickListener(this@MealTicketMergedView))
        }
    }

    companion object {
        // Entry points invoked by the click listeners
        @JvmStatic
        fun onSaveClick(self: MealTicketMergedView, view: View) {
            // A click before any ticket is set is ignored.
            val ticket = self.mealTicket ?: return
            self.callbacks?.onTicketSaved(ticket)
        }

        @JvmStatic
        fun onResetClick(self: MealTicketMergedView, view: View) {
            val ticket = self.mealTicket ?: return
            self.callbacks?.onTicketReset(ticket)
        }
    }
}
