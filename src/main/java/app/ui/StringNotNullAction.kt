/*
 * A String callback that does nothing but a cast: invoke forwards to checkString, whose matching
 * branch casts args[0] to String and returns Unit. The cast throws on null or on a non-String
 * argument.
 */
package app.ui

/**
 * 입력 문자열이 null이 아님만 확인하고 아무 동작도 하지 않는 콜백.
 */
class StringNotNullAction : (String) -> Unit {
    private fun checkString(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor RuntimeKey.value())) {
            6663 -> {
                args[0] as String
                Unit
            }
            else -> null
        }
    }

    override fun invoke(text: String) {
        checkString(613163, text)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return checkString(id, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = StringNotNullAction()
    }
}
