package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import app.ui.ThemeManager2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.milevo.payapp.R
import com.milevo.payapp.model.mealticket.MealTicket

import app.ui.DrawableTinter
import app.ui.MealTicketAbleMergeViewBinding
import app.ui.MealTicketCallbacks
import app.ui.MealTicketClickListener3
import app.ui.StringUtils2

/**
 * 합치기(묶음)가 가능한 식권 카드 (TICKET_VIEW_TYPE.ENABLE_MERGE_BUNDLE).
 * 카드나 합치기 버튼을 누르면 MealTicketClickListener3 이 잠긴 식권이면 onTicketLocked, 아니면 onTicketAdded 를 알린다.
 */
class MealTicketAbleMergeView : MealTicketBaseView {
    private var binding: MealTicketAbleMergeViewBinding? = null

    var mealTicket: MealTicket? = null
        private set

    var listener: MealTicketCallbacks? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        binding = MealTicketAbleMergeViewBinding.inflate(LayoutInflater.from(context), this, true)

        initView()
    }

    constructor(context: Context, listener: MealTicketCallbacks?) : this(context, null, 0) {
        this.listener = listener
    }

    override fun initView() {
        with(binding!!) {
            ViewCompat.setBackground(
                containerView,
                DrawableTinter.tintWithColorRes(context, whiteRoundedBackground, R.color.gray_f8f9fb)
            )

            val clickListener = MealTicketClickListener3(this@MealTicketAbleMergeView)
            containerView.setOnClickListener(clickListener)
            mergeButton.setOnClickListener(clickListener)
        }
    }

    override fun updateView() {
        val ticket = mealTicket ?: return

        with(binding!!) {
            nameText.text = ticket.mMealTicketName
            restCountText.text = StringUtils2.fromHtml(
                context.getString(R.string.mealticket_main_coupon_rest_count, ticket.mRestCount.toString())
            )
            descriptionText.text = ticket.mMealTicketDescription
            expirationText.text = ticket.mExpirationDate
            ViewCompat.setBackground(
                containerView,
                DrawableTinter.tintWithColor(context, whiteRoundedBackground, ticket.getParsedBackgroundColor())
            )
        }

        applyTheme(ticket.getTheme())
    }

    override fun applyTheme(theme: ThemeManager2.THEME?) {
        val textColor = if (theme == ThemeManager2.THEME.LIGHT) whiteColor else blackColor
        val countBackground = if (theme == ThemeManager2.THEME.LIGHT) dimWhiteBackground else dimBlackBackground

        with(binding!!) {
            nameText.setTextColor(ContextCompat.getColor(context, textColor))
            descriptionText.setTextColor(ContextCompat.getColor(context, textColor))
            expirationText.setTextColor(ContextCompat.getColor(context, textColor))
            restCountText.setTextColor(ContextCompat.getColor(context, textColor))
            restCountText.setBackgroundResource(countBackground)
        }
    }

    override fun setMealTicket(mealTicket: MealTicket?) {
        this.mealTicket = mealTicket

        updateView()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        updateView()
    }
}
