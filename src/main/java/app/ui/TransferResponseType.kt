/*
 * Captures ApiResponse3<Any> as a full generic type so Gson can deserialize responses despite
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class TransferResponseType: TypeToken<ApiResponse3<Any>>()
