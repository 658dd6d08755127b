/*
 * Builds a vertical card view that shows a single card image. The init block calls a method
 * reflectively on the Context to get a LayoutInflater, inflates the credit card layout and binds
 * its ImageView into CreditCardBinding. binding is assigned before initEvents and addView run.
 * initEvents and setPaymentInfo pass fixed codes to dispatch, which reduces them to an action,
 * handles actions 1 and 4 and passes anything else to VerticalCardView.dispatch. Setting payment
 * info makes the image fully opaque and hands the payment method's image URL to ImageLoader2 for
 * loading into it.
 */
package com.milevo.payapp.menu.payment.offline.renewal.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import app.ui.CreditCardBinding
import app.ui.ImageLoader2
import app.ui.MersenneRandom
import app.ui.PaymentMethod
import app.ui.RandomGenerator
import app.ui.ResourceIds6
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedSource
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringRevealer
import app.ui.StringUnscrambler

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class VerticalCreditCardView(context: Context, attr: AttributeSet? = null) : VerticalCardView(context, attr) {
    companion object {
        const val GONE = 8
    }

    /**
     * Assigned in init only when card_image_view is found; otherwise the constructor throws, so
     * every constructed instance has it set.
     */
    lateinit var binding: CreditCardBinding

    init {
        // Argument handed to the reflective call that yields the LayoutInflater
        val argument = StringRevealer.decode("", (SeedGenerator.nextInt() xor 0xffff910a.toInt()).toShort())
        val classKey = RandomGenerator.nextInt()
        // The class name is decoded with two keys, one derived from classKey and one from a second
        // RandomGenerator value.
        val targetClass = Class.forName(
            StringUnscrambler.decode("", (classKey xor 0x29d0).toShort(), (RandomGenerator.nextInt() xor 0x5169).toShort())
        )
        val typeKey = (SeedSource.nextInt() xor 0x412b).toShort()
        val typeChars = IntArray("".length)
        val typeCursor = StringCursor("")
        var typeLength = 0
        // Decodes the parameter type name: from each code point it subtracts a ShortTable entry,
        // cycled by index, XORed with typeKey plus the index.
        while (typeCursor.hasNext()) {
            val codePoint = typeCursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            val value = strategy.toValue(codePoint)
            val tableKey = ShortTable.values[typeLength % ShortTable.values.size].toInt()
            val shifted = typeKey.toInt() + typeLength
            typeChars[typeLength] = strategy.fromValue(value - (tableKey xor shifted))
            typeLength++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(typeChars, 0, typeLength)))
        val arguments = arrayOf<Any?>(argument)
        val nameKey = (RandomGenerator.nextInt() xor 0x3284).toShort()
        val nameOffset = (RandomGenerator.nextInt() xor 0x5967).toShort()
        val nameChars = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        // The method-name shift is nameKey plus the index minus nameOffset.
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            val value = strategy.toValue(codePoint)
            nameChars[nameLength] = strategy.fromValue(nameKey.toInt() + nameLength + value - nameOffset.toInt())
            nameLength++
        }
        // Only a public method with this decoded name and exactly the one decoded parameter type
        // matches; otherwise NoSuchMethodException is thrown.
        val method: Method = targetClass.getMethod(String(nameChars, 0, nameLength), *parameterTypes)
        val result: Any? = try {
            method.isAccessible = true
            // Invoked on context; the result must be a LayoutInflater for the cast below to
            // succeed.
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper.
            throw e.cause!!
        }
        val layoutInflater = result as LayoutInflater
        // Inflated with no parent and no attach, so the addView call below places it in this view.
        val view: View = layoutInflater.inflate(ResourceIds6.layout.vertical_credit_card_view, null as ViewGroup?, false)
        val cardImageViewId = ResourceIds6.id.card_image_view
        val imageView: ImageView? = ViewBindings.findChildViewById(view, cardImageViewId)
        if (imageView != null) {
            // The inflated root must be a CardView; the binding keeps it as root together with the
            // found ImageView.
            val creditCardBinding = CreditCardBinding(view as CardView, imageView)
            binding = creditCardBinding
            // Called after binding is set, since action 4 later reads binding.cardImage.
            initEvents()

            addView(binding.root)
        } else {
            // On failure, the message is decoded with messageKey added twice plus the index, and
            // the missing view's resource name is appended.
            val resourceName = view.resources.getResourceName(cardImageViewId)
            val messageKey = (SecureSeed.nextInt() xor 0x231c).toShort()
            val messageChars = IntArray("".length)
            val messageCursor = StringCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.next()
                val strategy = ShiftStrategy.of(codePoint)
                val value = strategy.toValue(codePoint)
                messageChars[messageLength] = strategy.fromValue(messageKey.toInt() + messageKey.toInt() + messageLength + value)
                messageLength++
            }
            throw NullPointerException(String(messageChars, 0, messageLength).plus(resourceName))
        }
    }

    override fun initEvents() {
        // Reaches action 1, which only defers to the parent's initEvents.
        dispatch(351771)
    }

    override fun setPaymentInfo(pmm: PaymentMethod) {
        // Reaches action 4 after the parent's setPaymentInfo has run.
        dispatch(642894, pmm)
    }



    /**
     * Reduces i modulo a value derived from MersenneRandom. Action 1 defers to the parent's
     * initEvents and action 4 updates the card image; both return null. Any other remainder goes
     * to VerticalCardView.dispatch with the original arguments.
     */
    private fun handleCreditAction(i: Int, vararg os: Any?): Any? {
        val action = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (action) {
            1 -> {
                super.initEvents()
            }

            4 -> {
                val pmm = os[0] as PaymentMethod
                super.setPaymentInfo(pmm)
                // Sets alpha to fully opaque before each load, overriding any earlier alpha on the
                // image.
                binding.cardImage.alpha = 1.0f
                // The URL comes from pmm.paymentMethodView; loading it into binding.cardImage is
                // left to ImageLoader2 with this view's context.
                ImageLoader2.getInstance().loadImage(context, binding.cardImage, pmm.paymentMethodView.paymentMethodImageUrl)
            }

            else -> return super.dispatch(action, *os)
        }
        return null
    }


    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Because dispatch is overridden, calls on this instance reach handleCreditAction before
        // the parent's dispatch.
        return handleCreditAction(i, *os)
    }

}
