/*
 * Captures TimestampedHeader as a Gson TypeToken for reflective parsing.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultListTypeToken2 : TypeToken<TimestampedHeader>()
