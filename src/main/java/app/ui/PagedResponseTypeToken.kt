/*
 * Keeps the full generic type so Gson can parse this nested response.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PagedResponseTypeToken : TypeToken<ApiResponse3<FilterOptions>>()
