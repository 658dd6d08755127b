/*
 * Captures the full generic type ApiResponse3 of PaypalChargeableInfo, so Gson can deserialize it
 * even though generic types are erased at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.charge.paypal.main.model.PaypalChargeableInfo

internal class PaypalChargeableInfoTypeToken : TypeToken<ApiResponse3<PaypalChargeableInfo>>()
