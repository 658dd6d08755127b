/*
 * Lets Gson see the full generic type ApiResponse2<NamedUserState> at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken79 : TypeToken<ApiResponse2<NamedUserState>>()
