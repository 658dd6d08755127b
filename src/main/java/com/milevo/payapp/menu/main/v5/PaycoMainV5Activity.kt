/*
 * Main screen that inflates its layout through a view binding and keeps the selected bottom-tab
 * menu, the current tab fragment and the bottom and floating popups in step. onCreate wires
 * everything in a fixed order: it inflates the binding, listens for fragment attachment, creates
 * the popup exposure manager, hooks the bottom popup listener, then restores the saved menu and
 * applies it without animation. applyMenuChange copies selectedMenu into mainState and the bottom
 * navigation. Popup dismissal is posted to the root view through one shared task, and onDestroy
 * removes that task if it is still queued.
 */
package com.milevo.payapp.menu.main.v5

import android.os.Bundle
import android.view.View
import app.ui.IContentFragment
import app.ui.MainBannerCallback
import app.ui.MenuPreferences
import app.ui.MenuType
import app.ui.PaycoMainV5Binding
import app.ui.PopupDismissTask
import app.ui.PopupExposureManager
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainBottomPopupView
import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainFloatingPopupView

/**
 * 메인 화면. 하단 탭 영역(fragment_holder)과 하단/플로팅 팝업을 관리한다.
 */
class PaycoMainV5Activity : PaycoCompatActivity() {

    /**
     * Holds the menu most recently applied by applyMenuChange; it starts as NONE.
     */
    class MainState(var menu: MenuType.MENU = MenuType.MENU.NONE)

    lateinit var binding: PaycoMainV5Binding

    /**
     * Set this before calling applyMenuChange, which reads it and copies it into mainState and the
     * bottom navigation.
     */
    var selectedMenu: MenuType.MENU = MenuType.MENU.NONE

    @JvmField
    val mainState = MainState()

    @JvmField
    var tabController: IContentFragment? = null

    @JvmField
    var exposureManager: PopupExposureManager? = null

    @JvmField
    var popupView: PaycoMainBottomPopupView? = null

    /**
     * Kept as a single instance so that onDestroy can remove the very Runnable that
     * dismissBottomPopup posted.
     */
    private val dismissTask = PopupDismissTask(this)

    val floatingPopupView: PaycoMainFloatingPopupView
        get() = binding.floatingPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaycoMainV5Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fires for every fragment attached through this activity's fragment manager. The most
        // recently attached IContentFragment replaces the previous one, and other fragments leave
        // tabController unchanged.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is IContentFragment) {
                tabController = fragment
            }
        }
        exposureManager = PopupExposureManager(this)
        popupView = binding.bottomPopup
        binding.bottomPopup.setOnPaycoMainBottomViewListener(MainBannerCallback(this))
        selectedMenu = MenuPreferences.getSavedMenu()
        // Passing false enables the bottom navigation buttons at once, because no transition
        // animation is running on first display.
        applyMenuChange(this, false)
    }

    override fun onDestroy() {
        // Drops a dismissal that is still queued, so it does not run against a destroyed activity.
        binding.root.removeCallbacks(dismissTask)
        tabController = null
        super.onDestroy()
    }

    fun hideFloatingPopup() {
        floatingPopupView.visibility = View.GONE
    }

    fun showBottomPopup() {
        // Does nothing until onCreate has set popupView. A null exposureManager also makes the
        // call a no-op.
        val view = popupView ?: return
        exposureManager?.showPopup(view)
    }

    fun dismissBottomPopup() {
        // Posted rather than run directly, so the dismissal happens on a later pass of the main
        // thread's message loop.
        binding.root.post(dismissTask)
    }

    fun closeMenu() {
        dismissBottomPopup()
        hideFloatingPopup()
    }

    fun setAnimationCompleted(completed: Boolean) {
        // Navigation buttons accept taps only when completed is true.
        binding.bottomNavigation.setButtonEnable(completed)
    }

    companion object {

        /**
         * Lives in the companion object, so the flag set by onAuthCanceled is shared by every
         * instance of this activity in the process.
         */
        private var authCanceled = false

        @JvmStatic
        fun applyMenuChange(activity: PaycoMainV5Activity, animate: Boolean) {
            val menu = activity.selectedMenu
            activity.mainState.menu = menu
            activity.binding.bottomNavigation.setSelectedMenu(menu)
            // When animate is true, the button enable state is left as it is.
            if (!animate) {
                activity.setAnimationCompleted(true)
            }
        }

        @JvmStatic
        fun onAuthCanceled() {
            authCanceled = true
        }
    }
}
