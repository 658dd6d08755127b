/*
 * Captures the generic type ApiResponse3<PagedItemList> for Gson deserialization at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ChargeListTypeToken : TypeToken<ApiResponse3<PagedItemList>>()
