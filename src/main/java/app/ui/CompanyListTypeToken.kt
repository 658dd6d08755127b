/*
 * Captures ApiResponse<CompanyListResponse> as a full generic type for Gson.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class CompanyListTypeToken : TypeToken<ApiResponse<CompanyListResponse>>()
