package app.ui;

import android.view.View;

public final class FinishClickListener15 implements View.OnClickListener {
    public final ReportCardLostCallback owner;

    public FinishClickListener15(ReportCardLostCallback reportCardLostCallback) {
        this.owner = reportCardLostCallback;
    }

    @Override
    public final void onClick(View it) {
        this.owner.owner.owner.finish();
    }
}
