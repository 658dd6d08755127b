/*
 * Captures the generic response type so that Gson can deserialize paged merchant lists.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken57 : TypeToken<ApiResponse3<PagedMerchantList>>()
