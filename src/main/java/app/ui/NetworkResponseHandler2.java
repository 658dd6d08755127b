/*
 * Handles the result of a network request issued for NoticeFragment. onEventStart shows the
 * network_not_connect_error string as a toast. onEventEnd acts only when the result reports
 * success: it parses the body as ApiResponse62 and, if that also reports success, resets the
 * fragment's view, clears its loading state and sets listReset to false. A parse failure is
 * reported to ErrorLogger under TALK_NOTICES and leaves the fragment unchanged.
 */
package app.ui;

import ui.NoticeFragment;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class NetworkResponseHandler2 extends BaseEventHandler {
    public final NoticeFragment fragment;

    public NetworkResponseHandler2(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEventStart(ApiResponse27 messageToTalk) {
        // The literal 0 is Toast.LENGTH_SHORT. getActivity returns null once the fragment is
        // detached.
        Toast.makeText(fragment.getActivity(), fragment.getString(ResourceIds6.string.network_not_connect_error), 0).show();
    }

    @Override
    public void onEventEnd(ApiResponse27 messageToTalk) {
        if (messageToTalk.success) {
            try {
                ApiResponse62 ResponseSuccess = new GsonBuilder().create().fromJson(messageToTalk.body, ApiResponse62.class);
                // A null parse result, such as from an empty body, and an unsuccessful response
                // are both ignored without notice.
                if (ResponseSuccess != null && ResponseSuccess.isSuccess()) {
                    fragment.resetView();
                    fragment.setLoading(false);
                    fragment.listReset = false;
                }
            } catch (Exception e) {
                int seed = SeedProviderT.get();
                ErrorLogger.reportThrowable(Sha256Util.decodeString("", (short) (~-8832 & seed | ~seed & ~0x227f), (short) (SeedProviderT.get() ^ 0xffffcb23)), NeloThrowableEnum.TALK_NOTICES, e);
            }
        }
    }

    // Routes an operation code to the matching callback.
    @Override
    public Object dispatch(int i, Object... os) {
        // After the seed-derived modulus, 1 reaches onEventStart and 2 reaches onEventEnd.
        switch (i % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                onEventStart((ApiResponse27) os[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) os[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
