/*
 * Displays one meal ticket as a themed card showing its name, remaining count, description and
 * expiry date, and routes taps on the card to click handlers. The init block inflates the binding,
 * paints a gray rounded default background and attaches click handlers. setMealTicket then stores
 * the ticket and calls showEmpty, which fills the text fields, tints the card with the ticket's
 * colour and applies the ticket's theme. Listener calls are made through the companion's
 * onBundleClick.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.DrawableTinter
import app.ui.MealTicketCallbacks
import app.ui.MealTicketMergeBundleBinding
import app.ui.MealTicketMergeBundleClick
import app.ui.MealTicketMergeContainerClick
import app.ui.ResourceIds5
import app.ui.ResourceIds6
import app.ui.StringUtils2
import app.ui.ThemeManager2.THEME
import com.milevo.payapp.model.mealticket.MealTicket

class MealTicketMergeBundleView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MealTicketBaseView(context, attr, defStyleAttr) {
    @JvmField
    var mealTicket: MealTicket? = null
    lateinit var binding: MealTicketMergeBundleBinding
    @JvmField
    var listener: MealTicketCallbacks? = null

    private fun init() {
        binding = MealTicketMergeBundleBinding.inflate(LayoutInflater.from(context), this, true)

        setBackground()
    }

    /**
     * The listener is assigned only after the primary constructor and init block have run, which
     * is harmless because click handlers read it only when a click happens.
     */
    constructor(context: Context, listener: MealTicketCallbacks?) : this(context) {
        this.listener = listener
    }

    override fun applyTheme(theme: THEME) {
        // The LIGHT theme uses white text and the dim white count background. Any other theme uses
        // black text and the dim black background.
        val textColor = if (theme == THEME.LIGHT) whiteColor else blackColor
        val background = if (theme == THEME.LIGHT) dimWhiteBackground else dimBlackBackground
        binding.run {
            this.textMealTicketName.setTextColor(ContextCompat.getColor(context, textColor))
            this.textMealTicketCount.setTextColor(ContextCompat.getColor(context, textColor))
            this.textMealTicketExpireDate.setTextColor(ContextCompat.getColor(context, textColor))
            this.textMealTicketDescription.setTextColor(ContextCompat.getColor(context, textColor))
            this.textMealTicketCount.setBackgroundResource(background)
        }
    }

    override fun setMealTicket(mealTicket: MealTicket) {
        this.mealTicket = mealTicket
        showEmpty()
    }

    override fun showEmpty() {
        // Does nothing when no ticket has been set, so the default gray background stays in place.
        mealTicket?.let {
            binding.run {
                this.textMealTicketName.text = it.mMealTicketName
                // The count is turned into a string, inserted into the format resource and parsed
                // as HTML. For example, 3 becomes "3" inside the localized text.
                this.textMealTicketCount.text = StringUtils2.fromHtml(context.getString(ResourceIds5.string.mealticket_main_coupon_rest_count, "" + it.mRestCount))
                this.textMealTicketDescription.text = it.mMealTicketDescription
                this.textMealTicketExpireDate.text = it.mExpirationDate

                // Replaces the gray default background from setBackground with the rounded
                // drawable tinted to the ticket's parsed colour.
                ViewCompat.setBackground(this.containerView,
                        DrawableTinter.tintWithColor(
                                context,
                                whiteRoundedBackground,
                                it.getParsedBackgroundColor()
                        )
                )

                // Theme colours are applied last, after all the text has been set.
                applyTheme(it.getTheme())
            }
        }
    }

    companion object {
        const val MAX_VISIBLE_ITEMS = 8

        // Forwards a click to the listener when a meal ticket is set
        @JvmStatic
        fun onBundleClick(view: MealTicketMergeBundleView, v: View) {
            view.mealTicket?.let {
                view.listener?.onTicketAdded(it)
            }
        }
    }

    /**
     * Runs during the primary constructor, so binding exists before any secondary constructor body
     * or setter touches it.
     */
    init {
        init()
    }

    override fun setBackground() {
        binding.run {
            ViewCompat.setBackground(
                    this.containerView,
                    DrawableTinter.tintWithColorRes(context, whiteRoundedBackground, ResourceIds6.color.gray_f8f9fb)
            )

            containerView.setOnClickListener(MealTicketMergeContainerClick(this@MealTicketMergeBundleView))
            // The disable and extend labels share one handler type, while the container uses a
            // different one.
            textMealTicketDisable.setOnClickListener(MealTicketMergeBundleClick(this@MealTicketMergeBundleView))
            textMealTicketExtend.setOnClickListener(MealTicketMergeBundleClick(this@MealTicketMergeBundleView))
        }
    }
}
