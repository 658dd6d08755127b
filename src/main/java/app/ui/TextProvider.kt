/*
 * Contract for supplying primary, secondary, hint, error and action text, plus opcode-based
 * dispatch.
 */
package app.ui

interface TextProvider {
    fun getPrimaryText(): String
    fun getSecondaryText(): String
    fun getHintText(): String
    fun getErrorText(): String
    fun getActionText(): String
    fun dispatch(_opcode: Int, vararg p: Any?): Any?
}
