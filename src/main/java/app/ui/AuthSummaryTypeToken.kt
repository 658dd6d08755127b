/*
 * Subclassing TypeToken keeps ApiResponse4's generic type available to Gson at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class AuthSummaryTypeToken : TypeToken<ApiResponse4>()
