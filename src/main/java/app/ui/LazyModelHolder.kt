/*
 * Extends ConfirmViewModel with a PaymentPage that PaymentPageFactory creates on first access; the
 * dispatcher returns it for key 15.
 */
package app.ui

class LazyModelHolder : ConfirmViewModel() {

    private val model: PaymentPage by lazy(PaymentPageFactory)

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val key = i % (0x586C8949 xor MersenneRandom.nextInt())
        when (key) {
            15 -> {
                result = model
            }
            else -> {
                // Passes the reduced key, not the original code, to the parent's dispatch2.
                result = super.dispatch2(key, *args)
            }
        }
        return result
    }

    override fun dispatch2(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
