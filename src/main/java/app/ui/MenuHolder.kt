package app.ui

class MenuHolder {
    companion object {
        const val DEFAULT_INDEX = 0

        private val store = MenuPreferences()

        @JvmStatic
        fun getMenuList(): List<MenuConfig.MENU> {
            return store.getAllMenus()
        }

        @JvmStatic
        fun setMenu(menu: MenuConfig.MENU) {
            store.saveMenu(menu)
        }

        // Currently saved menu
        @JvmStatic
        fun getMenu(): MenuConfig.MENU? {
            return store.getSavedMenu()
        }
    }
}
