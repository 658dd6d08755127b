/*
 * Data class that wraps one TorreDexChargeResult as a PaymentEventSink, with equality based on
 * that result.
 */
package app.ui

import com.milevo.payapp.model.point.TorreDexChargeResult

data class TorreDexChargeState(val result: TorreDexChargeResult) : PaymentEventSink
