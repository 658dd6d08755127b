/*
 * Gson type token that keeps the ApiResponse3<ChargeAccountInfo> generic argument available at
 * runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ChargeAccountInfoTypeToken : TypeToken<ApiResponse3<ChargeAccountInfo>>()
