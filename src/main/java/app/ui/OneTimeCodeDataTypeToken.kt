/*
 * Captures OneTimeCodeData as a generic type so Gson can deserialize into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class OneTimeCodeDataTypeToken : TypeToken<OneTimeCodeData>() {

}
