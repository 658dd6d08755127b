/*
 * A card that shows one meal ticket: its name, description, background color, theme-based text
 * colors, and whether its action button and icons read as usable. Each public entry point forwards
 * a fixed selector to dispatchEvent, which takes the remainder modulo a divisor computed at run
 * time and runs the matching case. Remainders with no case here go on to the base view's
 * dispatcher. One case stores the ticket in mealTicket, and the cases that draw it read that field
 * and return early while it is null. Clicks are reported to listener through the static
 * dispatcher.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import app.ui.ThemeManager2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.AppResources
import app.ui.BalanceViewBinding
import app.ui.BalanceViewClickListener
import app.ui.DrawableTinter
import app.ui.MealTicketBalanceClick
import app.ui.MealTicketCallbacks
import app.ui.SeedProvider1
import app.ui.SeedProviderQ
import app.ui.StringDecoderJ
import app.ui.StringUtils2
import app.ui.ViewBase
import app.ui.ViewVisibility
import com.milevo.payapp.model.mealticket.MealTicket

class MealTicketBalanceView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : MealTicketBaseView(context, attributeSet, defStyle), ViewBase {
    /**
     * The ticket being shown; until a case stores one, the cases that draw a ticket do nothing.
     */
    @JvmField var mealTicket: MealTicket? = null
    /**
     * Background for the action button: tinted white when the ticket is usable and translucent
     * black when it is not.
     */
    @JvmField val backgroundRes: Int = AppResources.drawable.rounded_rect_2
    @JvmField var binding: BalanceViewBinding? = null
    /**
     * Receives onTicketSelected from the static click case; while it is null, clicks are dropped.
     */
    @JvmField var listener: MealTicketCallbacks? = null

    companion object {
        @JvmField val defaultText: String = StringDecoderJ.decodeWithKeyA("", (SeedProviderQ.getSeedInt() xor -2293).toShort(), (SeedProviderQ.getSeedInt() xor -18607).toShort())
        /**
         * Same value as View.GONE.
         */
        const val hiddenVisibility: Int = 8

        @JvmStatic
        fun onViewClick(balanceView: MealTicketBalanceView, view: View) {
            dispatchStatic(1067453, balanceView, view)
        }

        @JvmStatic
        fun dispatchStatic(bcsiStatic: Int, vararg args: Any?): Any? {
            // Uses the same divisor as the instance dispatchers; only remainder 13 has an effect,
            // and every other remainder returns null.
            when (bcsiStatic % (0x586c8949 xor SeedProvider1.computeIntHash())) {
                13 -> {
                    val balanceView: MealTicketBalanceView = args[0] as MealTicketBalanceView
                    // A click before any ticket is set is ignored.
                    balanceView.mealTicket?.let {
                        balanceView.listener?.onTicketSelected(it)
                    }
                    return null
                }
                else -> return null
            }
        }
    }

    init {
        // Attaches the inflated layout as a child; this must happen before showEmpty, since the
        // dispatch cases dereference binding with !!.
        binding = BalanceViewBinding.inflate(LayoutInflater.from(context), this, true)
        showEmpty()
    }

    /**
     * The listener is assigned only after init has already run showEmpty.
     */
    constructor(context: Context, listener: MealTicketCallbacks?) : this(context) {
        this.listener = listener
    }

    public override fun onAttachedToWindow() {
        dispatchEvent(266875)
    }

    private fun refresh() {
        dispatchEvent(133444)
    }

    override fun showEmpty() {
        dispatchEvent(969141)
    }

    override fun setMealTicket(mealTicket: MealTicket) {
        dispatchEvent(446747, mealTicket)
    }

    override fun hideLoading() {
        dispatchEvent(861533)
    }

    override fun applyTheme(theme: ThemeManager2.THEME) {
        dispatchEvent(560632, theme)
    }

    // Routes a selector to its handler; unknown selectors go to the base view.
    private fun dispatchEvent(bcsiEvent: Int, vararg args: Any?): Any? {
        // An unmatched caseId is passed to the base as the reduced value, and a second modulo by
        // the same divisor leaves it unchanged.
        val caseId = bcsiEvent % (0x586c8949 xor SeedProvider1.computeIntHash())
        when (caseId) {
            // Usable ticket: white button, enabledIcon shown, disabledIcon hidden, container and
            // button enabled; an unusable ticket gets the reverse, with a translucent black
            // button.
            14 -> {
                val mealTicket: MealTicket = mealTicket ?: return null
                val viewBinding: BalanceViewBinding = binding!!
                if ((mealTicket.isUsable())) {
                    ViewCompat.setBackground(viewBinding.actionButton, DrawableTinter.getTintedDrawable(getContext(), backgroundRes, AppResources.color.white))
                } else {
                    ViewCompat.setBackground(viewBinding.actionButton, DrawableTinter.getTintedDrawable(getContext(), backgroundRes, AppResources.color.transparent_20_black))
                }
                ViewVisibility.setVisible(viewBinding.enabledIcon, mealTicket.isUsable())
                ViewVisibility.setVisible(viewBinding.disabledIcon, !(mealTicket.isUsable()))
                viewBinding.ticketContainer.setEnabled(mealTicket.isUsable())
                viewBinding.actionButton.setEnabled(mealTicket.isUsable())
                return null
            }
            15 -> {
                // super here is MealTicketBaseView's override, which runs its own dispatcher
                // rather than calling FrameLayout directly.
                super.onAttachedToWindow()
                hideLoading()
                return null
            }
            303 -> {
                val ticket: MealTicket = mealTicket ?: return null
                val viewBinding: BalanceViewBinding = binding!!
                // An empty name leaves the previous text, while the description is always
                // overwritten, even with null.
                if ((!(StringUtils2.isEmpty(ticket.mMealTicketName)))) {
                    viewBinding.nameText.setText(ticket.mMealTicketName)
                }
                viewBinding.descriptionText.text = ticket.mMealTicketDescription
                ViewCompat.setBackground(viewBinding.ticketContainer, DrawableTinter.tintWithColor(getContext(), whiteRoundedBackground, ticket.getParsedBackgroundColor()))
                // Text colors are set last, from the ticket's own theme.
                applyTheme(ticket.getTheme())
                return null
            }
            2652 -> {
                val theme: ThemeManager2.THEME = args[0] as ThemeManager2.THEME
                // LIGHT gives white text, and any other theme gives black.
                val textColor: Int = if (theme == ThemeManager2.THEME.LIGHT) whiteColor else blackColor
                val viewBinding: BalanceViewBinding = binding!!
                viewBinding.nameText.setTextColor(ContextCompat.getColor(context, textColor))
                viewBinding.labelText.setTextColor(ContextCompat.getColor(context, textColor))
                viewBinding.descriptionText.setTextColor(ContextCompat.getColor(context, textColor))
                return null
            }
            10067 -> {
                val mealTicket: MealTicket = args[0] as MealTicket
                this.mealTicket = mealTicket
                // Stores the ticket first so that the redraw triggered through hideLoading can
                // read it.
                this.hideLoading()
                return null
            }
            // Resets the container to a gray tint and installs both click listeners, without
            // reading mealTicket.
            10871 -> {
                val viewBinding: BalanceViewBinding = binding!!
                ViewCompat.setBackground(viewBinding.ticketContainer, DrawableTinter.getTintedDrawable(getContext(), whiteRoundedBackground, AppResources.color.gray_f8f9fb))
                viewBinding.ticketContainer.setOnClickListener(BalanceViewClickListener(this))
                viewBinding.actionButton.setOnClickListener(MealTicketBalanceClick(this))
                return null
            }
        }
        // Goes to MealTicketBaseView's dispatch, which runs dispatchBase.
        return super.dispatch(caseId, *args)
    }

    /**
     * Makes ViewBase callers reach this view's cases before the base cases.
     */
    override fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchEvent(selector, *args)
}
