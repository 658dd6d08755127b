/*
 * Gson type token capturing Any?, for parsing JSON into untyped values.
 */
package app.ui

import com.google.gson.reflect.TypeToken

internal class ObjectTypeToken3 : TypeToken<Any?>()
