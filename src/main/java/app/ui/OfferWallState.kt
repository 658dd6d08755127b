/*
 * Immutable offer wall state that defaults to invalid, with no section.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection

data class OfferWallState(
    val isValid: Boolean = false,
    val offerWallSection: PointCollection? = null
) : TicketMarker
