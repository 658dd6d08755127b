/*
 * Preview composable that gives BooleanStateContent a LiveData already holding false.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData

@Composable
fun PreviewStateContent() {
    val data = MutableLiveData<Boolean>()
    data.value = false
    BooleanStateContent(data)
}
