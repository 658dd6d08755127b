/*
 * Subclassing TypeToken keeps the generic type ApiResponse3<PartyReward> available to Gson at
 * runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PayloadTypeToken : TypeToken<ApiResponse3<PartyReward>>()
