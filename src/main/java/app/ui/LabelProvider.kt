/*
 * Exposes labelOf as a JVM static method returning one constant string for any provider.
 */
package app.ui

object LabelProvider {
    @JvmStatic
    fun labelOf(provider: TextProvider): String {
        return ""
    }
}
