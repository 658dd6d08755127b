/*
 * Keeps the generic type ResponseEnvelope<PagedItemList> available at runtime for Gson
 * deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PagedItemListTypeToken : TypeToken<ResponseEnvelope<PagedItemList>>()
