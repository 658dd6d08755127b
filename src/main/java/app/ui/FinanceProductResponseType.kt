/*
 * Subclasses TypeToken so Gson keeps ApiResponse<FinanceProduct>? with its generic argument at
 * runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.financev2.products.FinanceProduct

class FinanceProductResponseType : TypeToken<ApiResponse<FinanceProduct>?>()
