/*
 * Handles events from the notice list for an activity: tracking button taps, opening a popup's
 * link, opening URLs with a code and toggling a notice's selection. Every interface method
 * forwards to one private switch with a fixed code and boxed arguments. The adapter and activity
 * are held only through weak references, so this handler does not keep them reachable.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class NoticeItemEventHandler implements ItemEventHandler {
    public WeakReference<NoticeListAdapter> adapterRef;
    public WeakReference<Activity> activityRef;

    private Object handleAction(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                NoticeButtonInfo noticeButtonInfo = (NoticeButtonInfo) objArr[0];
                // A null button skips tracking; the page name is a decoded prefix followed by the
                // button name.
                if (noticeButtonInfo != null) {
                    GaTracker.trackPage(StringDecoder.decode("", (short) (StringKey.value() ^ 0x439d),
                            (short) (StringKey.value() ^ 0x3d9e)) + noticeButtonInfo.btnName);
                    break;
                }
                break;
            case 494:
                int intValue = ((Integer) objArr[0]).intValue();
                NoticeMessage noticeData = (NoticeMessage) objArr[1];
                PopupContent popupContent = (PopupContent) objArr[2];
                // The value used for the type checks is the fourth argument: 3 sends the popup's
                // analytics category, action and label when present, 2 logs the button result, and
                // other values skip tracking.
                intValue = ((Integer) objArr[3]).intValue();
                if (intValue == 3) {
                    if (!(popupContent.contents == null || popupContent.contents.gaData == null)) {
                        GaTracker.trackEvent(popupContent.contents.gaData.category, popupContent.contents.gaData.action, popupContent.contents.gaData.label);
                    }
                } else if (intValue == 2) {
                    logResult(popupContent.contents);
                }
                String str = popupContent.contents.url;
                // The URL step runs for every type; an empty URL does nothing, and when the URL
                // handler returns false the order screen opens as a fallback.
                if (!(TextUtils.isEmpty(str) || UrlHandler.handleUrlOrFallback(this.activityRef.get(), null, str, null, false))) {
                    ActivityLauncher7.openOrderScreen(this.activityRef.get());
                }
                break;
            case 1056:
                UrlHandler.handleUrlWithCode(this.activityRef.get(), (String) objArr[0], 0);
                break;
            case 11455:
                int intValue2 = ((Integer) objArr[0]).intValue();
                NoticeMessage noticeData2 = this.adapterRef.get().mNotices.get(intValue2);
                boolean z = noticeData2.selected;
                // Flips the selection of the notice at the given position, tells the adapter's
                // listener, then redraws the whole list so the change shows.
                noticeData2.selected = !z;
                this.adapterRef.get().mListener.onAction();
                this.adapterRef.get().notifyDataSetChanged();
                break;
            default:
                return null;
        }
        return null;
    }

    public NoticeItemEventHandler(Activity activity, NoticeListAdapter noticeListAdapter) {
        this.adapterRef = new WeakReference<>(noticeListAdapter);
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void navigateTo(int i, NoticeMessage noticeData, PopupContent popupContent, int i2) {
        handleAction(522084, Integer.valueOf(i), noticeData, popupContent, Integer.valueOf(i2));
    }

    @Override
    public void updateState(int i) {
        handleAction(1200195, Integer.valueOf(i));
    }

    private void logResult(NoticeButtonInfo noticeButtonInfo) {
        handleAction(400292, noticeButtonInfo);
    }

    @Override
    public void showToast(String str) {
        handleAction(1153406, str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }
}
