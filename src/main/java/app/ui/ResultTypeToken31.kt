/*
 * Captures the generic type ApiResponse3<FieldList> so Gson can deserialize into it despite type
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken31 : TypeToken<ApiResponse3<FieldList>>()
