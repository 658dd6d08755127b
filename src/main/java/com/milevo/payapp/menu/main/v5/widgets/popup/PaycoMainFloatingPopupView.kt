/*
 * Shows a floating popup strip built from a PaycoMainFloatingPopup model: an optional icon, a
 * title, a close button, a tinted background and one indicator view per menu tab. All rendering
 * happens in the companion's updatePopup. It rereads the current model and menu on each call and
 * runs when floatingPopup is assigned, when currentTargetMainMenu is assigned and when the view
 * attaches to a window. The init block tags the seven tab views and takes a snapshot of the
 * available tab menus before any render. Taps on the body and on the close button go to listener
 * objects that receive this view.
 */
package com.milevo.payapp.menu.main.v5.widgets.popup

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.ui.DrawableTinter
import app.ui.FloatingPopupBinding
import app.ui.FloatingPopupClickListener
import app.ui.FloatingPopupClickListener2
import app.ui.FloatingPopupListener
import app.ui.ImageLoader
import app.ui.MenuHolder
import app.ui.MenuInfoStore
import app.ui.MenuType
import com.milevo.payapp.R
import app.ui.RoleButtonAccessibilityDelegate
import app.ui.StringUtils2
import com.milevo.payapp.model.home.popup.PaycoMainFloatingPopup

class PaycoMainFloatingPopupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    companion object {
        const val TAG = ""

        /**
         * Does nothing while floatingPopup is null, so the view keeps whatever it showed last.
         */
        private fun updatePopup(view: PaycoMainFloatingPopupView) {
            view.floatingPopup?.let {
                // This branch only ever sets GONE. The other branch leaves the view's own
                // visibility as it is.
                if (it.getTargetMenu() == MenuType.MENU.NONE) {
                    view.visibility = GONE
                } else {
                    (it.floatingPopupContent.imageUrl).let { imgUrl ->
                        if (imgUrl.isNullOrEmpty()) {
                            // A null or empty URL hides the icon instead of loading an empty
                            // image.
                            view.binding.iconImage.visibility = GONE
                        } else {
                            view.binding.iconImage.visibility = VISIBLE
                            ImageLoader.getInstance().loadImage(view.context, view.binding.iconImage, imgUrl)
                        }
                    }
                    view.binding.titleText.text = StringUtils2.toDisplayText(it.floatingPopupContent.title)
                    view.binding.closeButton.setImageDrawable(
                        DrawableTinter.getTintedDrawable(
                            view.context,
                            R.drawable.ic_resources_flexible_pds_icons_ic_pds_x_white_th_10,
                            it.dialogExposureSpec.mExposureDay,
                        )
                    )

                    // Fallback tint used when the model's colour string cannot be parsed.
                    var tintColor = 0x333333
                    // For example, "#FF5500" becomes that colour, while an unparsable string
                    // throws and the caught exception leaves the fallback in place.
                    try {
                        tintColor = Color.parseColor(it.floatingPopupContent.backgroundColor)
                    } catch (ignore: Exception) {
                    }
                    // The same tint goes on the content background and on every tab indicator, so
                    // the two always match.
                    ViewCompat.setBackground(
                        view.binding.contentLayout,
                        DrawableTinter.getTintedDrawable(view.context, R.drawable.shape_rect_payco_black, tintColor)
                    )
                    (0 until view.tabViews.size).forEach { position ->
                        ViewCompat.setBackground(
                            view.tabViews[position],
                            DrawableTinter.getTintedDrawable(view.context, R.drawable.ic_img_gnbbanner_arrow_5_dp, tintColor)
                        )
                    }
                    val targetMenu = view.targetMenu
                    (0 until view.tabViews.size).forEach { position ->
                        if (view.tabMenus.contains(targetMenu) && view.tabViews[position].tag == targetMenu) {
                            // For example, with target POINT and POINT in tabMenus, only pointTab
                            // is shown and the other six stay INVISIBLE. If POINT is missing from
                            // tabMenus, all seven are hidden.
                            view.tabViews[position].visibility = VISIBLE
                        } else {
                            // INVISIBLE rather than GONE keeps each indicator's space, so the
                            // visible one stays lined up with its tab.
                            view.tabViews[position].visibility = INVISIBLE
                        }
                    }
                    // The spoken label joins the title text already set above with a formatted
                    // string naming the currently selected main menu's label.
                    view.binding.frameRoot.contentDescription =
                        "${view.binding.titleText.text}${
                            view.context.getString(
                                R.string.payco_main_v5_bottom_floating_popup_acc_label,
                                view.context.getString(view.currentTargetMainMenu.menuLabel)
                            )
                        }"
                }
            }
        }
    }

    private val binding = FloatingPopupBinding.inflate(LayoutInflater.from(context), this, true)
    private val accessibilityDelegate = RoleButtonAccessibilityDelegate()
    /**
     * Holds the views in the same order as their tags are set in init. The loops in updatePopup
     * rely on each view's tag to match the target menu.
     */
    private val tabViews: MutableList<View> = mutableListOf()
    /**
     * Filled once in init, so later changes to the menu sources are not picked up by this view.
     */
    private val tabMenus: MutableList<MenuType.MENU> = mutableListOf()
    /**
     * Assigning a value re-renders at once.
     */
    var floatingPopup: PaycoMainFloatingPopup? = null
        set(value) {
            field = value
            updatePopup(this)
        }
    var listener: FloatingPopupListener? = null
    /**
     * Re-renders as well, because the accessibility label depends on this menu.
     */
    var currentTargetMainMenu: MenuType.MENU = MenuType.MENU.NONE
        set(value) {
            field = value
            updatePopup(this)
        }
    var attached = false
        private set
    var linkClicked = false
    var hasClickedPopup = false

    /**
     * Falls back to NONE while no popup is set, which matches no tab tag.
     */
    val targetMenu get() = floatingPopup?.getTargetMenu() ?: MenuType.MENU.NONE

    init {
        binding.couponTab.tag = MenuType.MENU.COUPON
        binding.pointTab.tag = MenuType.MENU.POINT
        binding.paymentTab.tag = MenuType.MENU.PAYMENT
        binding.financeTab.tag = MenuType.MENU.FINANCE
        binding.campusTab.tag = MenuType.MENU.CAMPUS
        binding.bizWelfareTab.tag = MenuType.MENU.BIZ_WELFARE
        binding.moreServiceTab.tag = MenuType.MENU.MORE_SERVICE

        tabViews.add(binding.couponTab)
        tabViews.add(binding.pointTab)
        tabViews.add(binding.paymentTab)
        tabViews.add(binding.financeTab)
        tabViews.add(binding.campusTab)
        tabViews.add(binding.bizWelfareTab)
        tabViews.add(binding.moreServiceTab)

        ViewCompat.setAccessibilityDelegate(binding.closeButton, accessibilityDelegate)
        binding.frameRoot.setOnClickListener(FloatingPopupClickListener2(this))
        binding.closeButton.setOnClickListener(FloatingPopupClickListener(this))
        // Runs after the tags are set so that updatePopup can compare them with these menus.
        tabMenus.addAll(getMenuList())
    }

    /**
     * Prefers the tabs from MenuInfoStore when its menuInfo is present and falls back to
     * MenuHolder otherwise.
     */
    private fun getMenuList(): List<MenuType.MENU> {
        MenuInfoStore.menuInfo?.let { info ->
            return info.tabs.map { it.getMenu() }
        }
        return MenuHolder.getMenuList()
    }

    /**
     * Renders again on attach, so a model assigned before attachment is applied with the current
     * state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updatePopup(this)
    }
}
