package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.finance.PaycoMainFinanceCreditInfo

/** Gson TypeToken capturing the nested generic of [ApiResponse3] of [PaycoMainFinanceCreditInfo]. */
class CreditInfoTypeToken2 : TypeToken<ApiResponse3<PaycoMainFinanceCreditInfo>>()
