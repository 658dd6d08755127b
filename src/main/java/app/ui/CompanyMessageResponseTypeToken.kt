/*
 * Subclassing TypeToken keeps the generic ApiResponse3<CompanyMessage> type available for Gson.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class CompanyMessageResponseTypeToken :
    TypeToken<ApiResponse3<CompanyMessage>>()
