/*
 * Keeps the generic ApiResponse3 of WithdrawalAccountList type so Gson can deserialize it despite
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.sendmoney.WithdrawalAccountList

class WithdrawalAccountListToken : TypeToken<ApiResponse3<WithdrawalAccountList>>()
