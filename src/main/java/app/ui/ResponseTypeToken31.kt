/*
 * Gson type token that captures the generic ApiResponse3<PointTransferInput?>? type for
 * deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken31 : TypeToken<ApiResponse3<PointTransferInput?>?>()
