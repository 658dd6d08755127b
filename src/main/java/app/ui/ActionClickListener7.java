/*
 * Click listener that records a tracking event for a button link and then opens that link's URL in
 * the owner's context.
 */
package app.ui;

import android.view.View;

public class ActionClickListener7 implements View.OnClickListener {
    public final ClickOwner owner;
    public final ButtonLinkInfo target;

    public ActionClickListener7(ClickOwner owner, ButtonLinkInfo target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The event is built from the owner detail's scope key and the link id, and it is sent
        // before the URL is opened.
        GaTracker.trackError(StringDecoder.forScope(owner.detail.scopeKey, target.linkId));
        ActivityLauncher7.openUrl2(owner.context, target.buttonLinkUrl);
    }

    // Routes an encoded call id to the matching handler.
    public Object dispatch(int i, Object... args) {
        // Only remainder 7872 runs onClick, with args[0] as the View; any other remainder does
        // nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
