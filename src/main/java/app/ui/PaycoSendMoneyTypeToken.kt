/*
 * Lets Gson see the full generic response type despite erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.finance.PaycoMainFinanceSendMoney

class PaycoSendMoneyTypeToken : TypeToken<ApiResponse3<PaycoMainFinanceSendMoney>>()
