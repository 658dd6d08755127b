/*
 * Captures the generic ApiResponse3 of PointCardReceiverList type for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken36 : TypeToken<ApiResponse3<PointCardReceiverList>>()
