/*
 * Returns the fully qualified class name of HiltTestViewModel.
 */
package app.ui;

import com.ixdatro.presentation.test.HiltTestViewModel;

public final class ViewModelKeyF {
    public static String create() {
        return HiltTestViewModel.class.getName();
    }
}
