/*
 * Keeps the full generic type ApiResponse3<TermsInfo4> so that Gson can deserialize a response
 * into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class MerchantResponseTypeToken : TypeToken<ApiResponse3<TermsInfo4>>()
