/*
 * Supplies a zero-argument function that passes a fixed call number to dispatch, which returns a
 * new InquiryApi on a matching case and null otherwise.
 */
package app.ui

class DefaultItemFactory2 : (() -> Any?) {

    companion object {
        @JvmField
        val INSTANCE = DefaultItemFactory2()
    }

    override fun invoke(): Any? {
        return dispatch(1098362)
    }

    // 호출 번호에 따라 실제 동작을 선택
    private fun dispatch(i: Int, vararg param: Any?): Any? {
        // The divisor is 0x586c8949 xor a SecureSeed value read on each call, so which case a call
        // number reaches depends on that value at run time.
        return when (i % (0x586c8949 xor SecureSeed.randomInt())) {
            6662 -> InquiryApi()

            else -> null
        }
    }

    fun callByIndex(i: Int, vararg param: Any?): Any? {
        return dispatch(i, *param)
    }
}
