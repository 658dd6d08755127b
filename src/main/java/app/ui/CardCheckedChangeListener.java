/*
 * Sends the new blocked state of a card to the server when a switch on the card configuration
 * screen changes. invoke shows a loading dialog and builds a BlockStatus2 whose blocked string is
 * computed at runtime from the checked flag. It turns that into JSON through Gson and org.json,
 * then posts it to MY_CARD_CONFIGURE with one callback object handling both outcomes. The toggle
 * handler and dispatch both enter invoke, which picks its branch from the given code.
 */
package app.ui;

import api.ApiClient4;

import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import org.json.JSONObject;

public final class CardCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final MyCardConfigureActivity activity;

    public CardCheckedChangeListener(MyCardConfigureActivity activity) {
        this.activity = activity;
    }

    private Object invoke(int i, Object... os) {
        // Branches on the remainder of the code divided by a value mixed from DispatchKey.value();
        // a remainder with no case returns null and does nothing.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7857:
                {
                    CompoundButton buttonView = (CompoundButton) os[0];
                    boolean isChecked = (Boolean) os[1];
                    MyCardConfigureActivity activity = this.activity;
                    ProgressDialogs.showLoading(activity, false);
                    // The callback is built with the checked flag so it knows which state was
                    // requested; it is passed twice below as both result handlers.
                    PointCardCallback2 pointCardCallback = new PointCardCallbackImpl(activity, isChecked);
                    BlockStatus2 payload = new BlockStatus2();
                    String blocked;
                    if (isChecked) {
                        int seed = SaltSource.value();
                        blocked = ValueDecoder.decode("", (short) ((seed | 0x782c) & (~seed | ~30764)));
                    } else {
                        short key = (short) (HashSource.value() ^ 0xffff92be);
                        // decode the unblocked value
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.next();
                            CharCodec codec = CharCodec.forChar(c);
                            // Each output character is the input code point minus three times the
                            // key plus its position, since (key & key) + (key | key) equals 2 *
                            // key; key 2 at index 1 subtracts 7.
                            chars[index] = codec.fromCode(codec.toCode(c) - ((key & key) + (key | key) + key + index));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        blocked = new String(chars, 0, index);
                    }
                    payload.blocked = blocked;
                    String jsonPayload = new Gson().toJson(payload);
                    JSONObject jsonBody = new JSONObject();
                    try {
                        // On a parse failure onFail runs, and jsonBody keeps the empty object made
                        // above.
                        jsonBody = new JSONObject(jsonPayload);
                    } catch (Exception e) {
                        pointCardCallback.onFail();
                    }
                    ApiClient4.requestJson(ApiUrlV2.MY_CARD_CONFIGURE, activity, ApiUrlMethodType.POST, jsonBody,
                            new ResultCallback50(BaseResponse.class, pointCardCallback, pointCardCallback));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        invoke(493057, buttonView, isChecked);
    }

    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }

}
