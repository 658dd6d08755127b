package app.ui

import com.milevo.payapp.model.home.financev2.products.TrackingParams

/**
 * A finance home model that carries the tracking parameters of its click log.
 */
interface TrackingParamsHolder {
    val trackingParams: TrackingParams?

    fun dispatch(i: Int, vararg args: Any?): Any?
}
