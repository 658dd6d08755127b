/*
 * Contract for binding a component activity, plus an integer-coded dispatch entry point.
 */
package app.ui;

import com.ixdatro.presentation.common.BaseComponentActivity;

public interface ActivityBinder {
    public void bindActivity(BaseComponentActivity activity);

    public Object dispatch(int op, Object... args);
}
