/*
 * Gson type token for an ApiResponse3 wrapping a SendMoneySearchAcceptBankCodeResult.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult

class BankCodeResultToken : TypeToken<ApiResponse3<SendMoneySearchAcceptBankCodeResult>>()
