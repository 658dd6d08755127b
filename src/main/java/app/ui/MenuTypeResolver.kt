package app.ui

import com.milevo.payapp.menu.main.v5.services.allmenu.data.AllMenuType

/**
 * 메뉴 타입 해결기
 *
 * 기능: 이름으로 메뉴 타입을 찾고, 찾을 수 없으면 기본값을 반환합니다
 */
class MenuTypeResolver {
    fun findMenuType(name: String): AllMenuType {
        return AllMenuType.menuTypeMapByName[name] ?: AllMenuType.NONE
    }
}
