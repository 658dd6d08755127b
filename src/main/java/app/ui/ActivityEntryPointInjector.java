/*
 * Hilt entry-point interface whose one method injects dependencies into HiltSampleActivity.
 */
package app.ui;

import com.milevo.payapp.menu.test.hilt.HiltSampleActivity;

public interface ActivityEntryPointInjector {
    void injectSample(HiltSampleActivity activity);
}
