/*
 * Gson TypeToken subclass that keeps the full generic ApiResponse3 type for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapLinkAllPartnerTermsResult

class PointSwapLinkAllPartnerTermsType : TypeToken<ApiResponse3<PointSwapLinkAllPartnerTermsResult>>()
