/*
 * Captures the generic type ApiResponse40 of PagedItemList for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken23 : TypeToken<ApiResponse40<PagedItemList>>()
