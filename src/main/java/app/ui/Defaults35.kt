/*
 * Holds one shared ViewModels instance, exposed to Java as a static field.
 */
package app.ui

class Defaults35 {

    companion object {
        @JvmField
        val viewModels = ViewModels()
    }
}
