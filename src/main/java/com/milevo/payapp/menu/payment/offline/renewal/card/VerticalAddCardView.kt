/*
 * Builds a vertical card tile with two clickable FrameLayouts, each given its own click listener.
 * The init block gets a LayoutInflater by calling a method reflectively on the supplied Context,
 * inflates the layout and binds its two children into AddCardBinding. Only after that does it call
 * initEvents and attach the root. The public overrides each pass a fixed code to dispatch, which
 * reduces it to an action and either handles it here against binding or passes it to
 * VerticalCardView.dispatch. Every action handled here reads binding, so these actions rely on the
 * constructor having assigned it first.
 */
package com.milevo.payapp.menu.payment.offline.renewal.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.viewbinding.ViewBindings

import com.ixdatro.payco.entity.payment.PgCode

import app.ui.AddCardBinding
import app.ui.AddCardClickListener
import app.ui.CardRegistrationClickListener3
import app.ui.MersenneRandom
import app.ui.PaymentMethod
import app.ui.PcgRandom
import app.ui.ResourceIds6
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.ShiftStrategy
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.StringDescrambler
import app.ui.StringUnmasker

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class VerticalAddCardView(context: Context, attr: AttributeSet? = null) : VerticalCardView(context, attr) {

    companion object {
        /**
         * Same value as View.GONE; used to hide cardConfigLayout when the payment method is not
         * configurable.
         */
        const val GONE = 8
    }

    /**
     * Assigned once in init before initEvents runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AddCardBinding

    init {
        // Argument handed to the reflective call that yields the LayoutInflater
        val argumentKey = (SeedGenerator.nextInt() xor 0xffffb1c9.toInt()).toShort()
        val argumentChars = IntArray("".length)
        val argumentCursor = StringCursor("")
        var argumentLength = 0
        // Builds the argument one code point at a time: each value is shifted by its index XORed
        // with argumentKey, then mapped back through the same ShiftStrategy that read it.
        while (argumentCursor.hasNext()) {
            val codePoint = argumentCursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            val value = strategy.toValue(codePoint)
            argumentChars[argumentLength] = strategy.fromValue((argumentLength xor argumentKey.toInt()) + value)
            argumentLength++
        }
        val argument = String(argumentChars, 0, argumentLength)
        // The class whose method is looked up is named at run time, as is its single parameter
        // type, each decoded with a key drawn from a generator.
        val targetClass = Class.forName(StringUnmasker.decode("", (SecureSeed.nextInt() xor 0x5521).toShort()))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(StringDescrambler.decode("", (PcgRandom.nextInt() xor 0x6517).inv().toShort()))
        )
        val arguments = arrayOf<Any?>(argument)
        val nameKey = (SeedGenerator.nextInt() xor 0xffffd5af.toInt()).toShort()
        val nameChars = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        // Same per-code-point scheme as the argument, but the shift is nameKey plus the index
        // instead of an XOR.
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            val value = strategy.toValue(codePoint)
            nameChars[nameLength] = strategy.fromValue(nameKey.toInt() + nameLength + value)
            nameLength++
        }
        // getMethod finds public methods only, so the decoded name must match a public method
        // taking exactly the one decoded parameter type, or NoSuchMethodException is thrown.
        val method: Method = targetClass.getMethod(String(nameChars, 0, nameLength), *parameterTypes)
        val result: Any? = try {
            method.isAccessible = true
            // The method is invoked on context itself, and the cast below throws
            // ClassCastException if the result is not a LayoutInflater.
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception thrown by the invoked
            // method itself.
            throw e.cause!!
        }
        val layoutInflater = result as LayoutInflater
        // Inflated with no parent and attachToRoot false, so the view is attached later through
        // addView on this view.
        val view: View = layoutInflater.inflate(ResourceIds6.layout.vertical_add_card_view, null, false)
        val parent = null as ViewGroup?
        if (parent != null) {
            parent.addView(view)
        }
        // Holds the id of the child that is looked up last, so a failure reports the missing one
        var missingId = ResourceIds6.id.add_card_layout
        var addCardBinding: AddCardBinding? = null
        // If add_card_layout is absent, the second lookup is skipped and missingId still names
        // add_card_layout.
        val fl: FrameLayout? = ViewBindings.findChildViewById(view, missingId)
        if (fl != null) {
            missingId = ResourceIds6.id.card_config_layout
            val fl2: FrameLayout? = ViewBindings.findChildViewById(view, missingId)
            if (fl2 != null) {
                // The inflated root must be a LinearLayout; another root type ends in
                // ClassCastException rather than the NullPointerException below.
                addCardBinding = AddCardBinding(view as LinearLayout, fl, fl2)
            }
        }
        if (addCardBinding == null) {
            // The exception message is a decoded prefix followed by the full resource name of the
            // child that was not found.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(
                StringDecoder2.decode(
                    "",
                    (PcgRandom.nextInt() xor -8738).toShort(),
                    (PcgRandom.nextInt() xor -25294).toShort()
                ).plus(resourceName)
            )
        }
        binding = addCardBinding
        // Must follow the assignment above, because action 1 installs click listeners on binding's
        // two layouts.
        initEvents()
        addView(binding.root)
    }

    override fun initEvents() {
        // Reaches action 1, which calls the parent's initEvents before wiring the click listeners.
        dispatch(1055311)
    }

    override fun setAccessibilityFocusEnabled(isEnabled: Boolean) {
        // Routed through dispatch so the parent's handler runs first, then both layouts get the
        // same accessibility importance.
        dispatch(849102, isEnabled)
    }

    override fun setPaymentInfo(pmm: PaymentMethod) {
        dispatch(1176614, pmm)
    }


    /**
     * Reduces i modulo a value derived from MersenneRandom and switches on the remainder. Actions
     * 1, 2 and 4 are handled here and return null. Any other remainder goes, with the original
     * arguments, to VerticalCardView.dispatch, whose result is returned.
     */
    private fun handleAction(i: Int, vararg os: Any?): Any? {
        val action = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (action) {
            1 -> {
                super.initEvents()
                binding.addCardLayout.setOnClickListener(CardRegistrationClickListener3(this))
                binding.cardConfigLayout.setOnClickListener(AddCardClickListener(this))
            }

            2 -> {
                val booleanValue = os[0] as Boolean
                super.setAccessibilityFocusEnabled(booleanValue)
                // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so enabling exposes
                // both layouts to accessibility services and disabling hides them.
                val importance = if (booleanValue) {
                    1
                } else {
                    2
                }
                binding.addCardLayout.importantForAccessibility = importance
                binding.cardConfigLayout.importantForAccessibility = importance
            }

            4 -> {
                val pmm = os[0] as PaymentMethod
                super.setPaymentInfo(pmm)
                // Only a pgCode that PgCode.fromCode maps to CONFIGURABLE shows cardConfigLayout;
                // every other code hides it.
                binding.cardConfigLayout.visibility = if (PgCode.fromCode(pmm.pgCode) == PgCode.CONFIGURABLE) View.VISIBLE else GONE
            }

            else -> return super.dispatch(action, *os)
        }
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Because dispatch is overridden, calls on this instance reach handleAction before the
        // parent's dispatch.
        return handleAction(i, *os)
    }

}
