/*
 * Supplies the ReserveRegistViewModel for the given activity by passing it, as a
 * ViewModelStoreOwner, to obtainViewModel together with ObjectFactory3.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity
import kotlin.jvm.internal.Lambda

class ReserveRegistViewModelProvider(val activity: SendmoneyReserveRegistActivity) :
    Lambda<ReserveRegistViewModel>(0), () -> ReserveRegistViewModel {

    override fun invoke(): ReserveRegistViewModel
            = Defaults35.Companion.obtainViewModel(activity as ViewModelStoreOwner, ObjectFactory3);
}
