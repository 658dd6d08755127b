/*
 * Gson TypeToken capturing PaycoAuthResponse2 so it can be deserialized by type.
 */
package app.ui

import com.google.gson.reflect.TypeToken

internal class ResponseTypeToken61 : TypeToken<PaycoAuthResponse2>()
