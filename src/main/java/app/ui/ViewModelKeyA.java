/*
 * Returns the fully qualified class name of PaycoNumberKeypadViewModel on each call.
 */
package app.ui;

import com.ixdatro.presentation.common.virtualkeypad.PaycoNumberKeypadViewModel;

public final class ViewModelKeyA {
    public static String create() {
        return PaycoNumberKeypadViewModel.class.getName();
    }
}
