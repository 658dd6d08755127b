/*
 * Displays one selectable home-menu row with an optional personalized section and keeps its texts,
 * icons and accessibility descriptions in step with its state. Each setter stores its value and
 * then calls refreshView. refreshView rebuilds visibility, labels, the selection icon and both
 * content descriptions from the current fields. onAttachedToWindow runs the same refresh, so
 * values set before attachment still appear. The root view is presented to accessibility as a
 * radio button and the inner content area as a button. In the layout editor, setupForEditor fills
 * in a sample menu so the preview has content.
 */
package com.milevo.payapp.menu.setting.homeselector.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.milevo.payapp.model.home.HomeMenu
import com.milevo.payapp.menu.setting.app.widget.menuIconDrawable

import app.ui.ApkCertLoader
import app.ui.AppResources
import app.ui.ByteUtils2
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.HomeMenuCallback
import app.ui.PaycoHomeSelector
import app.ui.PdsResources
import app.ui.PersonalizedItemBinding
import app.ui.PersonalizedItemClickListener
import app.ui.PersonalizedItemClickListener2
import app.ui.RadioButtonAccessibilityDelegate
import app.ui.RoleButtonAccessibilityDelegate
import app.ui.SeedCounter
import app.ui.SeedProviderT
import app.ui.SeedRegister
import app.ui.SeedSource
import app.ui.SeedState
import app.ui.ShortTable
import app.ui.ViewVisibility

import java.lang.reflect.InvocationTargetException

class PaycoHomeSelectorPersonalizedItem : FrameLayout, PaycoHomeSelector {

    /**
     * Declared above the init block, so the inflated children already exist under this FrameLayout
     * when init attaches delegates and click listeners to them.
     */
    private val binding: PersonalizedItemBinding = PersonalizedItemBinding.inflate(LayoutInflater.from(context), this, true)
    @JvmField var homeMenu: HomeMenu? = null

    private var availablePersonalizedHome = false
    private var personalizedDescription = ""
    /**
     * Both stay -1 until selectTab and setIndex are called. The description passes index + 1, so
     * an unset index shows as 0 and index 2 shows as 3.
     */
    private var menuPosition = -1
    private var index = -1

    private var listener: HomeMenuCallback? = null

    override val paycoHomeSelectorListener: HomeMenuCallback?
        get() = listener

    /**
     * With no menu the row counts as unselected, which picks the unselected icon in refreshView.
     */
    override val isMenuShown: Boolean
        get() = homeMenu?.isSelected ?: false

