/*
 * Gson type token describing AuthResponse2 for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PayloadTypeToken2 : TypeToken<AuthResponse2>()
