/*
 * Shows one offline-payable meal ticket as a card with its name, description, expiration date and
 * remaining count, over a background tinted with the ticket's own colour. The init block inflates
 * the binding and sets up the click handlers once. setMealTicket and onAttachedToWindow both call
 * updateView, which fills the texts and then calls applyTheme. A click on either target passes the
 * current ticket to the listener's onTicketMoved.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import app.ui.ThemeManager2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.milevo.payapp.model.mealticket.MealTicket
import com.milevo.payapp.R
import app.ui.DrawableTinter
import app.ui.StringUtils2
import app.ui.MealTicketCallbacks
import app.ui.MealTicketViewBase
import app.ui.OfflinePaymentViewBinding

/**
 * 오프라인에서 결제 가능한 내역이 표시 되는 View 입니다.
 */
class MealTicketOfflinePaymentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : MealTicketBaseView(context, attributeSet, defStyle), MealTicketViewBase {
    /**
     * Assigned in init and read with !! by every other method, so initView and updateView must not
     * run before inflation.
     */
    @JvmField
    var binding: OfflinePaymentViewBinding? = null

    @JvmField
    var mealTicket: MealTicket? = null

    @JvmField
    var listener: MealTicketCallbacks? = null

    constructor(context: Context, listener: MealTicketCallbacks?) : this(context) {
        this.listener = listener
    }

    override fun initView() {
        val binding = this.binding!!
        // This gray tint stays only until updateView replaces the card background with the
        // ticket's colour.
        ViewCompat.setBackground(binding.cardLayout, DrawableTinter.tintWithColorRes(context, whiteRoundedBackground, R.color.gray_f8f9fb))
        // The handler reads mealTicket at click time, so a ticket set after initView is still
        // delivered; with no ticket or no listener, nothing is sent.
        binding.cardLayout.setOnClickListener {
            mealTicket?.let { ticket -> listener?.onTicketMoved(ticket) }
        }
        binding.paymentButton.setOnClickListener {
            mealTicket?.let { ticket -> listener?.onTicketMoved(ticket) }
        }
    }

    override fun setMealTicket(ticket: MealTicket) {
        mealTicket = ticket
        updateView()
    }

    override fun applyTheme(theme: ThemeManager2.THEME) {
        // LIGHT selects whiteColor text on dimWhiteBackground; every other theme selects
        // blackColor on dimBlackBackground.
        val textColor = if (theme == ThemeManager2.THEME.LIGHT) {
            whiteColor
        } else {
            blackColor
        }
        val backgroundResId = if (theme == ThemeManager2.THEME.LIGHT) {
            dimWhiteBackground
        } else {
            dimBlackBackground
        }

        val binding = this.binding!!
        binding.nameText.setTextColor(ContextCompat.getColor(context, textColor))
        binding.descriptionText.setTextColor(ContextCompat.getColor(context, textColor))
        binding.expirationDateText.setTextColor(ContextCompat.getColor(context, textColor))
        binding.restCountText.setTextColor(ContextCompat.getColor(context, textColor))
        binding.restCountText.setBackgroundResource(backgroundResId)
    }

    override fun updateView() {
        // Returns without touching any view while no ticket is set, for example on attach before
        // setMealTicket.
        val thisMealTicket = mealTicket ?: return
        val binding = this.binding!!
        binding.nameText.text = thisMealTicket.mMealTicketName
        // For mRestCount 3, the string "3" is put into the format resource and the result goes
        // through StringUtils2.fromHtml.
        binding.restCountText.text = StringUtils2.fromHtml(context.getString(R.string.mealticket_main_coupon_rest_count, thisMealTicket.mRestCount.toString()))
        binding.descriptionText.text = thisMealTicket.mMealTicketDescription
        binding.expirationDateText.text = thisMealTicket.mExpirationDate
        ViewCompat.setBackground(binding.cardLayout, DrawableTinter.tintWithColor(context, whiteRoundedBackground, thisMealTicket.getParsedBackgroundColor()))

        applyTheme(thisMealTicket.getTheme())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }

    /**
     * Placed after the binding declaration so that its = null initializer has already run; above
     * it, that initializer would wipe the inflated binding.
     */
    init {
        binding = OfflinePaymentViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }
}
