/*
 * Captures the generic type `ApiResponse3<NoticeList>` so that Gson can parse responses into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken24 : TypeToken<ApiResponse3<NoticeList>>()
