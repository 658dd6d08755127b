/*
 * Captures ApiResponse3<PayInfo> as a full generic type for Gson, which erasure would otherwise
 * lose.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class MealTicketTypeToken : TypeToken<ApiResponse3<PayInfo>>()
