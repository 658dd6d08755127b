/*
 * Holds one shared, mutable, nullable Dialog reference and a constant label.
 */
package app.ui

import android.app.Dialog

object DialogHolder {
	var dialog: Dialog? = null
	const val LABEL = ""
}
