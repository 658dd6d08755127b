/*
 * Supplies the CategoryViewModel for ShoppingSavingHomeActivity by asking Defaults35 to obtain one
 * scoped to the activity, with CategoryViewModelProducer as the producer. invoke and
 * createViewModel differ only in the code they pass, and remainders 1 and 6662 perform the same
 * lookup.
 */
package app.ui

import com.milevo.payapp.menu.shoppingsaving.home.ShoppingSavingHomeActivity

@Suppress("FunctionName", "NOTHING_TO_INLINE")
class ShoppingSavingViewModelProvider(private val activity: ShoppingSavingHomeActivity) : () -> CategoryViewModel {
    private fun resolveViewModel(n: Int, vararg args: Any?): Any? {
        when (n % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> return Defaults35.Companion.obtainViewModel(
                inputObj = activity,
                require = CategoryViewModel::class.java,
                CategoryViewModelProducer.instance
            )
            6662 -> return Defaults35.Companion.obtainViewModel(
                inputObj = activity,
                require = CategoryViewModel::class.java,
                CategoryViewModelProducer.instance
            )
        }
        return null
    }

    /**
     * Casting to CategoryViewModel throws if the remainder matches neither case and null comes
     * back.
     */
    override fun invoke(): CategoryViewModel = resolveViewModel(419082) as CategoryViewModel

    fun createViewModel(): CategoryViewModel = resolveViewModel(145561) as CategoryViewModel

    fun dispatch(n: Int, vararg args: Any?): Any? = resolveViewModel(n, *args)
}
