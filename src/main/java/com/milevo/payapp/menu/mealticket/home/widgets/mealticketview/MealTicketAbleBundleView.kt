/*
 * Shows one meal ticket as a card that fills in the ticket's name, remaining count, description
 * and expiry, and tints itself to the ticket's colour. Construction inflates the layout and calls
 * showEmpty. showEmpty paints a neutral grey background and wires click handlers that read the
 * current ticket at click time. setMealTicket stores the ticket and calls hideLoading to fill the
 * fields, and hideLoading ends by calling applyTheme to pick light or dark text. A click on the
 * card, its add button or its icon reports the ticket through onTicketAdded when both a ticket and
 * a listener are set.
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
import app.ui.MealTicketAbleBundleBinding
import app.ui.MealTicketCallbacks
import app.ui.ResourceIds5
import app.ui.ResourceIds6
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringUtils2

import java.lang.reflect.InvocationTargetException

public class MealTicketAbleBundleView : MealTicketBaseView {
    /**
     * Nullable only until the constructor inflates it; the methods below dereference it with !!,
     * so they must not run before inflation.
     */
    private var binding: MealTicketAbleBundleBinding? = null

    /**
     * Readable from outside but changed only through setMealTicket, so each change is followed by
     * a refresh of the fields.
     */
    var mealTicket: MealTicket? = null
        private set

    /**
     * Receives click events; clicks are ignored while it is null.
     */
    var listener : MealTicketCallbacks? = null

    constructor(context : Context) : this(context, null, 0)
    constructor(context : Context, attr : AttributeSet?) : this(context, attr, 0)
    /**
     * Every other constructor delegates here, so each instance has its layout inflated and the
     * empty state shown before any ticket arrives.
     */
    constructor(context : Context, attr : AttributeSet?, defStyleAttr : Int) :
            super(context, attr, defStyleAttr) {

        // Passing this with attach set to true makes the inflated layout the children of this
        // view.
        binding = MealTicketAbleBundleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        showEmpty()
    }

    /**
     * Sets the listener after the delegated constructor has already called showEmpty; the click
     * handlers read the listener field at click time, so they still see it.
     */
    constructor(context : Context, listener : MealTicketCallbacks?) : this(context, null, 0) {
        this.listener = listener
    }

    /**
     * The three handlers capture no ticket; they read mealTicket when clicked, so a ticket set
     * later is reported without rewiring.
     */
    override fun showEmpty() {
        with(binding!!) {
            ViewCompat.setBackground(
                backgroundView,
                DrawableTinter.tintWithColorRes(
                    context,
                    whiteRoundedBackground,
                    ResourceIds6.color.gray_f8f9fb
                )
            )

            backgroundView.setOnClickListener {
                mealTicket?.let { ticket -> listener?.onTicketAdded(ticket) }
            }
            addButton.setOnClickListener {
                mealTicket?.let { ticket -> listener?.onTicketAdded(ticket) }
            }
            addIcon.setOnClickListener {
                mealTicket?.let { ticket -> listener?.onTicketAdded(ticket) }
            }
        }
    }

    /**
     * Leaves the grey empty state untouched while no ticket is set. mealTicket is a mutable
     * property, so it cannot be smart-cast and each use is forced with !!.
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
            val contextClass = Class.forName(
                StringDecoder.decode("", (SeedGenerator.getSeed() xor 0x3804).toShort())
            )
            val methodKey = (SecureSeed.getSeed() xor -13369).toShort()
            val methodNameCodePoints = IntArray("".length)
            val methodNameCursor = StringCursor("")
            var methodNameLength = 0
            while (methodNameCursor.hasNext()) {
                val codePoint = methodNameCursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                methodNameCodePoints[methodNameLength] =
                    codec.encode(methodKey + methodNameLength + codec.decode(codePoint))
                methodNameLength++
            }
            // Resolves a public method taking an int and an Object array on the looked-up class.
            // It then calls that method on the view's context with the rest-count format resource
            // and the count as its only argument.
            val method = contextClass.getMethod(
                String(methodNameCodePoints, 0, methodNameLength),
                Int::class.javaPrimitiveType,
                Array<Any>::class.java
            )
            // Reflection wraps any exception thrown by the invoked method in
            // InvocationTargetException; rethrowing its cause lets callers see the original
            // exception.
            val restCountHtml = try {
                method.isAccessible = true
                method.invoke(context, restCountFormat, formatArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The invoked method's result is cast to String and parsed as HTML, so markup in the
            // formatted text is rendered.
            restCountText.text = StringUtils2.fromHtml(restCountHtml as String)

            descriptionText.text = mealTicket!!.mMealTicketDescription
            expirationText.text = mealTicket!!.mExpirationDate
            ViewCompat.setBackground(
                backgroundView,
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
     * Any theme other than LIGHT, null included, gives black text on the dim black background.
     * LIGHT gives white text and the dim white background behind the rest count.
     */
    override fun applyTheme(theme: ThemeManager2.THEME?) {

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
     * Accepts null, which clears the field but makes hideLoading return early, so the content
     * already shown stays.
     */
    override fun setMealTicket(mealTicket: MealTicket?) {
        this.mealTicket = mealTicket

        hideLoading()
    }
}
