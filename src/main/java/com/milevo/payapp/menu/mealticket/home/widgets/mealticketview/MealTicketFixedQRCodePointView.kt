/*
 * Shows one meal ticket as a card and passes taps on it to a MealTicketCallbacks listener. The
 * layout is inflated and set up once at construction, which gives the card a gray background and
 * its click handlers. setMealTicket stores the ticket and fills in the text, the tinted background
 * and the theme colors. onAttachedToWindow fills them in again. Each click handler does nothing
 * until a ticket has been set.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import app.ui.ThemeManager2

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.DrawableTinter
import app.ui.KeySource
import app.ui.MealTicketFixedQRCodePointBinding
import app.ui.MealTicketCallbacks
import app.ui.MealTicketViewBase
import com.milevo.payapp.R
import app.ui.StringDecoder
import app.ui.StringUtils2
import com.milevo.payapp.model.mealticket.MealTicket

class MealTicketFixedQRCodePointView @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : MealTicketBaseView(context, attrs, defStyleAttr), MealTicketViewBase {

    /**
     * Set in init before anything else runs, so the `!!` uses in later methods rely on
     * construction having finished.
     */
    private var binding: MealTicketFixedQRCodePointBinding? = null
    private var listener: MealTicketCallbacks? = null
    /**
     * Null until setMealTicket is called; setupTicketContent and every click handler return early
     * while it is null.
     */
    private var mealTicket: MealTicket? = null

    /**
     * The listener is assigned only after this(context) has run init, but the handlers read it at
     * click time, so taps still reach it.
     */
    constructor(context: android.content.Context, listener: MealTicketCallbacks?) : this(context) {
        this.listener = listener
    }

    init {
        binding = MealTicketFixedQRCodePointBinding.inflate(
            android.view.LayoutInflater.from(context),
            this,
            true
        )
        // Must follow the inflate call because setup works on the binding's views.
        setup()
    }

    public override fun setMealTicket(mealTicket: MealTicket) {
        this.mealTicket = mealTicket
        setupTicketContent()
    }

    override fun setupTicketContent() {
        val mealTicket = mealTicket ?: return
        binding!!.run {
            // A blank name leaves whatever text nameText already shows, from the layout or an
            // earlier ticket, instead of clearing it.
            if (!StringUtils2.isBlank(mealTicket.mMealTicketName)) {
                nameText.text = mealTicket.mMealTicketName
            }
            descriptionText.text = mealTicket.mMealTicketDescription
            // Replaces the gray tint from setup with the ticket's own parsed color.
            ViewCompat.setBackground(
                container,
                DrawableTinter.tintWithColor(
                    context,
                    whiteRoundedBackground,
                    mealTicket.getParsedBackgroundColor()
                )
            )
            applyTheme(mealTicket.getTheme())
        }
    }

    override fun applyTheme(theme: ThemeManager2.THEME) {
        // Only THEME.LIGHT picks whiteColor; every other theme gets blackColor.
        val textColorRes = if (theme == ThemeManager2.THEME.LIGHT) {
            whiteColor
        } else {
            blackColor
        }
        val binding = binding!!
        binding.nameText.setTextColor(ContextCompat.getColor(context, textColorRes))
        // extraText gets a color here but no text anywhere in this class.
        binding.extraText.setTextColor(ContextCompat.getColor(context, textColorRes))
        binding.descriptionText.setTextColor(ContextCompat.getColor(context, textColorRes))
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
            // A tap on the card reaches onTicketSelected the same way a tap on an unlocked
            // ticket's use button does.
            container.setOnClickListener { onSelectClick() }
            detailButton.setOnClickListener { onDetailClick() }
            useButton.setOnClickListener { onUseClick() }
        }
    }

    private fun onDetailClick() {
        val ticket = mealTicket ?: return
        listener?.onTicketPrinted(ticket)
    }

    private fun onUseClick() {
        val ticket = mealTicket ?: return
        // A locked ticket reports onTicketDeleted instead of onTicketSelected, and the return
        // stops it from reporting both.
        if (ticket.isLocked()) {
            listener?.onTicketDeleted(ticket)
            return
        }
        listener?.onTicketSelected(ticket)
    }

    private fun onSelectClick() {
        val ticket = mealTicket ?: return
        listener?.onTicketSelected(ticket)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Redraws a ticket that was set before the view was attached.
        setupTicketContent()
    }

    fun getMealTicket(): MealTicket? {
        return mealTicket
    }

    companion object {

        val labelText: String = StringDecoder.decode(
            "",
            (KeySource.value() xor 0x35c5).toShort(),
            (KeySource.value() xor 0x19ec).toShort()
        )
    }
}
