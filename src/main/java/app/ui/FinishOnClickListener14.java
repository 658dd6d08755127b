package app.ui;

import android.view.View;

public final class FinishOnClickListener14 implements View.OnClickListener {

    public FinishOnClickListener14(MyCardConfigureCallback parent) {
        this.activity = parent;
    }

    public final MyCardConfigureCallback activity;

    @Override
    public final void onClick(View view) {
        this.activity.activity.finish();
    }
}
