/*
 * Subclasses Gson's TypeToken so Gson can read AuthResponse2 as the target type at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ModelTypeToken4 : TypeToken<AuthResponse2>()
