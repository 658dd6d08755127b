/*
 * Keeps the full generic response type available to Gson despite erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken80 : TypeToken<ApiResponse3<PointTransferInput>>()
