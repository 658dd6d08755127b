/*
 * A Kotlin Function0 that, when invoked, dispatches code 222 on the callback's activity, then
 * hides its fragment's progress, and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DismissFunction implements Function0 {

    public final CardReissueCallback state;

    public DismissFunction(CardReissueCallback state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {

        ActivityHelper.dispatch(this.state.activity, 222);
        this.state.activity.fragment.hideProgress();

        return null;
    }
}
