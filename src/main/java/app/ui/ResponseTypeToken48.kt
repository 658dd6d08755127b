/*
 * Captures ApiResponse3<Any> as a Gson TypeToken subclass for parsing.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken48 : TypeToken<ApiResponse3<Any>>()
