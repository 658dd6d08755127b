package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus

/**
 * Gson type token for `ApiResponse3<PaycoPointCardUserStatus>`.
 */
class PaycoPointCardUserStatusToken :
    TypeToken<ApiResponse3<PaycoPointCardUserStatus>>()
