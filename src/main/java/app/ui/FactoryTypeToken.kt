/*
 * Captures the HashMap of String to String type for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class FactoryTypeToken : TypeToken<HashMap<String, String>>()
