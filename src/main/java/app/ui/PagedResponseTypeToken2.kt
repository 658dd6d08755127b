/*
 * Captures ApiResponse3<SearchItem> as a full generic type for Gson.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PagedResponseTypeToken2 : TypeToken<ApiResponse3<SearchItem>>()
