/*
 * Shows one meal ticket as a card with a cancel button, a close button and a tappable body. Every
 * constructor reaches the three-argument one, which inflates the binding into this view and calls
 * apply() to set a gray default background and wire the three click handlers. setMealTicket stores
 * the ticket and calls hideLoading, which fills the texts, tints the background with the ticket's
 * color and then applies its theme. The click handlers read ticket and listener only when tapped,
 * so they do nothing until both are set.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.milevo.payapp.model.mealticket.MealTicket

import app.ui.DrawableTinter
import app.ui.MealTicketCallbacks
import app.ui.MealTicketCancelBundleBinding
import app.ui.ThemeManager2.THEME
import com.milevo.payapp.R
import app.ui.StringUtils2

class MealTicketCancelBundleView : MealTicketBaseView {

    /**
     * Assigned in the three-argument constructor, which every other constructor reaches, so the
     * binding!! calls made after construction find it set.
     */
    private var binding: MealTicketCancelBundleBinding? = null
    var ticket: MealTicket? = null

    constructor(context: Context) : this(context, null as AttributeSet?)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // Passing true attaches the inflated layout as a child of this view, and apply() must come
        // after it because apply() uses the binding.
        binding = MealTicketCancelBundleBinding.inflate(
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
        // Runs after apply() has already wired the clicks, which is fine because the handlers look
        // up listener only at click time.
        this.listener = listener
    }

    override fun hideLoading() {
        // With no ticket the method returns at once and the views keep whatever they showed
        // before.
        val ticket = ticket ?: return
        with(ticket) {
            with(binding!!) {
                title.text = mMealTicketName
                // The rest count is formatted into a string resource and then parsed as HTML, so a
                // count of 3 goes in as "3" inside that markup.
                countText.text = StringUtils2.fromHtml(
                    context.getString(
                        R.string.mealticket_main_coupon_rest_count,
                        mRestCount.toString()
                    )
                )

                description.text = mMealTicketDescription
                expirationDate.text = mExpirationDate

                // Replaces the gray default background that apply() set with one tinted in the
                // ticket's own color.
                ViewCompat.setBackground(
                    root,
                    DrawableTinter.tint(
                        context,
                        whiteRoundedBackground,
                        ticket.getParsedBackgroundColor()
                    )
                )

                // Runs last, so the text colors and the count background follow the ticket's
                // theme.
                applyTheme(ticket.getTheme())
            }
        }
    }

    override fun setMealTicket(ticket: MealTicket?) {
        // A null ticket is stored as well, after which hideLoading returns early and the old
        // content stays.
        this.ticket = ticket

        hideLoading()
    }

    /**
     * 버튼 클릭 리스너
     */
    private val onCancelClick: (View) -> Unit = { v: View ->
        this.ticket?.let {
            // The cancel button reports a refund. A tap before a ticket or listener is set is
            // ignored.
            this.listener?.onTicketRefunded(it)
        }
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
     * 닫기 버튼 클릭 리스너
     */
    private val onCloseButtonClick: (View) -> Unit = { v: View ->
        this.ticket?.let {
            this.listener?.onTicketHidden(it)
        }
    }

    override fun apply() {
        with(binding!!) {
            // 전체를 감싸는 뷰 배경
            ViewCompat.setBackground(
                root,
                DrawableTinter.tintWithColorRes(
                    context,
                    whiteRoundedBackground,
                    R.color.gray_f8f9fb
                )
            )

            // The property initializers for these handlers run before the constructor body calls
            // apply(), so the handlers are never null here.
            root.setOnClickListener(onTicketClick)

            button.setOnClickListener(onCancelClick)

            closeButton.setOnClickListener(onCloseButtonClick)
        }
    }

    override fun applyTheme(theme: THEME?) {
        // Only THEME.LIGHT gets white text. DARK, any other value and null all fall to black.
        val textColor = if (theme == THEME.LIGHT) {
            whiteColor
        } else {
            blackColor
        }

        val countBackground = if (theme == THEME.LIGHT) {
            dimWhiteBackground
        } else {
            dimBlackBackground
        }

        with(binding!!) {
            title.setTextColor(ContextCompat.getColor(context, textColor))
            description.setTextColor(ContextCompat.getColor(context, textColor))
            expirationDate.setTextColor(ContextCompat.getColor(context, textColor))

            countText.setTextColor(ContextCompat.getColor(context, textColor))
            // The count label alone also switches to a dim background that matches the theme.
            countText.setBackgroundResource(countBackground)
        }
    }
}
