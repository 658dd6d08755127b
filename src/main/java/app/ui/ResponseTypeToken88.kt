/*
 * Captures the full generic type ApiResponse3<MembershipCardInfo> so Gson can deserialize that
 * parameterized response.
 */
package app.ui

import app.MembershipCardInfo

import com.google.gson.reflect.TypeToken

internal class ResponseTypeToken88 :
    TypeToken<ApiResponse3<MembershipCardInfo>>()
