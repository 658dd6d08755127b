package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import kotlin.jvm.internal.Lambda

/**
 * SendMoneyInputAmountActivity에 묶인 TransferViewModel을 가져오는 람다.
 */
class SendMoneyViewModelGetter(
    @JvmField val activity: SendMoneyInputAmountActivity
) : Lambda<TransferViewModel>(0), () -> TransferViewModel {

    /**
     * Fetches the view model through ViewModelLoader on every call. The result is cast, so any
     * other returned type throws ClassCastException.
     */
    override fun invoke(): TransferViewModel =
        ViewModelLoader.viewModelOf(activity, TransferViewModelFactoryProvider) as TransferViewModel
}
