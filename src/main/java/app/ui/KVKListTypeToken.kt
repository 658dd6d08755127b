/*
 * Captures the full generic type ApiResponse3<ChargeRequest> so Gson can deserialize it despite
 * type erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ChargeRequestResponseTypeToken : TypeToken<ApiResponse3<ChargeRequest>>()
