/*
 * Supplies a ReserveListViewModel for the captured SendmoneyReserveListActivity by calling
 * ViewModelHelper.provideViewModel with PageFactory. invoke and getViewModel both go through
 * dispatch. Dispatch returns that result when the call number's remainder against a divisor from
 * MersenneRandom.nextInt() is 1 or 6662, and null otherwise.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity
import kotlin.jvm.internal.Lambda

class ReserveListViewModelLambda(@JvmField val activity: SendmoneyReserveListActivity) : Lambda<Any?>(0), Function0<Any?> {
    private fun dispatch(number: Int, vararg objArr: Any?): Any? {
        when (number % (0x586c8949 xor MersenneRandom.nextInt())) {
            1, 6662 -> return ViewModelHelper.provideViewModel(this.activity, PageFactory)
            else -> return null
        }
    }

    override fun invoke(): Any? {
        return dispatch(467602)
    }

    fun getViewModel(): ReserveListViewModel {
        return dispatch(327511) as ReserveListViewModel
    }

    fun dispatchCall(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }
}
