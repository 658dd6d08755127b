/*
 * Gson type token that keeps the generic type ApiResponse3 of KcpSessionInfo for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken93 : TypeToken<ApiResponse3<KcpSessionInfo>>()
