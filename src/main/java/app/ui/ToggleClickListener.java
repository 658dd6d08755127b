/*
 * Click handler that passes its fragment and the clicked view to the fragment's member picker
 * opener.
 */
package app.ui;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final MealTicketKickoffSendFragment host;

    public ToggleClickListener(MealTicketKickoffSendFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View v) {
        MealTicketKickoffSendFragment.openMemberPickerFromView(host, v);
    }
}
