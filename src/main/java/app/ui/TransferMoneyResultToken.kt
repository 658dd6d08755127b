/*
 * Lets Gson keep the generic type ApiResponse3<TransferMoneyResult> past erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.sendmoney.TransferMoneyResult

internal class TransferMoneyResultToken: TypeToken<ApiResponse3<TransferMoneyResult>>()
