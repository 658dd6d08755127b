/*
 * Pairs a completed send-money input model with an AmountPresenter success type.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel

data class SendCompleteState(
    val model: SendMainInputCompleteModel,
    val successType: AmountPresenter.SuccessType
)
