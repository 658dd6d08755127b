/*
 * Callback that receives the selected guide and offers a code-based dispatch.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

public interface PaycoGuideListener {

    void onGuideSelected(PaycoGuide verificationInfo);

    Object dispatch(int i, Object... objArr);
}
