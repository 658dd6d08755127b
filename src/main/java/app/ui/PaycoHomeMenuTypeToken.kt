/*
 * Keeps the full generic response type so Gson can deserialize menu info.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.PaycoHomeMenuInfo

class PaycoHomeMenuTypeToken : TypeToken<ApiResponse<PaycoHomeMenuInfo?>>()
