/*
 * Holds a transfer money result together with its AmountPresenter success type; equality compares
 * both.
 */
package app.ui

import com.milevo.payapp.model.sendmoney.TransferMoneyResult

data class TransferResultState(
    val type: AmountPresenter.SuccessType,
    val result: TransferMoneyResult
)
