/*
 * Captures the full generic type ApiResponse2 of a nullable PointSwapPartnerTermsResult so that
 * Gson can deserialize into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapPartnerTermsResult

internal class PointSwapPartnerTermsToken : TypeToken<ApiResponse2<PointSwapPartnerTermsResult?>>()
