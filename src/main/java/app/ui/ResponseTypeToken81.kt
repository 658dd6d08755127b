/*
 * Captures the full generic type ApiResponse2 of MembershipCardInfo for Gson deserialization.
 */
package app.ui

import app.MembershipCardInfo

import com.google.gson.reflect.TypeToken

class ResponseTypeToken81 : TypeToken<ApiResponse2<MembershipCardInfo>>()
