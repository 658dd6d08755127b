/*
 * Records a page-view event, then opens an APP_CUSTOM dynamic menu from the listener's context;
 * the page label and menu argument are computed anew on each click.
 */
package app.ui

import android.content.Context
import android.view.View

import com.milevo.payapp.model.cms.DynamicMenuType

class AppMenuClickListener(val context: Context) : View.OnClickListener {

    override fun onClick(view: View?) {
        GaTracker.trackPage(TextUnscrambler.unscrambleLabel("", (RegisterBank.computeIntHash() xor 0x7f6).toShort()))
        // Only the context, menu type and computed third argument carry data; the two later
        // strings are empty and the last argument is null.
        DynamicMenuLauncher.launch(
                context, DynamicMenuLauncher.Where.None, DynamicMenuType.APP_CUSTOM,
                ReflectionHelper.decodeString("", (MaskSource.getMask() xor 0x3562).toShort(), (MaskSource.getMask() xor 0x6195).toShort()), "", "", null)
    }
}
