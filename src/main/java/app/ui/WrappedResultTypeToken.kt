/*
 * Captures the generic type TermsGroupModel<ApiBody> at runtime so Gson can deserialize it despite
 * type erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class WrappedResultTypeToken(): TypeToken<TermsGroupModel<ApiBody>>()
