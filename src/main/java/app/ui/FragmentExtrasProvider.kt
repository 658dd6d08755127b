/*
 * Supplies the CreationExtras for a fragment's ViewModel. When invoked, it routes a fixed tag
 * through its own dispatcher and casts the result.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentExtrasProvider(
    @JvmField val initializer: (() -> CreationExtras?)?,
    @JvmField val fragment: Fragment
) : () -> CreationExtras? {
    override fun invoke(): CreationExtras? = dispatch(358432) as CreationExtras?

    fun dispatch(tag: Int, vararg args: Any?): Any? = resolveExtras(tag, *args)

    private fun resolveExtras(tag: Int, vararg args: Any?): Any? {
        // The tag is reduced by a runtime key before a case is chosen.
        when (tag % (RandomGenerator.getSeedInt() xor 0x586c8949)) {
            6662 -> {
                // The captured initializer takes priority. The activity's default extras are used
                // only when the initializer is absent or returns null, and requireActivity throws
                // if the fragment has no activity.
                return (initializer?.invoke()
                    ?: fragment.requireActivity().defaultViewModelCreationExtras)
            }
            else -> return null
        }
    }
}
