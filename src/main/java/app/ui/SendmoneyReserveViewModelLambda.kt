/*
 * Supplies the view model for SendmoneyReserveSearchActivity. Invoking it calls dispatch, whose
 * matching case asks ViewModelResolver to resolve one for the activity using the
 * ReserveSearchFactoryProducer instance. The result is cast to DefaultState.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class SendmoneyReserveViewModelLambda(
    val activity: SendmoneyReserveSearchActivity
) : () -> DefaultState {

    override fun invoke(): DefaultState {
        return dispatch(127962) as DefaultState
    }

    private fun resolveViewModel(): DefaultState =
        ViewModelResolver.instance.resolve(activity, ReserveSearchFactoryProducer.instance) as DefaultState

    fun dispatch(switchValue: Int, vararg args: Any?): Any? = when (switchValue % (0x586C8949 xor MersenneRandom.nextInt())) {
        1, 6662 -> resolveViewModel()

        else -> null
    }
}
