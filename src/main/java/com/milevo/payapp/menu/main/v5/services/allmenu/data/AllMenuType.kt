package com.milevo.payapp.menu.main.v5.services.allmenu.data

/**
 * Kind of a section of the all-menu screen. Menu sections carry the name of their kind in sectionType
 * (an unknown name is NONE); the feature banner section is always FEATURE_BANNER.
 */
enum class AllMenuType {
    NONE,
    FEATURE_BANNER;

    companion object {
        @JvmField
        val menuTypeMapByName: Map<String, AllMenuType> = entries.associateBy { it.name }
    }
}
