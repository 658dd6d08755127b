/*
 * Holds one named integer constant, 2, which Kotlin inlines at every use site.
 */
package app.ui

object IntConstants2 {
    const val defaultValue = 2
}
