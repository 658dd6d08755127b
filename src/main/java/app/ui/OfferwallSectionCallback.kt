/*
 * Opens the given URL through the view's event listener, then hands it the callback value when one
 * is present; a null listener skips both.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.offerwallsection.PaycoMainPointOfferwallSectionView

class OfferwallSectionCallback(
    val view: PaycoMainPointOfferwallSectionView
) : Function2<String, String?, Unit> {
    override fun invoke(url: String, callbackValue: String?) {
        view.eventListener?.let { it.openLink(url) }

        callbackValue?.let { view.eventListener?.handleCallback(it) }
    }
}
