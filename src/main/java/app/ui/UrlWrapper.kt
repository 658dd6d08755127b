/*
 * Internal Action that holds only a URL string set at construction.
 */
package app.ui

internal class UrlWrapper(
    val url: String
) : Action
