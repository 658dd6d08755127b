/*
 * Link target holding an optional next URL, which may be null, and a gaLabel.
 */
package app.ui

class PageLink(val nextUrl: String?, val gaLabel: String) : LinkTarget
