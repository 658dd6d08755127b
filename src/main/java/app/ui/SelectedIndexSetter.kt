/*
 * Callback that forwards a selected page index to the view model's onPageChanged. applySelection
 * reads the index as a Number and calls toInt, so any boxed numeric type is accepted.
 */
package app.ui

class SelectedIndexSetter(@JvmField val target: PointFamilyInputViewModel2) : Function1<Int, Unit> {

    override operator fun invoke(index: Int) {
        this.applySelection(406953, index)
    }

    private fun applySelection(arg0: Int, vararg arg1: Any?): Any? {
        return when (arg0.rem(0x586C8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val index = (arg1[0] as Number).toInt()
                this.target.onPageChanged(index)
                Unit
            }
            else -> null
        }
    }

    fun dispatch(arg0: Int, vararg arg1: Any?): Any? {
        return this.applySelection(arg0, *arg1)
    }
}
