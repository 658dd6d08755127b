/*
 * Returns the fully qualified class name of PointDetailViewModel.
 */
package app.ui;

import com.ixdatro.presentation.point.detail.PointDetailViewModel;

public final class ViewModelKeyB {
    public static String create() {
        return PointDetailViewModel.class.getName();
    }
}
