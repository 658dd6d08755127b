package app.ui

import com.google.gson.reflect.TypeToken

/** Raw Type Token */
class RawTypeToken : TypeToken<Any>()
