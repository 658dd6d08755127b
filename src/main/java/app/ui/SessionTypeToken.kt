/*
 * Gives Gson the generic type `AuthResponse`, which Gson reads from this subclass's supertype.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class SessionTypeToken : TypeToken<AuthResponse>()
