/*
 * Supplies the CouponHomeViewModel for a CouponHomeFragment and can be called as a no-argument
 * function. invoke and getViewModel both reach createViewModel with different keys.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelInitializer5(@JvmField val owner: CouponHomeFragment) : () -> CouponHomeViewModel {

    private fun createViewModel(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Remainders 1 and 6662 pass the fragment as a ViewModelStoreOwner, the view model
            // class and a shared factory instance to obtainViewModel. Any other remainder returns
            // null.
            1, 6662 -> return Defaults35.Companion.obtainViewModel(
                owner as ViewModelStoreOwner,
                CouponHomeViewModel::class.java,
                ViewModelFactoryLambda3.instance
            )
        }
        return null
    }

    fun getViewModel(): CouponHomeViewModel {
        return createViewModel(0x3B2A9, *arrayOfNulls<Any?>(0)) as CouponHomeViewModel
    }

    override fun invoke(): CouponHomeViewModel {
        return createViewModel(0x9B816, *arrayOfNulls<Any?>(0)) as CouponHomeViewModel
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return createViewModel(i, *os)
    }
}
