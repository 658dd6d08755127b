/*
 * Captures the type Any for Gson through the subclass's generic superclass.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class RawTypeToken2 : TypeToken<Any>()
