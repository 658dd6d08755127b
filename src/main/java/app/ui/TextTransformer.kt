/*
 * Contract for string-to-string transforms plus a generic, code-driven dispatch entry point.
 */
package app.ui

interface TextTransformer {

    fun transform(input: String): String

    fun dispatch(code: Int, vararg args: Any?): Any?
}
