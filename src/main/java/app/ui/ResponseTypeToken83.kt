/*
 * Captures the generic type ApiResponse3 of RecentUsedPage for Gson at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken83 : TypeToken<ApiResponse3<RecentUsedPage>>()
