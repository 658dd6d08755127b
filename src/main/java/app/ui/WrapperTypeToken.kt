/*
 * Captures the full generic type ApiResponse3<TermsGroup2> in a subclass so Gson can read it at
 * runtime despite type erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class WrapperTypeToken : TypeToken<ApiResponse3<TermsGroup2>>()
