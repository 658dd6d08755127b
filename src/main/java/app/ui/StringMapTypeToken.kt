/*
 * Keeps Map<String, HomeMenuSettings> as a runtime Type for Gson, since generic arguments are
 * erased at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, HomeMenuSettings>>()
