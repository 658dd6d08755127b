package app.ui

import android.content.DialogInterface
import android.os.Handler

internal class ShowDialogPoster(val target: ClickRewardErrorDialog) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // Runs the dismiss action 1450 ms after the dialog has been shown.
        Handler().postDelayed(DismissDialogRunnable(target), 1450L)
    }
}
