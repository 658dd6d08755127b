/*
 * Captures ApiResponse3<Any> for Gson through the subclass's generic superclass.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken70 : TypeToken<ApiResponse3<Any>>()
