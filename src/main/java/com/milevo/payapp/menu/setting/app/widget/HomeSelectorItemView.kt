/*
 * A checkable tile that shows one MENU entry's label and icon over a circular selected or
 * unselected background, taking its starting menu and selected state from XML attributes. Both
 * setters and window attachment call updateView, which redraws the title, content description,
 * check icon, background and menu icon from the two fields paycoMenu and menuSelected. The init
 * block only stores those values and installs the accessibility delegate, so nothing is drawn
 * until the view is attached or a setter runs.
 */
package com.milevo.payapp.menu.setting.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.CheckBoxAccessibilityDelegate
import app.ui.ErrorLogger
import app.ui.HomeSelectorBinding
import app.ui.MenuType.MENU
import com.milevo.payapp.R
import app.ui.ViewVisibility

class HomeSelectorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val binding: HomeSelectorBinding = HomeSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    private val accessibilityDelegate: CheckBoxAccessibilityDelegate = CheckBoxAccessibilityDelegate()

    /**
     * Stays COUPON when the view is built without attributes; with attributes it is replaced by
     * the result of MENU.fromMenuId.
     */
    private var paycoMenu: MENU? = MENU.COUPON

    private var menuSelected: Boolean = false

    /**
     * Read-only view of menuSelected; changes go through setMenuSelected so the tile is redrawn.
     */
    val checked: Boolean
        get() = menuSelected


    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SettingHomeSelector)
            try {
                paycoMenu = MENU.fromMenuId(
                    typedArray.getInt(R.styleable.SettingHomeSelector_paycoMenu,
                        0)
                )

                menuSelected = typedArray.getBoolean(R.styleable.SettingHomeSelector_selected, false)

            } catch (e: Exception) {
                // A failure is logged and keeps whatever fields were already assigned; the finally
                // block still recycles the typed array.
                ErrorLogger.logError(BLANK_TEXT, e.message, e)
            } finally {
                typedArray.recycle()
            }
        }

        ViewCompat.setAccessibilityDelegate(this, accessibilityDelegate)
    }

    fun getPaycoMenu(): MENU? = paycoMenu

    fun setPaycoMenu(value: MENU?) {
        paycoMenu = value
        updateView()
    }

    fun setMenuSelected(value: Boolean) {
        menuSelected = value
        updateView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The first render happens here, so values set before attachment are also shown.
        updateView()
    }

    private fun updateView() {
        // With a null menu the title and description keep their old text, but the check icon and
        // background still follow menuSelected.
        paycoMenu?.let {
            contentDescription = context.getString(it.menuLabel)

            binding.tvTitle.text = context.getString(it.menuLabel)
        }

        ViewVisibility.setVisible(binding.ivIcon, menuSelected)

        if (menuSelected) {
            // If the drawable cannot be loaded, the previous background stays.
            ContextCompat.getDrawable(context, selectedBackgroundRes)?.let { drawable ->
                ViewCompat.setBackground(binding.vBackground, drawable)
            }

            paycoMenu?.let { menu ->
                binding.ivMenu.setImageResource(menu.menuIconSelectedDrawable)
            }
        } else {
            ContextCompat.getDrawable(context, unselectedBackgroundRes)?.let { drawable ->
                ViewCompat.setBackground(binding.vBackground, drawable)
            }

            paycoMenu?.let { menu ->
                binding.ivMenu.setImageResource(menu.menuIconDrawable)
            }
        }

    }

    companion object {
        const val BLANK_TEXT: String = ""

        @DrawableRes
        private val selectedBackgroundRes: Int = R.drawable.ic_checkbox_circle_enabled_selected_24_dp

        @DrawableRes
        private val unselectedBackgroundRes: Int = R.drawable.ic_checkbox_circle_enabled_unselected_24_dp

    }
}

/**
 * Any MENU value not listed here maps to 0, which is not a drawable id.
 */
@get:DrawableRes
val MENU.menuIconDrawable: Int
    get() = when (this) {
        MENU.PAYMENT -> R.drawable.ic_bottom_navigation_payment_inactive
        MENU.COUPON -> R.drawable.ic_bottom_navigation_benefit_inactive
        MENU.POINT -> R.drawable.ic_bottom_navigation_point_inactive
        MENU.FINANCE -> R.drawable.ic_bottom_navigation_financial_inactive
        MENU.CAMPUS -> R.drawable.ic_bottom_navigation_campus_inactive
        MENU.MORE_SERVICE -> R.drawable.ic_bottom_navigation_more_inactive
        MENU.BIZ_WELFARE -> R.drawable.ic_bottom_navigation_biz_welfare_inactive
        else -> 0
    }

/**
 * The active counterpart of menuIconDrawable, used only while menuSelected is true; unlisted
 * values also give 0.
 */
@get:DrawableRes
private val MENU.menuIconSelectedDrawable: Int
    get() = when (this) {
        MENU.PAYMENT -> R.drawable.ic_bottom_navigation_payment_active
        MENU.COUPON -> R.drawable.ic_bottom_navigation_benefit_active
        MENU.POINT -> R.drawable.ic_bottom_navigation_point_active
        MENU.FINANCE -> R.drawable.ic_bottom_navigation_financial_active
        MENU.CAMPUS -> R.drawable.ic_bottom_navigation_campus_active
        MENU.MORE_SERVICE -> R.drawable.ic_bottom_navigation_more_active
        MENU.BIZ_WELFARE -> R.drawable.ic_bottom_navigation_biz_welfare_active
        else -> 0
    }
