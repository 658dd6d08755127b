/*
 * Sends a welfare card's new switch state to the server. On a change it shows a loading dialog and
 * POSTs to WELFARE_MY_CARD_CONFIGURE, with a WelfareMyCardCallback bound to the activity and the
 * checked value to handle the reply. The body starts as Gson's JSON of a SuspendInfo2 whose
 * suspended flag equals checked. It is rebuilt as a JSONObject and gets one more entry whose key
 * and value are computed in place. If either JSON step throws, onFail is called on the callback
 * and the request is still sent with the body as it stands.
 */
package app.ui;

import api.ApiClient4;

import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import org.json.JSONObject;

public final class WelfareCardConfigListener implements CompoundButton.OnCheckedChangeListener {

    public final WelfareMyCardConfigureActivity activity;

    public WelfareCardConfigListener(WelfareMyCardConfigureActivity a) { this.activity = a; }

    private Object dispatchChecked(int code, Object... objs) { switch (code %= (0x586c8949 ^ KeyProvider2.nextInt())) {case 7857: {
                CompoundButton button = (CompoundButton)objs[0];

                boolean checked = (Boolean)objs[1];

                WelfareMyCardConfigureActivity host = this.activity;

                ProgressDialogs.showLoading(host, false);
                // The same callback object fills both callback slots of every
                // ResultCallbackRequest below.
                ResultCallback43 callback = new WelfareMyCardCallback(host, checked);
                SuspendInfo2 suspendInfo = new SuspendInfo2();
                // suspended mirrors the switch directly: checked true sends suspended true.
                suspendInfo.suspended = checked;
                String json = new Gson().toJson(suspendInfo);
                JSONObject body = new JSONObject();
                try {
                    // If parsing throws, body is still the empty JSONObject created above, and
                    // that empty object is what gets posted.
                    body = new JSONObject(json);
                }
                catch(Exception unused) {
                    callback.onFail();
                    ApiClient4.requestJson(ApiUrlV2.WELFARE_MY_CARD_CONFIGURE, host, ApiUrlMethodType.POST, body, new ResultCallbackRequest(BaseResponse.class, callback, callback));
                    return null;
                }

                int seed = SeedProvider.getLabel();
                // The extra entry's key comes from StringDecoderL, given two shorts derived from
                // SeedProvider labels.
                String key = StringDecoderL.decodeWithKey("", (short) ((seed | 0xFFFFDD99) & (~seed | ~-8807)),
                        (short) (SeedProvider.getLabel() ^ 0xFFFFFD95));
                short shift = (short)(SeedProviderK.getCachedInt() ^ 0x461D);
                // codes is sized by the source text's char count, which is at least its code point
                // count, so the loop cannot overrun it.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while(iterator.hasNext()) {
                    int ch = iterator.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    // Each code point is measured by its CharCodec, reduced by shift XOR its
                    // position and transformed back. index ends as the number of slots filled.
                    codes[index] = codec.transform(codec.measure(ch) - (shift ^ index));
                    ++index;
                }

                try {
                    // Only the first index slots become the value, so unused trailing slots are
                    // not included.
                    body.put(key, new String(codes, 0, index));
                }
                catch(Exception unused) {
                    callback.onFail();
                    ApiClient4.requestJson(ApiUrlV2.WELFARE_MY_CARD_CONFIGURE, host, ApiUrlMethodType.POST, body, new ResultCallbackRequest(BaseResponse.class, callback, callback));
                    return null;
                }

                // On the normal path the request goes out once, with the SuspendInfo2 fields plus
                // the computed entry.
                ApiClient4.requestJson(ApiUrlV2.WELFARE_MY_CARD_CONFIGURE, host, ApiUrlMethodType.POST, body, new ResultCallbackRequest(BaseResponse.class, callback, callback));
                return null; }
            default:
            }
            return null;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        this.dispatchChecked(1038907, buttonView, checked);
    }

    public Object dispatch(int code, Object... args) { return this.dispatchChecked(code, args); }

}
