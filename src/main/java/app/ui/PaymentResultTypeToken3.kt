/*
 * Gson TypeToken that keeps the generic type ApiResponse3<GiftTradeInfo> available at runtime for
 * deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PaymentResultTypeToken3 constructor() : TypeToken<ApiResponse3<GiftTradeInfo>>()
