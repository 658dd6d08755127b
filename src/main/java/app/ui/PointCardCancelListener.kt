/*
 * Handles the point card cancel dialog: positive launches a token request, negative does nothing.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity
import kotlinx.coroutines.launch

internal class PointCardCancelListener(
    val activity: PointCardCancelActivity
) : DialogButtonListener2 {
    override fun onClickNegativeButton() {
        //do nothing
    }

    override fun onClickPositiveButton() {
        val viewModel = activity.viewModel
        // Scoped to the activity's ViewModel, so the request is cancelled when that ViewModel is
        // cleared.
        viewModel.viewModelScope.launch {
            TokenRequestLambda(viewModel)
        }
    }
}
