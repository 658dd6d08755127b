package com.ixdatro.payco.mealticket.home.model

/**
 * 홈 다이나믹 메뉴의 메뉴 타입. 서버의 menuType 이 비었거나 모르는 값이면 DEFAULT.
 */
enum class HomeDynamicMenuType {
    DEFAULT
}