    private val contentAccessibilityDelegate = RoleButtonAccessibilityDelegate()
    private val rootAccessibilityDelegate = RadioButtonAccessibilityDelegate()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs)

    init {
        ViewCompat.setAccessibilityDelegate(this, rootAccessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(binding.contentLayout, contentAccessibilityDelegate)
        // isInEditMode is true only in a layout preview, so sample data never replaces real state
        // at runtime.
        if (isInEditMode) setupForEditor()

        // Each touch target hands this item to its own listener.
        binding.clickArea.setOnClickListener(PersonalizedItemClickListener(this))
        binding.contentLayout.setOnClickListener(PersonalizedItemClickListener2(this))
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshView()
    }

    private fun setupForEditor() {
        // Each derived number here is narrowed with toShort and widened back with toInt, which
        // keeps the low 16 bits sign-extended. For example, 0x1FFFF becomes -1.
        val deviceIdOffset = (SeedSource.seed() xor 0x4a19).toShort().toInt()
        val deviceIdStep = (SeedSource.seed() xor 0x6f69).toShort().toInt()
        val deviceId = decode("") { value, position ->
            value - (ShortTable.values[position % ShortTable.values.size].toInt() xor (position * deviceIdStep + deviceIdOffset))
        }
        val tabName = ByteUtils2.decode("", (SeedCounter.seed() xor 0x721d).toShort(), (SeedCounter.seed() xor 0x3bc4).toShort())
        val tabLabelKey = (SeedSource.seed() xor 0x4f4f).toShort().toInt()
        val tabLabel = decode("") { value, position -> value - (tabLabelKey xor position) }
        // Builds the preview menu from the three decoded texts.
        homeMenu = HomeMenu(deviceId, tabName, tabLabel, true, true)
        val descriptionOffset = (SeedState.seed() xor -28585).toShort().toInt()
        val descriptionShift = (SeedState.seed() xor -25241).toShort().toInt()
        personalizedDescription = decode("") { value, position -> value + descriptionOffset + position + descriptionShift }
        // Turns on the personalized section so the preview shows it.
        availablePersonalizedHome = true
    }

    private fun refreshView() {
        // The layout, description text and badge are all shown or hidden together by the one flag.
        ViewVisibility.setVisible(binding.personalizedLayout, availablePersonalizedHome)
        ViewVisibility.setVisible(binding.personalizedDescriptionText, availablePersonalizedHome)
        ViewVisibility.setVisible(binding.personalizedBadge, availablePersonalizedHome)
        // With no menu, only the visibility above is updated, and texts, icons and descriptions
        // keep their previous values.
        homeMenu?.let { menu ->
            val separatorKey = (SeedRegister.seed() xor 0x6d6e).inv().toShort().toInt()
            val separator = decode("") { value, position ->
                value - (ShortTable.values[position % ShortTable.values.size].toInt() xor (separatorKey + position))
            }
            // The content area reads as tab label, then separator, then personalized description.
            binding.contentLayout.contentDescription = menu.tabLabel + separator + personalizedDescription
            binding.tabLabelText.text = menu.tabLabel
            binding.personalizedDescriptionText.text = personalizedDescription
            binding.menuIcon.setImageResource(menu.getMenu().menuIconDrawable)
            binding.selectIcon.background = if (isMenuShown) ContextCompat.getDrawable(context, SELECTED_ICON_RES)
            else ContextCompat.getDrawable(context, UNSELECTED_ICON_RES)

            // The item description is formatted through a method resolved by reflection on the context
            val formatArgs = arrayOf<Any?>(menu.tabLabel, menuPosition, index + 1)
            val classKey = (SeedState.seed() xor -1248).toShort().toInt()
            val classShift = (SeedState.seed() xor 0x1652).inv().toShort().toInt()
            val contextClass = Class.forName(decode("") { value, position -> value + classKey + position - classShift })
            val methodKey = (SeedCounter.seed() xor 0x113b).toShort().toInt()
            // The method is looked up by name with an int and an Object array as its parameters.
            val formatMethod = contextClass.getMethod(
                decode("") { value, position -> value - (methodKey + position) },
                Integer.TYPE,
                Array<Any>::class.java
            )
            val description = try {
                formatMethod.isAccessible = true
                // Method.invoke takes its arguments as varargs, so the resource id fills the int
                // parameter and formatArgs fills the array parameter as one value.
                formatMethod.invoke(context, AppResources.string.setting_payco_home_selector_acc_item_content_description, formatArgs)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method, so callers see that
                // exception rather than the reflection wrapper.
                throw e.cause!!
            }
            // Cast to String? so a null result clears the row's description instead of failing.
            contentDescription = description as String?
        }
    }

    // Maps every code point of the encoded text through the given transform of its value and position
    private fun decode(encoded: String, transform: (value: Int, position: Int) -> Int): String {
        // Sized by UTF-16 length, which is at least the code-point count, so position stays in
        // bounds. A surrogate pair takes two chars but only one slot.
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var position = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The codec for each code point converts it into a value, the transform shifts that
            // value, and the same codec converts the result back.
            codePoints[position] = codec.fromValue(transform(codec.toValue(codePoint), position))
            position++
        }
        // Only the first position slots are used, so any slots left over from surrogate pairs are
        // dropped.
        return String(codePoints, 0, position)
    }

    fun setAvailablePersonalizedHome(availablePersonalizedHome: Boolean) {
        this.availablePersonalizedHome = availablePersonalizedHome
        refreshView()
    }

    fun setHomeMenu(homeMenu: HomeMenu?) {
        this.homeMenu = homeMenu
        refreshView()
    }

    fun setPersonalizedHomeDescription(personalizedDescription: String) {
        this.personalizedDescription = personalizedDescription
        refreshView()
    }

    override fun setMenuSelect(select: Boolean) {
        // With no menu nothing is stored, but the view is still refreshed.
        homeMenu?.let { it.isSelected = select }
        refreshView()
    }

    override fun setIndex(index: Int) {
        this.index = index
        refreshView()
    }

    override fun selectTab(menuPosition: Int) {
        this.menuPosition = menuPosition
        refreshView()
    }

    override fun setPaycoHomeSelectorListener(listener: HomeMenuCallback?) {
        // Unlike the other setters, this does not refresh the view, since the listener has no
        // effect on what is displayed.
        this.listener = listener
    }

    companion object {

        @JvmField
        val EMPTY_TEXT: String = ApkCertLoader.decodeString("", (SeedProviderT.seed() xor -12497).toShort())

        /**
         * refreshView uses this id when isMenuShown is true and UNSELECTED_ICON_RES otherwise.
         */
        @DrawableRes
        @JvmField
        val SELECTED_ICON_RES = PdsResources.drawable.pds_checkbox_circle_enabled_selected

        @DrawableRes
        @JvmField
        val UNSELECTED_ICON_RES = PdsResources.drawable.pds_checkbox_circle_enabled_withaffordance_unselected

    }

}
