package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.charge.paypal.main.model.PaypalChargeableInfo

/**
 * PaypalChargeableInfo 응답을 위한 TypeToken
 */
class ChargeableInfoTypeToken : TypeToken<ApiResponse3<PaypalChargeableInfo>>()
