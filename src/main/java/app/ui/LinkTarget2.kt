/*
 * Immutable InviteAction carrying gaLabel and nextUrl as plain strings.
 */
package app.ui

class LinkTarget2(val gaLabel: String, val nextUrl: String) : InviteAction
