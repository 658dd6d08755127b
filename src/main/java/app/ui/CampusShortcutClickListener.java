/*
 * Handles clicks on a campus shortcut button: it opens the button's link URL through the URL
 * handler, then records an analytics event from the button's category, action and label.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.campus.customviews.CollectionCampusShortcutButtonItemView;

public final class CampusShortcutClickListener implements View.OnClickListener {
    public final CollectionCampusShortcutButtonItemView campusButton;

    public CampusShortcutClickListener(CollectionCampusShortcutButtonItemView button) {
        campusButton = button;
    }

    @Override
    public final void onClick(View view) {
        // The button's context is cast to Activity, so a ClassCastException is thrown if the
        // button was created with any other kind of context.
        UrlHandler.handleUrl((Activity) campusButton.getContext(), null, campusButton.shortcutButton.linkUrl);
        GaTracker.trackEvent(campusButton.shortcutButton.gaCategory, campusButton.shortcutButton.gaAction, campusButton.shortcutButton.gaLabel);
    }
}
