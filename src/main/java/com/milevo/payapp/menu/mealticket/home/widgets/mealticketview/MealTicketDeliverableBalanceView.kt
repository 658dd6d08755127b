/*
 * Shows a giftable meal ticket balance as a card with a "more" button, a close button and a
 * tappable body. Every constructor reaches the three-argument one, which inflates the binding and
 * calls apply() to set a gray default background and wire the clicks to onTicketSelected,
 * onTicketPrinted and onTicketHidden. setMealTicket stores the ticket and redraws it through
 * hideLoading. The view also redraws each time it is attached to a window, and it fills only the
 * title and description texts.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview
import app.ui.IntMath

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.milevo.payapp.model.mealticket.MealTicket

import app.ui.DrawableTinter
import app.ui.MealTicketCallbacks
import app.ui.MealTicketDeliverableBalanceBinding
import app.ui.ThemeManager2.THEME
import app.ui.MealTicketViewBase
import app.ui.StringUtils2
import com.milevo.payapp.R
import app.ui.sJ

/**
 * 선물 가능 식권 잔액 관련 뷰
 */
class MealTicketDeliverableBalanceView : MealTicketBaseView, MealTicketViewBase {

    /**
     * Assigned in the three-argument constructor, which every other constructor reaches, so the
     * binding!! calls in apply, applyTheme and hideLoading find it set.
     */
    private var binding: MealTicketDeliverableBalanceBinding? = null
    var ticket: MealTicket? = null

    constructor(context: Context) : this(context, null as AttributeSet?)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // Attaches the layout to this view before apply() touches the binding.
        binding = MealTicketDeliverableBalanceBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        apply()
    }

    var listener: MealTicketCallbacks? = null
    /**
     * 생성자
     * @param context 컨텍스트
     * @param listener MealTicketCallbacks
     */
    constructor(context: Context, listener: MealTicketCallbacks?) : this(context) {
        // Set after the clicks are wired. The handlers read it at tap time, so it still takes
        // effect.
        this.listener = listener
    }

    /**
     * Takes only a non-null ticket, unlike the cancel card's version.
     */
    override fun setMealTicket(ticket: MealTicket) {
        this.ticket = ticket

        hideLoading()
    }

    /**
     * 식권 클릭 리스너
     */
    private val onTicketClick: (View) -> Unit = { v: View ->
        this.ticket?.let {
            this.listener?.onTicketSelected(it)
        }
    }

    /**
     * 버튼 클릭 리스너
     */
    private val onMoreClick: (View) -> Unit = { v: View ->
        this.ticket?.let {
            // The "more" button reports the ticket through onTicketPrinted. A tap with no ticket
            // or no listener is ignored.
            this.listener?.onTicketPrinted(it)
        }
    }

    /**
     * 닫기 버튼 클릭 리스너
     */
    private val onCloseButtonClick: (View) -> Unit = { v: View ->
        this.ticket?.let {
            this.listener?.onTicketHidden(it)
        }
    }

    /**
     * LIGHT gives white text, and every other theme gives black. Unlike the cancel card, this one
     * changes no count background.
     */
    override fun applyTheme(theme: THEME) {

        val textColor = when (theme) {
            THEME.LIGHT -> whiteColor
            else -> blackColor
        }

        with(binding!!) {
            countText.setTextColor(ContextCompat.getColor(context, textColor))
            title.setTextColor(ContextCompat.getColor(context, textColor))
            description.setTextColor(ContextCompat.getColor(context, textColor))
        }
    }

    override fun apply() {
        with(binding!!) {
            ViewCompat.setBackground(
                root,
                DrawableTinter.tintWithColorRes(
                    context,
                    whiteRoundedBackground,
                    R.color.gray_f8f9fb
                )
            )

            root.setOnClickListener(onTicketClick)

            button.setOnClickListener(onMoreClick)

            closeButton.setOnClickListener(onCloseButtonClick)
        }
    }

    override fun hideLoading() {
        val ticket = ticket ?: return
        with(binding!!) {
            with(ticket) {
                // An empty name leaves the title as it was, so the earlier or layout text stays
                // rather than going blank.
                if (!StringUtils2.isEmpty(mMealTicketName)) {
                    title.text = mMealTicketName
                }

                description.text = mMealTicketDescription

                // Replaces the gray default from apply() with the ticket's parsed background
                // color.
                ViewCompat.setBackground(
                    root,
                    DrawableTinter.tint(
                        context,
                        whiteRoundedBackground,
                        ticket.getParsedBackgroundColor()
                    )
                )

                // Applied after the background so the text colors match the ticket's theme.
                applyTheme(ticket.getTheme())
            }
        }
    }

    /**
     * Redraws from the stored ticket on every attach, and does nothing if no ticket has been set.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        hideLoading()
    }

    companion object {
        /**
         * Exposed to Java as a static field. Its value is computed once, when the companion object
         * is first initialized.
         */
        @JvmField
        val TAG: String = run {
            val seed = sJ.lR()
            val seed2 = sJ.lR()
            IntMath.decode(
                "",
                (31414.inv() and seed or (seed.inv() and 0x7ab6)).toShort(),
                ((seed2 or 0x36d8) and (seed2.inv() or 14040.inv())).toShort()
            )
        }
    }
}
