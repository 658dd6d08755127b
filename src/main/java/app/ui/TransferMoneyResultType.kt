/*
 * Captures ApiResponse3 of TransferMoneyResult as a full generic type for Gson.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.sendmoney.TransferMoneyResult

class TransferMoneyResultType : TypeToken<ApiResponse3<TransferMoneyResult>>()
