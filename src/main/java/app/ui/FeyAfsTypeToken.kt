/*
 * Captures ApiResponse3<MessageListResponse> as a Gson TypeToken, so its generic type survives for
 * reflection-based parsing.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class FeyAfsTypeToken : TypeToken<ApiResponse3<MessageListResponse>>()
