/*
 * Integer result codes; CODE_ZERO and CODE_NONE share 0, so they cannot be told apart.
 */
package app.ui

object ResultCodes3 {
    const val CODE_TWO = 2
    const val CODE_FOUR = 4
    const val CODE_FIVE = 5
    const val CODE_ZERO = 0
    const val CODE_NONE = 0
    const val CODE_THREE = 3
    const val CODE_ONE = 1
}
