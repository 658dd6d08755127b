/*
 * Captures ApiResponse3<AutoChargeArgs> as a full generic type so Gson can resolve it despite type
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PagedResultTypeToken : TypeToken<ApiResponse3<AutoChargeArgs>>()
