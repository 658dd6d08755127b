/*
 * Keeps the generic ApiResponse<QuickPaymentSetting> type at runtime for Gson parsing.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class QuickPaymentSettingTypeToken : TypeToken<ApiResponse<QuickPaymentSetting>>()
