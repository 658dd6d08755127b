/*
 * Gson TypeToken subclass that keeps the List<String> element type for parsing.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
