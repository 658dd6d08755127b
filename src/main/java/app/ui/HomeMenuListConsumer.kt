/*
 * Fills the home selector screen's four slots from a list of home menus, in order: first, second,
 * third, then the personalized item.
 */
package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity
import com.milevo.payapp.menu.setting.homeselector.widget.PaycoHomeSelectorPersonalizedItem
import com.milevo.payapp.model.home.HomeMenu

class HomeMenuListConsumer(
    private val activity: PaycoHomeSelectorActivity
) : (List<HomeMenu>) -> Unit {
    override fun invoke(
        menus: List<HomeMenu>
    ) {
        // The list needs at least four entries or indexing throws, and a null binding throws here.
        val binding = activity.binding!!
        binding.first.setHomeMenu(menus[0])

        val secondBinding = activity.binding!!
        secondBinding.second.setHomeMenu(menus[1])

        val thirdBinding = activity.binding!!
        thirdBinding.third.setHomeMenu(menus[2])

        val fourthBinding = activity.binding!!
        fourthBinding.personalizedItem.apply {
            homeMenu = menus[3]
            // Refresh runs after homeMenu is assigned, so the view redraws from the new menu.
            PaycoHomeSelectorPersonalizedItem.refreshView(this)
        }
    }
}
