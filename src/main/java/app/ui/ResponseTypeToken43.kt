/*
 * Keeps the ApiResponse3<CardAuthState> generic type for Gson despite type erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken43 : TypeToken<ApiResponse3<CardAuthState>>()
