/*
 * A String callback that ignores its input, shared through one INSTANCE.
 */
package app.ui

class NonNullStringChecker : (String) -> Unit {

    // 값은 사용하지 않는다.
    override fun invoke(value: String) {
    }

    companion object {
        @JvmField
        val INSTANCE = NonNullStringChecker()
    }
}
