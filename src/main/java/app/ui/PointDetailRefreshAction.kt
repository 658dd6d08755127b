/*
 * No-argument callback that calls loadPointDetail on the held view model each time it is invoked.
 */
package app.ui

import com.ixdatro.presentation.point.detail.PointDetailViewModel

class PointDetailRefreshAction(private val viewModel: PointDetailViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.loadPointDetail()
    }
}
