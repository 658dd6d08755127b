/*
 * A LinearLayout row that shows one home menu entry: a label, an icon, a circle check background
 * and an accessibility description built from the label, position and index. Every public member
 * forwards an integer code and its arguments to dispatchInternal. That method's branches either
 * store a field and redraw, or return a value. The shared state is homeMenu, index, position and
 * listener, and redraws change nothing while homeMenu is null. Taps on the item layout go to a
 * HomeMenuClickListener built around this view.
 */
package com.milevo.payapp.menu.setting.homeselector.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.milevo.payapp.model.home.HomeMenu

import app.ui.PaycoHomeSelector
import app.ui.HomeMenuCallback
import app.ui.HomeMenuClickListener
import app.ui.PayloadCodec
import app.ui.SeedGenerator
import app.ui.RandomGenerator
import app.ui.PcgRandom
import app.ui.ShortTable
import app.ui.KeyTable
import app.ui.PdsResources
import app.ui.AppResources
import app.ui.StringCursor
import app.ui.PayloadParser
import app.ui.PayloadReader
import app.ui.PayloadDecoder
import app.ui.PaycoHomeSelectorNormalItemBinding

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class PaycoHomeSelectorNormalItem : LinearLayout, PaycoHomeSelector {

    /**
     * Written and read only through dispatchInternal branches; nothing in this class invokes it.
     */
    @JvmField
    var listener: HomeMenuCallback? = null

    @JvmField
    val binding: PaycoHomeSelectorNormalItemBinding

    /**
     * Starts at -1 until set; the description shows it one-based, so index 0 reads as 1.
     */
    @JvmField
    var index: Int

    /**
     * Starts at -1 until set, and goes into the description unchanged.
     */
    @JvmField
    var position: Int

    @JvmField
    var homeMenu: HomeMenu? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The binding is inflated and attached to this view first, so the click listener below and
     * later redraws have views to work on. In the layout editor, homeMenu is built from parsed
     * payloads with both flags true.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = PaycoHomeSelectorNormalItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        index = -1
        position = -1

        if (isInEditMode) {
            homeMenu = HomeMenu(
                PayloadParser.parse("", (KeyTable.next() xor 0xd2a).toShort()),
                PayloadReader.read("", (RandomGenerator.next() xor 0xffff8af4.toInt()).toShort()),
                PayloadDecoder.decode("", (SeedGenerator.next() xor 0x75ce).toShort()),
                true,
                true
            )
        }

        // Registered once per instance; the listener receives this view.
        binding.itemLayout.setOnClickListener(HomeMenuClickListener(this))
    }

    private fun updateViews() {
        // Re-renders every view from the current fields; each setter branch ends by calling it.
        dispatchInternal(630767)
    }

    override fun onAttachedToWindow() {
        dispatchInternal(1043188)
    }

    override fun selectTab(position: Int) {
        dispatchInternal(862181, position)
    }

    override val isMenuShown: Boolean
        get() = dispatchInternal(1025067) as Boolean

    override var paycoHomeSelectorListener: HomeMenuCallback?
        get() = dispatchInternal(201128) as HomeMenuCallback?
        set(value) {
            dispatchInternal(458972, value)
        }

    override fun setIndex(index: Int) {
        dispatchInternal(1028923, index)
    }

    fun setHomeMenu(homeMenu: HomeMenu?) {
        dispatchInternal(1115961, homeMenu)
    }

    override fun setMenuSelect(isSelected: Boolean) {
        dispatchInternal(798524, isSelected)
    }

    companion object {
        @JvmField
        val tag: String

        /**
         * Runs once at class load. Each payload character is decoded, then (2*key + length*step)
         * xor mask is added, and the sum is re-encoded; with key 3, step 2, position 1 and mask 5,
         * the offset is (3+3+2) xor 5 = 13.
         */
        init {
            val seed = SeedGenerator.next()
            val key = (seed xor 0x77ff).toShort().toInt()
            val step = (SeedGenerator.next() xor 0x4538).toShort().toInt()
            // One slot per payload character, because each loop pass writes exactly one entry.
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = PayloadCodec.of(c)
                val raw = codec.decode(c)
                // The modulo wraps the table index, so payloads longer than the table reuse its
                // entries from the start.
                val mask = ShortTable.values[length % ShortTable.values.size].toInt()
                val shifted = (key + key + length * step) xor mask
                decoded[length] = codec.encode(shifted + raw)
                length++
            }
            tag = String(decoded, 0, length)
        }

        @JvmField
        val ICON_SIZE = 8

        @DrawableRes
        @JvmField
        val selectedIconRes: Int = PdsResources.drawable.pds_checkbox_circle_enabled_selected

        @DrawableRes
        @JvmField
        val unselectedIconRes: Int = PdsResources.drawable.pds_checkbox_circle_enabled_withaffordance_unselected
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    // Every member routes through this table, keyed by the call code modulo a seeded divisor.
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        // The divisor is 0x586c8949 xor the PcgRandom value, so the branch taken is the call
        // code's remainder. A remainder with no branch returns null and changes nothing.
        when (i % (0x586c8949 xor PcgRandom.next())) {
            1 -> {
                // Replaces the menu, then redraws.
                homeMenu = os[0] as HomeMenu?
                updateViews()
            }

            7 -> {
                // A local copy lets the null check hold for the whole block.
                val homeMenu = this.homeMenu
                if (homeMenu != null) {
                    binding.tabNm.text = homeMenu.tabLabel
                    binding.tabIcon.setImageResource(homeMenu.toMenuType().menuIconDrawable)
                    // The background uses the selected or unselected circle drawable, depending on
                    // isMenuShown.
                    binding.checkView.background = if (isMenuShown) {
                        ContextCompat.getDrawable(context, selectedIconRes)
                    } else {
                        ContextCompat.getDrawable(context, unselectedIconRes)
                    }

                    val descriptionRes = AppResources.string.setting_payco_home_selector_acc_item_content_description
                    // For example, index 2 and position 0 give the arguments (label, 0, 3).
                    val formatArgs = arrayOf<Any?>(homeMenu.tabLabel, position, index + 1)

                    // Each character of the class name is rebuilt by subtracting (n*classStep xor
                    // classKey) from its decoded value, where n is the character's position.
                    val classKey = (PcgRandom.next() xor 0x48ee).inv().toShort().toInt()
                    val classStep = (PcgRandom.next() xor -3398).toShort().toInt()
                    val classChars = IntArray("".length)
                    val classCursor = StringCursor("")
                    var classLength = 0
                    while (classCursor.hasNext()) {
                        val c = classCursor.next()
                        val codec = PayloadCodec.of(c)
                        val raw = codec.decode(c)
                        classChars[classLength] = codec.encode(raw - ((classLength * classStep) xor classKey))
                        classLength++
                    }
                    // The loaded class is searched for a public method taking (int, Object[]),
                    // which is then invoked on the context with the string resource and the
                    // argument array.
                    val contextClass = Class.forName(String(classChars, 0, classLength))

                    val methodKey = (RandomGenerator.next() xor 0x6629).inv().toShort().toInt()
                    val methodStep = (RandomGenerator.next() xor -27412).toShort().toInt()
                    val methodChars = IntArray("".length)
                    val methodCursor = StringCursor("")
                    var methodLength = 0
                    while (methodCursor.hasNext()) {
                        val c = methodCursor.next()
                        val codec = PayloadCodec.of(c)
                        // Each method name character is shifted back by methodKey plus its
                        // position, plus methodStep.
                        methodChars[methodLength] = codec.encode(codec.decode(c) - (methodKey + methodLength) - methodStep)
                        methodLength++
                    }
                    val method: Method = contextClass.getMethod(
                        String(methodChars, 0, methodLength),
                        Int::class.javaPrimitiveType,
                        Array<Any>::class.java
                    )

                    val contentDescription = try {
                        method.isAccessible = true
                        method.invoke(context, descriptionRes, formatArgs)
                    } catch (e: InvocationTargetException) {
                        // The reflection wrapper is unwrapped, so callers see the exception the
                        // invoked method threw.
                        throw e.cause!!
                    }
                    // The invoked method's return value is cast to String before it becomes the
                    // description.
                    this.contentDescription = contentDescription as String?
                }
            }

            8 -> {
                // The superclass attach runs before the redraw, so the view is attached when it
                // re-renders.
                super.onAttachedToWindow()
                updateViews()
            }

            951 -> {
                // Stores the new position, then redraws so the description picks it up.
                position = os[0] as Int
                updateViews()
            }

            6147 -> {
                // Reports false when no menu is set.
                result = homeMenu?.isSelected ?: false
            }

            7048 -> {
                result = listener
            }

            10003 -> {
                index = os[0] as Int
                updateViews()
            }

            10074 -> {
                // Writes the flag into the current menu if there is one; the redraw runs either
                // way.
                val b = os[0] as Boolean
                this.homeMenu?.let { homeMenu ->
                    homeMenu.isSelected = b
                }
                updateViews()
            }

            10162 -> {
                // Only stores the callback; no redraw follows.
                listener = os[0] as HomeMenuCallback?
            }

            else -> return null
        }
        // Setter branches leave result null.
        return result
    }
}
