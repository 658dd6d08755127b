/*
 * Shared () -> Unit callback whose invoke returns without doing anything.
 */
package app.ui

object EmptyCallback5 : () -> Unit {
    override operator fun invoke() {
    }
}
