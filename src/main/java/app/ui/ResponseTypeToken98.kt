/*
 * A named TypeToken that keeps ApiResponse3<OtcPayload>? available at runtime for Gson.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken98 : TypeToken<ApiResponse3<OtcPayload>?>() {
}
