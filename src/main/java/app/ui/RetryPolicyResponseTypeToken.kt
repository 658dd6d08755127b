/*
 * Carries the full generic type ApiResponse3<RetryPolicy2> so that Gson can deserialize into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class RetryPolicyResponseTypeToken : TypeToken<ApiResponse3<RetryPolicy2>>()
