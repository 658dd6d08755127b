/*
 * Fetches the home popup list and picks which bottom popup and floating popup to show for the
 * current session. loadPopups sends the list request through RequestSender with a
 * PopupListCallback holding this repository, the menu and the URL. Each find method reads the
 * session id from AppSession and keeps a candidate only when PopupStore.isShown or
 * PopupVisibility.isVisible returns true for that id. Both return null when nothing qualifies.
 */
package com.milevo.payapp.menu.main.v5.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.home.popup.PaycoMainBottomPopup;
import com.milevo.payapp.model.home.popup.PaycoMainBottomPopupList;
import com.milevo.payapp.model.home.popup.PaycoMainFloatingPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.AppSession;
import app.ui.RequestParams3;
import app.ui.ErrorLogger;
import app.ui.MenuType;
import app.ui.PopupListCallback;
import app.ui.PopupStore;
import app.ui.PopupVisibility;
import app.ui.RequestSender;
import app.ui.ApiEndpoint;

public class PaycoMainBottomPopupRepository {
    public Context context;

    public LoadCallback2<PaycoMainBottomPopupList> popupListCallback;

    public PaycoMainBottomPopupList popupList;
    public List<PaycoMainBottomPopup> bottomPopups;
    public PaycoMainFloatingPopup floatingPopup;
    public PaycoMainBottomPopup currentPopup;
    public String popupPrefix =  "";
    public static final String popupTag = "";

    public PaycoMainBottomPopupRepository(Context context) {
        this.context = context;
    }

    public void loadPopups(final MenuType.MENU menu) {
        String url = ApiEndpoint.PAYCO_HOME_COMMON.PAYCO_HOME_POPUP_LIST.getUrl(context);

        // Query parameters are prepared here, but the request below does not take them.
        Map queries = new HashMap();
        queries.put("", "");
        queries.put("", "");

        RequestSender.send(context, new RequestParams3(), new PopupListCallback(this, menu, url));
    }

    /**
     * Returns the first popup in list order whose check is true, so list order sets priority; a
     * null or empty list, or no match, gives null.
     */
    public PaycoMainBottomPopup findVisibleBottomPopup(List<PaycoMainBottomPopup> _bottomPopups) {
        PaycoMainBottomPopup popup = null;

        if(_bottomPopups != null && !_bottomPopups.isEmpty()) {
            // Read once before the loop and reused for every popup's check.
            String userSeq = AppSession.instance().sessionId(context);

            for(PaycoMainBottomPopup bottomPopup : _bottomPopups) {
                if (PopupStore.isShown(context, userSeq, bottomPopup.mPopupSeq) == true) {
                    popup = bottomPopup;
                    break;
                }
            }
        }


        return popup;
    }

    /**
     * Returns the argument unchanged when it is visible for the session id and its popup id,
     * otherwise null, including for a null argument.
     */
    public PaycoMainFloatingPopup findVisibleFloatingPopup(PaycoMainFloatingPopup _floatingPopup) {
        PaycoMainFloatingPopup visibleFloatingPopup = null;
        if(_floatingPopup != null) {
            String userSeq = AppSession.instance().sessionId(context);
            String floatingPopupId = _floatingPopup.getPopupId();

            boolean visibility = PopupVisibility.isVisible(context, userSeq, floatingPopupId);
            if (visibility == true) {
                visibleFloatingPopup = _floatingPopup;
            }
        }

        return visibleFloatingPopup;
    }

    /**
     * Returns the field as is, with no visibility filtering; it stays null until something assigns
     * it.
     */
    public List<PaycoMainBottomPopup> getBottomPopups() {
        return bottomPopups;
    }
}
