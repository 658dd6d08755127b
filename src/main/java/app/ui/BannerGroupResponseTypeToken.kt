/*
 * Captures the full generic type ApiResponse3<BannerGroup> so Gson can deserialize it despite type
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class BannerGroupResponseTypeToken : TypeToken<ApiResponse3<BannerGroup>>()
