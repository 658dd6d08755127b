package com.milevo.payapp.menu.main.v5.services.point.widget.offerwallsection.adapter

/**
 * Whether the offerwall section shows its first banners only (COLLAPSE) or all of them (EXPAND).
 */
enum class ListState {
    COLLAPSE,
    EXPAND
}
