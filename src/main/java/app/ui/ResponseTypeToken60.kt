/*
 * Captures the full generic type ApiResponse3<BannerItem6> so that Gson can deserialize into it
 * despite type erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken60 : TypeToken<ApiResponse3<BannerItem6>>()
