/*
 * Captures a MembershipCardInfo, a ViewDataHolder, a container, a view and a mode so that invoking
 * this Kotlin Function0 later calls MembershipCardInfo.updateView with exactly those values.
 */
package app.ui;

import app.MembershipCardInfo;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function0;

public final class ViewUpdateAction implements Function0 {
    public final MembershipCardInfo updater;
    public final ViewDataHolder state;
    public final RelativeLayout container;
    public final View view;
    public final int mode;

    public ViewUpdateAction(MembershipCardInfo updater, ViewDataHolder state, RelativeLayout container, View view, int mode) {
        this.updater = updater;
        this.state = state;
        this.container = container;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        MembershipCardInfo.updateView(updater, state, container, view, mode);
        // The update produces no value, so the Function0 result is null.
        return null;
    }
}
