/*
 * Groups named integer result codes as compile-time constants that can be used anywhere.
 */
package app.ui

object ResultCodes {
    const val CODE_50: Int = 50

    const val CODE_0: Int = 0


    const val CODE_51: Int = 51


    const val CODE_49: Int = 49
}
