/*
 * Holds one shared terms bottom sheet, built with a null argument.
 */
package app.ui

object ConfigHolder4 {
    /**
     * JvmField exposes this as a plain static field to Java callers.
     */
    @JvmField
    val DEFAULT_HOLDER: TermsBottomSheet = TermsBottomSheet(null)
}
