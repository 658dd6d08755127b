/*
 * Builds a settings row from an inflated binding: XML attributes supply title, subtitle,
 * description, right-hand label, a numeric menu type and a bold flag, which init reads from a
 * TypedArray and passes to setMenu. setMenu shows or hides each text view, picks icon, checkbox
 * and tint by type, and assembles one content description for the whole row. Some class and method
 * lookups use reflection with names built at runtime from seed values. The checkbox is exposed to
 * callers, and setTitleStyle can change the title weight later.
 */
package com.milevo.payapp.menu.setting.main.v2

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import app.ui.AppResources
import app.ui.BaseSeed
import app.ui.CharCodec
import app.ui.CheckBoxAccessibilityDelegate
import app.ui.ClassNameDecoder
import app.ui.MaskSeed
import app.ui.OffsetSeed
import app.ui.PairKeyDecoder
import app.ui.SettingMenuViewBinding
import app.ui.ShiftSeed
import app.ui.StepSeed
import app.ui.StringCursor
import app.ui.StringDecoder

import java.lang.reflect.InvocationTargetException

class SettingMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true, so the layout's views are children of this FrameLayout
     * before init runs; property initializers execute in declaration order ahead of the init
     * block.
     */
    private val binding = SettingMenuViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposed so callers can read or set the checked state; the box is only shown when the menu
     * type is 1.
     */
    val checkBox: AppCompatCheckBox
        get() = binding.checkBox

    init {
        // Without XML attributes nothing is read, and the row keeps the layout defaults until
        // setMenu is called.
        if (attrs != null) {
            val styleableAttrs = AppResources.styleable.SettingMenuView

            // the target class, its parameter type and the method are looked up by encoded name
            val contextKey = (BaseSeed.value() xor -0x3642).toShort().toInt()
            // The result array has one slot per source character, so the loop never writes past
            // its end.
            val contextChars = IntArray("".length)
            val contextCursor = StringCursor("")
            var contextLength = 0
            while (contextCursor.hasNext()) {
                val c = contextCursor.next()
                val codec = CharCodec.of(c)
                // Each character is shifted back by its index XORed with the key, so equal source
                // characters at different positions give different output.
                contextChars[contextLength] = codec.encode(codec.decode(c) - (contextLength xor contextKey))
                contextLength++
            }
            val contextClass = Class.forName(String(contextChars, 0, contextLength))

            val attrsOffset = (OffsetSeed.value() xor -29371).toShort().toInt()
            val attrsShift = (OffsetSeed.value() xor 0x42cf).inv().toShort().toInt()
            val attrsChars = IntArray("".length)
            val attrsCursor = StringCursor("")
            var attrsLength = 0
            while (attrsCursor.hasNext()) {
                val c = attrsCursor.next()
                val codec = CharCodec.of(c)
                // Here the shift is additive: the offset, the index and a second constant are all
                // added to the decoded code point.
                attrsChars[attrsLength] = codec.encode(attrsOffset + attrsLength + codec.decode(c) + attrsShift)
                attrsLength++
            }
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(String(attrsChars, 0, attrsLength)),
                IntArray::class.java,
                Int::class.java,
                Int::class.java
            )
            // Arguments follow parameterTypes in order; the final 0 fills the last Int slot
            // whatever defStyleRes the constructor received.
            val arguments = arrayOf<Any>(attrs, styleableAttrs, defStyleAttr, 0)
            val method = contextClass.getMethod(
                StringDecoder.decodeName("", (MaskSeed.value() xor 0x7a41).toShort()), *parameterTypes
            )
            // Unwrapping InvocationTargetException rethrows what the invoked method itself threw;
            // failures here are outside the inner try below, so they escape the constructor.
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val typedArray = result as TypedArray

            // Any exception while reading values or inside setMenu is swallowed, leaving the row
            // partly set up, but the finally block still recycles the TypedArray, which must not
            // be used afterwards.
            try {
                val title: String? = typedArray.getString(AppResources.styleable.SettingMenuView_title)
                val subTitle: String? = typedArray.getString(AppResources.styleable.SettingMenuView_subtitle)
                val menuDescription: String? = typedArray.getString(AppResources.styleable.SettingMenuView_menuDesc)
                val rightTextLabel: String? = typedArray.getString(AppResources.styleable.SettingMenuView_rightTextLabel)
                // A missing menuType defaults to 0, the black-tinted icon variant.
                val menuType: Int = typedArray.getInt(AppResources.styleable.SettingMenuView_menuType, 0)
                val fontStyle: Int = if (typedArray.getBoolean(AppResources.styleable.SettingMenuView_titleBold, false)) {
                    BOLD
                } else {
                    NORMAL
                }

                setMenu(title, subTitle, menuDescription, rightTextLabel, menuType)
                // Only a bold title triggers setTitleStyle; NORMAL leaves the inflated typeface
                // untouched.
                fontStyle.takeIf { it != NORMAL }?.let(::setTitleStyle)
            } catch (e: Exception) {
                // do nothing
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Each text argument toggles its view: non-null text, even an empty string, is set and shown,
     * while null hides the view.
     */
    fun setMenu(title: String?, subTitle: String?, menuDesc: String?, rightTextLabel: String?, type: Int) {

        title?.also(binding.title::setText)?.let { binding.title.visibility = VISIBLE } ?: let { binding.title.visibility = GONE }
        subTitle?.also(binding.subtitle::setText)?.let { binding.subtitle.visibility = VISIBLE } ?: let { binding.subtitle.visibility = GONE }
        menuDesc?.also(binding.description::setText)?.let { binding.description.visibility = VISIBLE } ?: let { binding.description.visibility = GONE }
        rightTextLabel?.also(binding.rightText::setText)?.let { binding.rightText.visibility = VISIBLE } ?: let { binding.rightText.visibility = GONE }

        // Type 1 hides rightText after the label handling above, so a label passed with type 1 is
        // never visible; values outside 0 to 3 leave the icon and checkbox as they were.
        when (type) {
            0 -> {
                binding.icon.visibility = VISIBLE
                binding.checkBox.visibility = GONE
                binding.icon.setColorFilter(ContextCompat.getColor(context, AppResources.color.payco_black))
                binding.rightText.setTextColor(ContextCompat.getColor(context, AppResources.color.payco_black))
            }
            1 -> {
                binding.icon.visibility = GONE
                binding.checkBox.visibility = VISIBLE
                binding.rightText.visibility = GONE
            }
            2 -> {
                binding.icon.visibility = VISIBLE
                binding.checkBox.visibility = GONE
                binding.icon.setColorFilter(ContextCompat.getColor(context, AppResources.color.payco_blue))
                binding.rightText.setTextColor(ContextCompat.getColor(context, AppResources.color.payco_blue))
            }
            3 -> {
                binding.icon.visibility = GONE
                binding.checkBox.visibility = GONE
                binding.rightText.setTextColor(ContextCompat.getColor(context, AppResources.color.payco_black))
            }
            else -> {}
        }

        // The content description keeps only non-empty parts in a fixed order. For example, title
        // "Alerts", no subtitle, description "Push" and no label give "Alerts", separator, "Push".
        StringBuilder().apply {
            if (!title.isNullOrEmpty()) append(title)
            val separator = StringDecoder.decodeText("", (ShiftSeed.value() xor -0x4d1).toShort())
            if (!subTitle.isNullOrEmpty()) append(separator).append(subTitle)
            if (!menuDesc.isNullOrEmpty()) append(separator).append(menuDesc)
            if (!rightTextLabel.isNullOrEmpty()) {
                val shortcut = AppResources.string.shortcut
                // the string lookup is resolved by encoded class and method name
                val contextClass = Class.forName(ClassNameDecoder.decode("", (BaseSeed.value() xor 0x276c).inv().toShort()))
                val nameOffset = (OffsetSeed.value() xor 0x29bb).inv().toShort().toInt()
                val nameStep = (OffsetSeed.value() xor 0x3b40).inv().toShort().toInt()
                val nameChars = IntArray("".length)
                val nameCursor = StringCursor("")
                var nameLength = 0
                while (nameCursor.hasNext()) {
                    val c = nameCursor.next()
                    val codec = CharCodec.of(c)
                    nameChars[nameLength] = codec.encode(codec.decode(c) - (nameOffset xor (nameLength * nameStep)))
                    nameLength++
                }
                // The looked-up method takes the Int resource id held in shortcut, and its result
                // is cast to String, so a non-String return throws ClassCastException.
                val method = contextClass.getMethod(String(nameChars, 0, nameLength), Int::class.java)
                val shortcutLabel = try {
                    method.isAccessible = true
                    method.invoke(context, shortcut)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                } as String
                // The right-hand label is followed by a joining text and the shortcut label, and
                // it is added even when type 1 keeps rightText hidden.
                append(separator).append(rightTextLabel)
                    .append(PairKeyDecoder.decode("", (StepSeed.value() xor 0x7fdd).toShort(), (StepSeed.value() xor 0x689a).toShort()))
                    .append(shortcutLabel)
            }
        }.toString().also(::setContentDescription)

        // The checkbox accessibility delegate is installed only for type 1; a later call with
        // another type does not remove it.
        takeIf { type == 1 }?.also {
            ViewCompat.setAccessibilityDelegate(
                this,
                CheckBoxAccessibilityDelegate()
            )
        }
    }

    fun setTitleStyle(style: Int) {
        // Passing the current typeface keeps its family and applies only the requested style on
        // top of it.
        binding.title.setTypeface(binding.title.typeface, style)
        // invalidate forces a redraw and requestLayout a re-measure, since a bold title can be
        // wider than a normal one.
        invalidate()
        requestLayout()
    }

    private companion object {

        /**
         * Local aliases for the View and Typeface constants used above.
         */
        private const val VISIBLE = View.VISIBLE
        private const val GONE = View.GONE

        private const val BOLD = Typeface.BOLD
        private const val NORMAL = Typeface.NORMAL
    }
}
