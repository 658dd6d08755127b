/*
 * Supplies the lifecycle test screen's view model on demand: invoking the lambda resolves it from
 * the activity through ViewModelResolver with ObjectFactory7 and casts the result to ItemFactory.
 */
package app.ui

import com.milevo.payapp.menu.test.common.LifeCycleTestActivity

class LifeCycleViewModelProvider(
    val activity: LifeCycleTestActivity,
) : () -> ItemFactory {

    override fun invoke(): ItemFactory = getTestViewModel()

    fun getTestViewModel(): ItemFactory {
        // A resolved object of any other type throws ClassCastException.
        return ViewModelResolver.resolve(activity, ObjectFactory7) as ItemFactory
    }

    // Routes an operation code to the matching member.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor PairingUtil.poll0())) {
            1 -> getTestViewModel()
            6662 -> invoke()
            else -> null
        }
    }

}
