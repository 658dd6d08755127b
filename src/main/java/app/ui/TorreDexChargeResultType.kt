package app.ui

import com.google.gson.reflect.TypeToken
import com.ixdatro.payco.point.charge.common.TorreDexChargeResult

internal class TorreDexChargeResultType : TypeToken<ApiResponse3<TorreDexChargeResult>>()
