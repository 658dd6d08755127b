/*
 * Captures the full generic type ApiResponse3<FinanceIntegratedTerms>? so Gson can deserialize it
 * despite erased generics.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.financev2.terms.FinanceIntegratedTerms

internal class FinanceIntegratedTermsToken : TypeToken<ApiResponse3<FinanceIntegratedTerms>?>()
