/*
 * Holds settings for one form field and, when composed, passes six of them on to UsageOptions to
 * draw the field.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData

class FormFieldLambda(
    val label: String,
    val enabled: Boolean,
    val hint: String,
    val readOnly: Boolean,
    val visibility: MutableLiveData<Boolean>,
    val modifier: Modifier,
    val flags: Int,
    val extraFlags: Int
) {
    @Composable
    fun renderField() {
        UsageOptions(label, enabled, hint, readOnly, visibility, modifier)
    }
}
