package app.ui

import com.google.gson.reflect.TypeToken

/**
 * Captures Any as a Gson type argument through an anonymous-subclass token.
 */
class ObjectTypeToken2 : TypeToken<Any>()
