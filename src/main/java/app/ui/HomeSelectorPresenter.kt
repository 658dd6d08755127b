/*
 * Handles home-menu callbacks for the home selector activity. Opening the personalized dialog
 * first tracks a page view. It then builds an action-sheet dialog once and stores it on the
 * activity, so later calls show the same instance. Selecting a menu logs its name and marks it
 * selected in the activity's view model. It then recomputes the selected tab index from a copy of
 * the current tabs, writes the updated tab list back and notifies the model. Last, it tracks a
 * page view for the menu's tab label.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity
import com.milevo.payapp.model.home.HomeMenu
import com.milevo.payapp.toast.logger.Log2

public class HomeSelectorPresenter(@JvmField val activity: PaycoHomeSelectorActivity) : HomeMenuCallback {

    override fun showPersonalizedDialog(menu: HomeMenu) {
        val urlSuffix = menu.getMenuCode()
        // The tracked page name is a decoded prefix followed by the menu code.
        val prefix = DialogTextDecoder.decode("", (DialogLogKey.value() xor 0xffffdcfe.toInt()).toShort())
        val url = prefix + urlSuffix
        GaTracker.trackPage(url)

        val activity = activity
        var selectDialog = activity.selectDialog
        // The list view and listener are only created when the activity has no cached dialog yet.
        if (selectDialog == null) {
            val listView = PaycoHomeSelectorActivity.getPersonalizedMenuListView(activity)
            selectDialog = activity.run {
                ActionSheetDialog(this, listView, ActionSheetDialog.ContentType.CUSTOM_VIEW, listener = HomeSelectorSheetListener(this)).apply {
                    setTitle(this@run.getString(R.string.setting_payco_home_selector_acc_personalized_select_dialog_title))
                }

            }
            activity.selectDialog = selectDialog
        }
        selectDialog.show()
    }

    override fun selectMenu(menu: HomeMenu) {
        val menuName = menu.getMenuName()
        val messageSeed = MenuLogKey.value()
        val messageShift = (((-2572).inv() and messageSeed) or (messageSeed.inv() and 0xa0b.inv())).toShort().toInt()
        val offsetSeed = MenuLogKey.value()
        val messageOffset = (((-10179).inv() and offsetSeed) or (offsetSeed.inv() and 0x27c2.inv())).toShort().toInt()
        // Decode the log message prefix
        val messageCodes = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val code = messageReader.next()
            val codec = CharCodec.of(code)
            messageCodes[messageLength] = codec.fromCode(codec.toCode(code) - (messageShift + messageLength) - messageOffset)
            messageLength++
        }
        val message = String(messageCodes, 0, messageLength) + menuName

        // Decode the log tag
        val tagKey = (LogTagKey.value() xor 0xffffe29d.toInt()).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val code = tagReader.next()
            val codec = CharCodec.of(code)
            tagCodes[tagLength] = codec.fromCode((tagKey xor tagLength) + codec.toCode(code))
            tagLength++
        }
        Log2.d.print(String(tagCodes, 0, tagLength), message)
        val hVm = PaycoHomeSelectorActivity.getViewModel(activity)

        // Set Selected Tab
        menu.setSelected(true)
        hVm.selectedTab.value = menu
        // Set TabId
        val tabs = ArrayList<HomeMenu>()
        val currentTabs = hVm.tabs.value
        currentTabs?.let {
            tabs.addAll(it)
        }
        val selectedTabIndex = HomeSelectorViewModel.indexOfTab(hVm, menu, tabs)
        hVm.selectedTabIndex = selectedTabIndex
        // Set Tab
        hVm.tabs.value = HomeSelectorViewModel.selectTab(hVm, selectedTabIndex, tabs)
        // Notify Tab
        HomeSelectorViewModel.updateChanged(hVm)

        val tabLabel = menu.tabLabel
        val tabSeed = TabLogKey.value()
        // The page name for tab tracking is a decoded prefix followed by the menu's tab label.
        val tabPrefix = TabTextDecoder.decode("", ((tabSeed or 0x349f) and (tabSeed.inv() or 13471.inv())).toShort())
        GaTracker.trackPage(tabPrefix + tabLabel)
    }

    // Routes a numeric call id to the matching handler
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Ids 359 and 809 both cast the first argument to HomeMenu. Every path returns null.
        when (id % (0x586c8949 xor DispatchKey.value())) {
            359 -> showPersonalizedDialog(args[0] as HomeMenu)
            809 -> selectMenu(args[0] as HomeMenu)
        }
        return null
    }
}
