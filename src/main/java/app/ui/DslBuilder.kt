/*
 * Creates a fresh AuthStore, runs the block on it, then saves it.
 */
package app.ui

fun build(block: AuthStore.() -> Unit) {
    AuthStore().apply(block).save()
}
