/*
 * Captures the full generic response type so that Gson can deserialize into it at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken63 : TypeToken<TermsGroupModel<ApiErrorBody?>?>()
