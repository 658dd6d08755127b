package com.milevo.payapp.menu.store.v2

import com.milevo.payapp.R

/**
 * 스토어 메인 탭, 페이저 순서대로 (주변 매장, 오프라인, 온라인).
 */
enum class StoreTabType(val tabNameResId: Int) {
    NEARBY(R.string.store_main_tab_title_near_by),
    OFFLINE(R.string.store_main_tab_title_offline),
    ONLINE(R.string.store_main_tab_title_online)
}
