/*
 * Gives alliance product screens a centered title with a close icon at the right. Both
 * setCenterTitle overloads set the same icon and give the right button a listener built from this
 * activity; they differ only in the title source and the listener class.
 */
package com.milevo.payapp.menu.allianceproduct.base;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.ActivityFinishListener;
import app.ui.ActivityFinisher3;
import com.milevo.payapp.R;

public class AllianceProductBaseActivity extends SubGnbActivity {
    public void setCenterTitle(int id) {
        titleMenu.setCenterTitleText(id);

        titleMenu.setRightIcon(R.drawable.ic_close_black_2);
        titleMenu.setTitleRightButtonClickListener(new ActivityFinisher3(this));
    }

    public void setCenterTitle(String title) {
        titleMenu.setCenterTitleText(title);

        titleMenu.setRightIcon(R.drawable.ic_close_black_2);
        titleMenu.setTitleRightButtonClickListener(new ActivityFinishListener(this));
    }

    @Override
    public SubGnbType getGnbType() {
        // Returns null for every instance rather than a SubGnbType value.
        return null;
    }
}
