/*
 * Row holder for ItemRecentUsedBinding that exposes the binding and runs callbacks through
 * selector dispatchers.
 */
package app.ui

import android.view.View

class RecentUsedViewHolder(@JvmField val binding: ItemRecentUsedBinding) : SimpleViewHolder2(binding.root) {
    private fun dispatchInstance(selector: Int, vararg args: Any?): Any? {
        // Remainder 43 returns binding, and every other remainder returns null.
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            43 -> {
                return binding
            }
            else -> return null
        }
    }

    val _binding: ItemRecentUsedBinding get() = dispatchInstance(594413) as ItemRecentUsedBinding

    fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchInstance(selector, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            // Remainder 44 runs block and returns null; the second argument must be a View, or the
            // cast throws before block runs.
            when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
                44 -> {
                    val block = args[0] as () -> Unit
                    val itemView = args[1] as View
                    block.invoke()
                    return null
                }
                else -> return null
            }
        }

        @JvmStatic
        fun invokeOnView(block: () -> Unit, itemView: View) {
            dispatchStatic(315424, block, itemView)
        }

    }

}
