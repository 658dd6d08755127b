package app.ui

import com.ixdatro.payco.point.charge.common.TorreDexChargeResult

data class TorreDexChargeState(val result: TorreDexChargeResult) : PaymentEventSink
