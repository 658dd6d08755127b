/*
 * Gson type token capturing the generic type ApiResponse3<TermsSection> for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken29 : TypeToken<ApiResponse3<TermsSection>>()
