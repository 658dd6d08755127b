/*
 * Shows a dialog's title and message as an info dialog on the given activity, passing both through
 * HtmlFormatter first.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

internal class SearchResultDisplay(private val activity: SendmoneyReserveSearchActivity) :
    (DialogContent) -> Unit {

    override fun invoke(displayData: DialogContent) {
        DialogHelper2.showInfo(
            this.activity,
            HtmlFormatter.fromHtml(displayData.title),
            HtmlFormatter.fromHtml(displayData.htmlMessage),
        )
    }
}
