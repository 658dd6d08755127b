/*
 * Contract for the main screen's popup view. It covers updating a section from store info,
 * showing, dismissing or hiding bottom and floating popups, refresh, loading and empty states,
 * plus the shared token dispatch.
 */
package app.ui;

import com.milevo.payapp.model.home.popup.PaycoMainBottomPopup;
import com.milevo.payapp.model.home.popup.PaycoMainFloatingPopup;

public interface MainPopupView extends PageView<MainView> {

    void updateSection(StoreInfo StoreInfo, boolean isUseParentUrl);

    void showBottomPopup(PaycoMainBottomPopup popup);

    void showFloatingPopup(PaycoMainFloatingPopup popup);

    void hidePopups();

    void refreshContent();

    void dismissBottomPopup();

    void hideFloatingPopup();

    void openMainScreen();

    void showLoading();

    void clearPopups();

    void showEmptyState();

    @Override
    Object dispatch(int token, Object... args);
}
