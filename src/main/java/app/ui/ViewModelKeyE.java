/*
 * Returns the class name of PridabexPuidCheckViewModel, which matches the map key in
 * ViewModelModule4.
 */
package app.ui;

import com.ixdatro.sdk.pridabex.PridabexPuidCheckViewModel;

public final class ViewModelKeyE {
    public static String create() {
        return PridabexPuidCheckViewModel.class.getName();
    }
}
