/*
 * On each click, launches a coroutine in the host fragment's shared view model scope that submits
 * the stored link.
 */
package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BannerClickListener24(
    private val host: ResultFragment,
    private val link: String?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = host.sharedViewModel
        // A null link throws here, before any coroutine starts.
        val requestLink = link!!
        viewModel.viewModelScope.launch {
            viewModel.submitRequestCoroutine3(requestLink)
        }
    }
}
