/*
 * Gson type token that keeps the full generic type ApiResponse2<PagedMerchantList> available at
 * runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken49 : TypeToken<ApiResponse2<PagedMerchantList>>()
