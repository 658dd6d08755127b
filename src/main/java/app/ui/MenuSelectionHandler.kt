/*
 * Handles a home menu click through a selector-driven dispatcher whose one working case updates
 * the activity's shared view model. onMenuClicked and dispatch both forward to the private invoke,
 * which picks a case from the remainder of its seed over a divisor computed at runtime, and any
 * other remainder yields null. The working case marks the option matching the clicked tabCode as
 * selected and writes the clicked menu into one tab slot. It then reselects tabs by selectedIndex,
 * notifies the view model, tracks the page and closes the dialog.
 */
package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity
import com.milevo.payapp.model.home.HomeMenu

class MenuSelectionHandler(val activity: PaycoHomeSelectorActivity) : HomeMenuListener {
    override fun onMenuClicked(item: HomeMenu) {
        // The result is discarded, and whether this seed reaches the working case depends on the
        // runtime divisor.
        invoke(534500, item)
    }

    /**
     * Forwards any selector and arguments unchanged and returns invoke's result, which is null for
     * every case that returns.
     */
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return invoke(selector, *args)
    }

    // Selects a member by the remainder of the seed over a runtime-derived divisor
    private operator fun invoke(seed: Int, vararg args: Any?): Any? {
        return when (seed % (RandomGenerator.getSeedInt() xor 0x586c8949)) {
            780 -> {
                // Expects the clicked HomeMenu as the first argument, and a missing or differently
                // typed argument throws.
                val menu = args[0] as HomeMenu
                val viewModel = activity.vm
                menu.updateSelection(true)
                viewModel.currentMenu.value = menu
                // The copy lets a new list be assigned back, but the items are shared, so clearing
                // their flags also changes the current options.
                val list = mutableListOf<HomeMenu>()
                val tabs = viewModel.menuOptions.value
                if (tabs != null) {
                    list.addAll(tabs)
                }
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    item.isSelected = false
                }
                val iterator2 = list.iterator()
                while (iterator2.hasNext()) {
                    val item = iterator2.next()
                    if (item.tabCode == menu.tabCode) {
                        item.isSelected = true
                        viewModel.menuOptions.value = list
                        val oldTabs = viewModel.tabs.value
                        // Stays 0 when there are no tabs; otherwise it is -1 until a tab whose
                        // tabType names PERSONALIZED is found, and the first such tab wins.
                        var personalizedIndex = 0
                        if (oldTabs != null) {
                            personalizedIndex = -1
                            for ((index, item) in oldTabs.withIndex()) {
                                val menuType = try {
                                    MenuType.MENU_TYPE.valueOf(item.tabType)
                                } catch (e: Exception) {
                                    MenuType.MENU_TYPE.NORMAL
                                }
                                if (menuType == MenuType.MENU_TYPE.PERSONALIZED) {
                                    personalizedIndex = index
                                    break
                                }
                            }
                        }
                        val newList = mutableListOf<HomeMenu>()
                        val tabs2 = viewModel.tabs.value
                        if (tabs2 != null) {
                            newList.addAll(tabs2)
                        }
                        // The slot gets a new HomeMenu built from the clicked menu's fields, so
                        // the loop below changes that copy and not menu.
                        newList[personalizedIndex] = HomeMenu(menu.tabCode, menu.tabLabel, menu.tabType, menu.isSelected, menu.isSelectable)
                        for ((index, item) in newList.withIndex()) {
                            // Selection follows selectedIndex, not the click: with selectedIndex 0
                            // and the personalized slot at 2, tab 0 becomes selectedTab and slot 2
                            // ends unselected.
                            if (index == viewModel.selectedIndex) {
                                item.isSelected = true
                                viewModel.selectedTab.value = item
                            } else {
                                item.isSelected = false
                            }
                        }
                        viewModel.tabs.value = newList
                        HomeMenuViewModel.updateChanged(viewModel)
                        // The tracked page name is a decoded prefix followed by the clicked tab's
                        // label.
                        GaTracker.trackPage(ApkCertLoader.decodeStringWithKey("", (RandomGenerator.getSeedInt() xor -24587).toShort(), (RandomGenerator.getSeedInt() xor 0xffffd521.toInt()).toShort()) + menu.tabLabel)
                        activity.dialog?.dismiss()
                        return null
                    }
                }
                // Reached when no option shares the clicked tabCode, including when menuOptions is
                // null.
                throw NoSuchElementException(Sha256Util.decodeStringWithKey("", (SaltSeed.getSeedInt() xor 0xffffd577.toInt()).toShort(), (SaltSeed.getSeedInt() xor -4094).toShort()))
            }
            else -> null
        }
    }
}
