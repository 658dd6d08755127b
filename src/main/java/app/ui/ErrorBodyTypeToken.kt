package app.ui

import com.google.gson.reflect.TypeToken

/**
 * Subclass that keeps the ErrorBody type at runtime so Gson can deserialize into it.
 */
class ErrorBodyTypeToken : TypeToken<ErrorBody>() {
}
