/*
 * Captures the generic type ApiResponse2<AddressItem> so Gson can deserialize into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken21 : TypeToken<ApiResponse2<AddressItem>>()
