package app.ui

import com.milevo.payapp.menu.point.swap.PointSwapPartnerStatus

object PartnerStatusLookup {
    // Unknown codes fall back to NONE
    fun findByCode(code: String): PointSwapPartnerStatus =
        PointSwapPartnerStatus.values().firstOrNull { status -> status.code == code } ?: PointSwapPartnerStatus.NONE
}
