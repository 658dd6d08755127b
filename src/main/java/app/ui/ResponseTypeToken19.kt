/*
 * A Gson type token that captures BarcodeResult for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken19 : TypeToken<BarcodeResult>()
