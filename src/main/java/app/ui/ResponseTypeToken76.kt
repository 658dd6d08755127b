/*
 * Subclassing TypeToken keeps the generic type ApiResponse3<AgreementTerm2> available at runtime
 * for Gson.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken76 : TypeToken<ApiResponse3<AgreementTerm2>>()
