/*
 * Static entry points over MenuPreferences: list all menus, save a chosen menu, and read back the
 * saved menu, which may be null.
 */
package app.ui

class MenuHolder {
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun getMenuList(): List<MenuType.MENU> {
            return MenuPreferences.getAllMenus()
        }

        @JvmStatic
        fun setMenu(menu: MenuType.MENU) {
            MenuPreferences.saveMenu(menu)
        }

        // Currently saved menu
        @JvmStatic
        fun getMenu(): MenuType.MENU? {
            return MenuPreferences.getSavedMenu()
        }
    }
}
