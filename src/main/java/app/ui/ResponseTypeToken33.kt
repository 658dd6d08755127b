/*
 * Captures the generic type ApiResponse3 of ServiceRegistrationInfo so Gson can deserialize into
 * it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken33 :
    TypeToken<ApiResponse3<ServiceRegistrationInfo>>() {
}
