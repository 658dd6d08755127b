/*
 * Click listener for the search target in the main title view. When the masked command remainder
 * is 0x1ec0, the click logs a page view through GaTracker with a decoded name, then forwards the
 * SEARCH target to the title view's listener if one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView;

public final class TitleSearchClickHandler implements View.OnClickListener {
    public final PaycoMainTitleView titleView;

    public TitleSearchClickHandler(PaycoMainTitleView view) {
        this.titleView = view;
    }

    private Object handleClick(int command, Object... payload) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x1ec0:
                View view = (View) payload[0];
                PaycoMainTitleView titleViewRef = titleView;
                MenuType.TITLE_VIEW_TARGET target = MenuType.TITLE_VIEW_TARGET.SEARCH;

                GaTracker.trackPage(PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x67c), (short) (SecureSeed.randomInt() ^ 0x431d)));

                // With no listener the forward is skipped, though the page view has already been
                // logged.
                TitleTargetListener listener = titleViewRef.mainTitleViewListener;
                if (listener != null) {
                    listener.onTitleViewTarget(target);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(359642, view);
    }

    public Object dispatch(int i, Object... objArray) {
        return handleClick(i, objArray);
    }
}
