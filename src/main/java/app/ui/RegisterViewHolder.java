/*
 * View holder that keeps its adapter and looks up the register button once, when it is
 * constructed.
 */
package app.ui;

import android.view.View;

public class RegisterViewHolder extends BaseViewHolder {
    public final MembershipAdapter2 adapter;
    public View registerButton;

    public RegisterViewHolder(MembershipAdapter2 adapter, View view) {
        super(view, false);
        this.adapter = adapter;

        // findViewById returns null when the layout has no view with this ID.
        registerButton = view.findViewById(ResourceIds6.id.register_button);
    }
}
