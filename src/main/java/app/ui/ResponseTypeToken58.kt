/*
 * A Gson type token that keeps the ApiResponse3<ReserveOrder> generic type for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

private class ResponseTypeToken58 : TypeToken<ApiResponse3<ReserveOrder>>()
