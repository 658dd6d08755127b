/*
 * UI event wrapping an ApiResponseModel; dispatch picks the value, equals, hashCode or toString by
 * seed remainder, and returns null otherwise.
 */
package app.ui

data class ValueWrapper4(
    val value: ApiResponseModel
) : UiEvent {

    fun dispatch(seed: Int, vararg args: Any?): Any? =
        when (seed % (0x586c8949 xor DispatchSeed.value())) {
            1 -> value
            2794 -> equals(args[0])
            6430 -> hashCode()
            10768 -> toString()
            else -> null
        }
}
