/*
 * Captures the generic type ApiResponse3<AllMenuService> so Gson can deserialize it despite type
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PopupResponseTypeToken : TypeToken<ApiResponse3<AllMenuService>>()
