/*
 * Subclass of Gson's TypeToken that carries RecordsResponse as a full generic type for
 * deserialization calls.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class RecordTypeToken : TypeToken<RecordsResponse>()
