/*
 * Supplies a SendMoneyViewModel for an OfflineCouponFragment as a Function0, so it can serve as a
 * deferred provider. getViewModel, invoke and dispatch all go through resolve. Its one handled
 * case asks ViewModelHelper for the model, using SendMoneyViewModelFactory, and other opcodes
 * return null.
 */
package app.ui

class ViewModelStoreLambda2(@JvmField val fragment: OfflineCouponFragment) : Function0<SendMoneyViewModel> {

    // Routes an opcode to its case; the divisor is derived from DispatchKey at run time.
    private fun resolve(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.get())) {
            1, 6662 -> {
                // Two case values share this branch; either one obtains the model through
                // ViewModelHelper for the captured fragment.
                return ViewModelHelper.Companion.obtainViewModel(fragment, SendMoneyViewModelFactory.INSTANCE) as SendMoneyViewModel
            }
            else -> return null
        }
    }

    fun getViewModel(): SendMoneyViewModel {
        return resolve(84911) as SendMoneyViewModel
    }

    operator override fun invoke(): SendMoneyViewModel {
        return resolve(261392) as SendMoneyViewModel
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return resolve(opcode, *args)
    }

}
