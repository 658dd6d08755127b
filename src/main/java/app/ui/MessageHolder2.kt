/*
 * Decodes a message string once per instance and returns it from getMESSAGE.
 */
package app.ui

open class MessageHolder2 {

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    private val MESSAGE: String = TextDecoder.decodeMasked("", (StepSeed.get() xor -1069).toShort())
    fun getMESSAGE(): String {
        return this.MESSAGE
    }
}
