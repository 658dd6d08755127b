/*
 * Each handle call resets the point detail view model's UI state to NoneValue.
 */
package app.ui

import com.ixdatro.presentation.point.detail.PointDetailViewModel

class PointDetailCollector(val model: PointDetailViewModel) {
    fun handle() {
        model._uiState.setValue(NoneValue)
    }
}
