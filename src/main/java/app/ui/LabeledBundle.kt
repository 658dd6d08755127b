/*
 * An Action that pairs a label with a Bundle, which defaults to null.
 */
package app.ui

import android.os.Bundle

class LabeledBundle(
    val label: String,
    val bundle: Bundle? = null
) : Action
