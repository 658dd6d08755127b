/*
 * Exposes one shared RowFactory, built with a null argument, as a static field.
 */
package app.ui

class CompanionHolder5 {
    companion object {
        @JvmField
        val rowFactory: RowFactory = RowFactory(null)
    }
}
