/*
 * Builds a new view model from the given activity on each call.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistWaitingActivity

/**
 * 등록 대기 화면 - 뷰모델 제공자 구현
 */
class RegistWaitingViewModelLambda(
    private val activity: InvoiceRegistWaitingActivity
) : () -> RegistWaitingViewModel {
    
    override fun invoke(): RegistWaitingViewModel {
        // The as-cast throws ClassCastException unless the activity implements RegistWaitingView.
        return RegistWaitingViewModel(activity as RegistWaitingView)
    }
}
