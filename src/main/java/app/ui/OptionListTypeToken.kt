/*
 * Captures the generic type ApiResponse3<QuickPaymentSetting2> so Gson can deserialize it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class OptionListTypeToken : TypeToken<ApiResponse3<QuickPaymentSetting2>>()
