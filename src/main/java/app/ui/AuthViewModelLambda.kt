/*
 * Supplies a RewardViewModel on demand for a VtsPaymentAuthActivity by passing the activity as the
 * ViewModelStoreOwner, together with a factory lambda, to Defaults35.Companion.resolve and casting
 * the result.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AuthViewModelLambda(private val activity: VtsPaymentAuthActivity) : Lambda<RewardViewModel>(0), Function0<RewardViewModel> {

    override fun invoke(): RewardViewModel {
        return Defaults35.Companion.resolve(activity as ViewModelStoreOwner, RewardViewModelFactoryLambda) as RewardViewModel
    }
}
