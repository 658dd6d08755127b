package app.ui;

import android.content.Context;
import android.view.View;

public class ContextClickListener3 implements View.OnClickListener {
    public final MembershipListAdapter callback;
    public final Context context;

    public ContextClickListener3(MembershipListAdapter adapter, Context context) {
        this.callback = adapter;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher7.openSettings(context);
    }

}
