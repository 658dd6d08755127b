/*
 * Gson type token that keeps the nested ApiResponse3 generic type for parsing at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PayloadTypeToken3 : TypeToken<ApiResponse3<TermsInfoHolder>>()
