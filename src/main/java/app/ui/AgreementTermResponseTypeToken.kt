/*
 * Captures ApiResponse3<AgreementTerm2> for Gson, which type erasure would otherwise lose.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class AgreementTermResponseTypeToken : TypeToken<ApiResponse3<AgreementTerm2>>()
