/*
 * Single-method contract for content that can be asked to refresh itself.
 */
package app.ui

interface IContentFragment {
    fun refresh()
}
