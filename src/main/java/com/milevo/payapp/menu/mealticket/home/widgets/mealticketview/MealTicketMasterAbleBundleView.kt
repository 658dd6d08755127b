/*
 * Shows a bundle meal ticket as a card and reports taps to a MealTicketCallbacks listener. As in
 * the other card, init inflates the layout and calls setup, which sets a gray background and the
 * click handlers. setMealTicket stores a ticket and fills the card: the ticket's parsed color
 * tints the container, the color icon and the price text, and applyTheme then sets the text and
 * background colors. The listener is a public var, so it can be set after construction as well.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import app.ui.ThemeManager2

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.DrawableTinter
import app.ui.MealTicketCallbacks
import app.ui.MealTicketMasterAbleBundleBinding
import com.milevo.payapp.R
import com.milevo.payapp.model.mealticket.MealTicket

class MealTicketMasterAbleBundleView @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : MealTicketBaseView(context, attrs, defStyleAttr) {

    /**
     * Used for backgroundView when the theme is LIGHT; the black one below is used otherwise.
     */
    val whiteBackgroundRes: Int = R.drawable.shape_rectangle_corners_4_solid_white
    val blackBackgroundRes: Int = R.drawable.shape_rectangle_corners_4_solid_black
    private var binding: MealTicketMasterAbleBundleBinding? = null
    var listener: MealTicketCallbacks? = null
    private var mealTicket: MealTicket? = null

    constructor(context: android.content.Context, listener: MealTicketCallbacks?) : this(context) {
        this.listener = listener
    }

    init {
        binding = MealTicketMasterAbleBundleBinding.inflate(
            android.view.LayoutInflater.from(context),
            this,
            true
        )
        setup()
    }

    /**
     * A null ticket is stored, but setupTicketContent then returns early, so the views keep their
     * last content while the handlers stop firing.
     */
    public override fun setMealTicket(mealTicket: MealTicket?) {
        this.mealTicket = mealTicket
        setupTicketContent()
    }

    override fun setupTicketContent() {
        val mealTicket = mealTicket ?: return
        binding!!.run {
            nameText.text = mealTicket.mMealTicketName
            descriptionText.text = mealTicket.mMealTicketDescription
            expirationText.text = mealTicket.mExpirationDate
            ViewCompat.setBackground(
                container,
                DrawableTinter.tintWithColor(
                    context,
                    whiteRoundedBackground,
                    mealTicket.getParsedBackgroundColor()
                )
            )
            // SRC_IN replaces the icon's colors with the ticket color and keeps only the icon's
            // shape.
            colorIcon.setColorFilter(mealTicket.getParsedBackgroundColor(), android.graphics.PorterDuff.Mode.SRC_IN)
            priceText.setTextColor(mealTicket.getParsedBackgroundColor())
            applyTheme(mealTicket.getTheme())
        }
    }

    /**
     * All three choices test the same condition, so a null theme, like any theme other than LIGHT,
     * gets black text, the dim black status background and the black background.
     */
    override fun applyTheme(theme: ThemeManager2.THEME?) {
        val textColorRes = if (theme == ThemeManager2.THEME.LIGHT) {
            whiteColor
        } else {
            blackColor
        }
        val statusBackgroundRes = if (theme == ThemeManager2.THEME.LIGHT) {
            dimWhiteBackground
        } else {
            dimBlackBackground
        }
        val themeBackgroundRes = if (theme == ThemeManager2.THEME.LIGHT) {
            whiteBackgroundRes
        } else {
            blackBackgroundRes
        }
        val binding = binding!!
        binding.nameText.setTextColor(ContextCompat.getColor(context, textColorRes))
        binding.descriptionText.setTextColor(ContextCompat.getColor(context, textColorRes))
        binding.expirationText.setTextColor(ContextCompat.getColor(context, textColorRes))
        binding.statusText.setTextColor(ContextCompat.getColor(context, textColorRes))
        binding.statusText.setBackgroundResource(statusBackgroundRes)
        binding.backgroundView.setBackgroundResource(themeBackgroundRes)
        // Without an explicit mode, the icon is tinted with the single-argument setColorFilter
        // overload.
        binding.bundleIcon.setColorFilter(ContextCompat.getColor(context, textColorRes))
    }

    override fun setup() {
        binding!!.run {
            ViewCompat.setBackground(
                container,
                DrawableTinter.tintWithColorRes(
                    context,
                    whiteRoundedBackground,
                    R.color.gray_f8f9fb
                )
            )
            // The container and the bundle icon both lead to onTicketOpened.
            container.setOnClickListener { onBundleClick() }
            bundleIcon.setOnClickListener { onBundleClick() }
            editButton.setOnClickListener { onEditClick() }
            removeButton.setOnClickListener { onRemoveClick() }
        }
    }

    private fun onEditClick() {
        val ticket = mealTicket ?: return
        listener?.onTicketShared(ticket)
    }

    private fun onRemoveClick() {
        // A ticket must be set before a tap counts, but onRefreshRequested is called without it.
        mealTicket ?: return
        listener?.onRefreshRequested()
    }

    private fun onBundleClick() {
        val ticket = mealTicket ?: return
        listener?.onTicketOpened(ticket)
    }

    /**
     * Returns the stored ticket, or null if none has been set yet or null was last passed in.
     */
    fun getMealTicket(): MealTicket? {
        return mealTicket
    }
}
