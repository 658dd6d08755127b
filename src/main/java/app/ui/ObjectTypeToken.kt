/*
 * Captures Any as a Gson TypeToken so its type can be read at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
