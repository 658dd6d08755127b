/*
 * Click handler that calls HostFragment4.showPasswordAuth with the activity held by the given
 * FidoRegisterResultHandler2 and the label fixed at construction.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener40 implements View.OnClickListener {
    public final FidoRegisterResultHandler2 holder;
    public final String label;

    public ActionClickListener40(FidoRegisterResultHandler2 holder, String label) {
        this.holder = holder;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        HostFragment4.showPasswordAuth(
                holder.activity,
                label
        );
    }
}
