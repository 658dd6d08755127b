/*
 * View contract for a point-card password screen that adds loading, card-selection, error and
 * message callbacks on top of EventCallback8.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

public interface PointCardPasswordView extends EventCallback8 {
    void hideLoading();
    void onCardSelected(ObjectResponse response);
    void showError3(String str);
    void showMessage(String str);
}
