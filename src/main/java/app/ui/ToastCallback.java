/*
 * Result callback that passes the string it receives, together with the adapter's mActivity and a
 * code of 0, to UrlHandler.handleUrlWithCode.
 */
package app.ui;

public final class ToastCallback implements ResultCallback42 {
    public final NoticeListAdapter host;

    public ToastCallback(NoticeListAdapter noticeListAdapter) {
        this.host = noticeListAdapter;
    }

    @Override
    public final void onResult(String str) {
        dispatch(1113530, str);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Any remainder other than 9700 drops the string without handling it.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9700:
                String str = (String) args[0];
                UrlHandler.handleUrlWithCode(this.host.mActivity, str, 0);
                return null;
            default:
                return null;
        }
    }
}
