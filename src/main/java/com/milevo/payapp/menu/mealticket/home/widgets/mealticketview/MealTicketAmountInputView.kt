/*
 * Shows one meal ticket as a card with an amount button, filling in the name, remaining count,
 * description and expiry, and tinting the card to the ticket's colour. Construction inflates the
 * layout and calls showEmpty, which paints a grey background and wires click handlers that read
 * the current ticket when clicked. setMealTicket stores the ticket and calls hideLoading to fill
 * the fields. hideLoading also runs each time the view is attached to a window, and it ends by
 * calling applyTheme. Clicks report the ticket to the listener as used, or, from the amount button
 * when the ticket is usable, as cancelled.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import app.ui.ThemeManager2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.milevo.payapp.model.mealticket.MealTicket

import app.ui.CharCodec
import app.ui.DrawableTinter
import app.ui.StringUtils2
import app.ui.MealTicketAmountInputBinding
import app.ui.MealTicketCallbacks
import app.ui.MealTicketViewBase
import app.ui.ResourceIds5
import app.ui.ResourceIds6
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.StringCursor
import app.ui.TextDecoder

import java.lang.reflect.InvocationTargetException

public class MealTicketAmountInputView : MealTicketBaseView,
    MealTicketViewBase {

    /**
     * Default arguments let this one constructor serve calls with one, two or three arguments; it
     * inflates the layout into this view and shows the empty state.
     */
    constructor(context : Context,
                attr : AttributeSet? = null,
                defStyleAttr : Int = 0) : super(context, attr, defStyleAttr) {

        binding = MealTicketAmountInputBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        showEmpty()
    }

    /**
     * The listener is set after showEmpty has wired the handlers; they read the field at click
     * time, so they still use it.
     */
    constructor(context : Context,
                listener : MealTicketCallbacks?) : this(context, null, 0) {

        this.listener = listener
    }

    /**
     * With no primary constructor, property initializers run before the secondary constructor
     * body, so this null is set first and then replaced by the inflated binding.
     */
    private var binding: MealTicketAmountInputBinding? = null

    /**
     * Private; read through getMealTicket and changed only through setMealTicket.
     */
    private var mealTicket: MealTicket? = null

    var listener : MealTicketCallbacks? = null

    override fun showEmpty() {
        with(binding!!) {
            ViewCompat.setBackground(
                containerView,
                DrawableTinter.tintWithColorRes(
                    context,
                    whiteRoundedBackground,
                    ResourceIds6.color.gray_f8f9fb
                )
            )

            // Does nothing until a ticket is set.
            containerView.setOnClickListener {
                val ticket = mealTicket ?: return@setOnClickListener
                listener?.onTicketUsed(ticket)
            }

            // The outcome depends on isUsable at click time: a usable ticket is reported through
            // onTicketCancelled, and any other through onTicketUsed.
            amountButton.setOnClickListener {
                if (mealTicket == null) {
                    return@setOnClickListener
                }
                if (mealTicket!!.isUsable()) {
                    listener?.onTicketCancelled(mealTicket!!)
                } else {
                    listener?.onTicketUsed(mealTicket)
                }
            }
        }
    }

    /**
     * Returns early without a ticket, which leaves the empty state. It also runs from
     * onAttachedToWindow, and running it again just rewrites the same values from the stored
     * ticket.
     */
    override fun hideLoading() {
        if(mealTicket == null) {
            return
        }

        with(binding!!) {
            nameText.text = mealTicket!!.mMealTicketName

            val restCountFormat = ResourceIds5.string.mealticket_main_coupon_rest_count
            val formatArgs = arrayOf<Any?>(mealTicket!!.mRestCount.toString())

            // The formatting method is looked up reflectively from encoded class and method names
            val classKey = (SeedGenerator.getSeed() xor 0x43c7).toShort()
            val classNameCodePoints = IntArray("".length)
            val classNameCursor = StringCursor("")
            var classNameLength = 0
            // Each code point is re-encoded by its codec from the key, plus its position, plus its
            // decoded value; the resulting code points form the class name passed to
            // Class.forName.
            while (classNameCursor.hasNext()) {
                val codePoint = classNameCursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                classNameCodePoints[classNameLength] =
                    codec.encode(classKey + classNameLength + codec.decode(codePoint))
                classNameLength++
            }
            val contextClass = Class.forName(String(classNameCodePoints, 0, classNameLength))
            // Looks up a public method taking an int and an Object array, which is then invoked on
            // the context with the rest-count format resource and the count text.
            val method = contextClass.getMethod(
                TextDecoder.decode("", (SecureSeed.getSeed() xor -24161).toShort()),
                Int::class.javaPrimitiveType,
                Array<Any>::class.java
            )
            // Rethrowing the cause unwraps the reflection wrapper, so callers get the invoked
            // method's own exception.
            val restCountHtml = try {
                method.isAccessible = true
                method.invoke(context, restCountFormat, formatArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The result is cast to String and parsed as HTML before it is displayed.
            restCountText.text = StringUtils2.fromHtml(restCountHtml as String)

            descriptionText.text = mealTicket!!.mMealTicketDescription
            expirationText.text = mealTicket!!.mExpirationDate
            ViewCompat.setBackground(
                containerView,
                DrawableTinter.createTintedDrawable(
                    context,
                    whiteRoundedBackground,
                    mealTicket!!.getParsedBackgroundColor()
                )
            )
        }

        applyTheme(mealTicket!!.getTheme())
    }

    /**
     * The theme here is non-null. LIGHT gives white text and the dim white rest-count background;
     * every other theme gives black text and the dim black background.
     */
    override fun applyTheme(theme: ThemeManager2.THEME) {

        val textColor = if(theme == ThemeManager2.THEME.LIGHT) {
            whiteColor
        } else {
            blackColor
        }

        val resBackground = if(theme == ThemeManager2.THEME.LIGHT) {
            dimWhiteBackground
        } else {
            dimBlackBackground
        }

        with(binding!!) {
            nameText.setTextColor(ContextCompat.getColor(context, textColor))
            descriptionText.setTextColor(ContextCompat.getColor(context, textColor))
            expirationText.setTextColor(ContextCompat.getColor(context, textColor))
            restCountText.setTextColor(ContextCompat.getColor(context, textColor))
            restCountText.setBackgroundResource(resBackground)
        }
    }

    /**
     * Takes a non-null ticket, stores it and refreshes the fields at once.
     */
    override fun setMealTicket(mealTicket: MealTicket) {
        this.mealTicket = mealTicket

        hideLoading()
    }

    fun getMealTicket(): MealTicket? = mealTicket

    /**
     * Rewrites the content from the stored ticket each time the view is attached; without a ticket
     * this does nothing.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        hideLoading()
    }
}
