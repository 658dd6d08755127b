/*
 * Supplies the refund-cancel view model, loaded through the shared loader for this activity with
 * the producer's singleton factory.
 */
package app.ui

import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelConfirmActivity

class RefundCancelViewModelProvider(
    @JvmField val activity: RefundCancelConfirmActivity
) : Function0<RefundCancelViewModel> {
    override fun invoke(): RefundCancelViewModel {
        return ViewModelLoader.shared.load(activity, RefundCancelViewModel::class.java, RefundCancelFactoryProducer.INSTANCE)
    }
}
