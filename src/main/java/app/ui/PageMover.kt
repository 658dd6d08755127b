/*
 * Single-method callback that moves to a page identified by a string.
 */
package app.ui

interface PageMover {
	fun move(page: String)
}
