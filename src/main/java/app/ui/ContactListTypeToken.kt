/*
 * Keeps the generic type TermsGroupModel<ApiBody> at runtime so that Gson can deserialize into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ContactListTypeToken : TypeToken<TermsGroupModel<ApiBody>>()
