/*
 * Subclass that keeps the full generic type ApiResponse3<AgreementStep> so Gson can deserialize it
 * despite type erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ReserveListTypeToken : TypeToken<ApiResponse3<AgreementStep>>()
