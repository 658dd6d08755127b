/*
 * Saves the selected menu in PaycoSettings under a key computed by menuKey, and reads it back with
 * COUPON as the fallback. getSavedMenu and saveMenu both call menuKey, so the two must compute the
 * same string for a saved menu to be found again.
 */
package app.ui

/**
 * 선택된 메뉴 상태를 영속 관리하는 설정 오브젝트.
 */
object MenuPreferences {

    /**
     * 저장된 메뉴를 반환한다. 없거나 읽지 못하면 COUPON.
     */
    @JvmStatic
    fun getSavedMenu(): MenuType.MENU {
        // Any exception thrown while reading the setting or mapping the stored name yields COUPON.
        return try {
            val menuName = PaycoSettings.getInstance().getString(menuKey(), "")
            if (menuName.isNullOrEmpty()) MenuType.MENU.COUPON else MenuType.MENU.fromMenuName(menuName)
        } catch (e: Exception) {
            MenuType.MENU.COUPON
        }
    }

    @JvmStatic
    fun saveMenu(menu: MenuType.MENU) {
        // Stores menuName, which getSavedMenu later passes to fromMenuName.
        PaycoSettings.getInstance().putValue(menuKey(), menu.menuName)
    }

    private fun menuKey(): String {
        // 저장 키 문자열 복원
        val seed = KeySeed.value()
        val keyBase = (((-29973).inv() and seed) or (seed.inv() and 0x7514.inv())).toShort()
        val keyStep = (KeySeed.value() xor 0xffffbc4f.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = EncodedText("")
        var length = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = GlyphCodec.of(c)
            val code = codec.toCode(c)
            // keyBase and keyStep both come from KeySeed.value(). Each character's code is shifted
            // by (index * keyStep) xor keyBase, so the mask changes with every position.
            val mask = (length * keyStep) xor keyBase.toInt()
            codes[length] = codec.fromCode(mask + code)
            length++
        }
        return String(codes, 0, length)
    }

    /**
     * 전체 메뉴 목록.
     */
    @JvmStatic
    fun getAllMenus(): List<MenuType.MENU> = listOf(
        MenuType.MENU.COUPON,
        MenuType.MENU.POINT,
        MenuType.MENU.PAYMENT,
        MenuType.MENU.FINANCE,
        MenuType.MENU.MORE_SERVICE,
    )
}
