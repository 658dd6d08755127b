/*
 * Lets Gson deserialize into the generic type ApiResponse2<TitleData> at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResultTypeToken3 : TypeToken<ApiResponse2<TitleData>>()
