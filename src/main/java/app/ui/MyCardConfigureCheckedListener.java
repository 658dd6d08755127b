/*
 * Turns a checked-state change on a card configuration switch into a suspend request. The handler
 * shows loading on the owning activity and wraps the new state in a SuspendStatus. It serializes
 * that object with Gson, reparses the text as a JSONObject and POSTs it to the card-suspend
 * endpoint. The reply is parsed as BaseResponse and delivered to a CardConfigureCallback built
 * from the same activity and state.
 */
package app.ui;

import api.ApiClient4;

import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import org.json.JSONObject;

public final class MyCardConfigureCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final MyCardConfigureActivity owner;

    public MyCardConfigureCheckedListener(MyCardConfigureActivity owner) {
        this.owner = owner;
    }

    // Routes calls by selector; the listener callback passes a fixed selector.
    private Object handleCheckedChange(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 7857: {
                CompoundButton compoundButton = (CompoundButton) args[0];
                boolean b = (Boolean) args[1];
                MyCardConfigureActivity o = owner;
                ProgressDialogs.showLoading(o, false);
                // Created before the request body, so it can also receive onFail when the body
                // cannot be parsed.
                PointCardCallback2 cbk = new CardConfigureCallback(o, b);

                SuspendStatus body = new SuspendStatus();
                // The switch's new checked state becomes the suspend flag sent to the server.
                body.suspend = b;
                String json = new Gson().toJson(body);
                JSONObject obj = new JSONObject();
                try {
                    // The round trip through text is needed because requestJson takes a
                    // JSONObject, while Gson produces a JSON string.
                    obj = new JSONObject(json);
                } catch (Exception e) {
                    cbk.onFail();
                }

                // The same callback object fills both callback parameters of the result handler.
                ApiClient4.requestJson(ApiUrlV2.MY_CARD_SUSPEND, o, ApiUrlMethodType.POST, obj, new ResultCallbackHandler2(BaseResponse.class, cbk, cbk));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        handleCheckedChange(1051037, compoundButton, b);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCheckedChange(selector, args);
    }
}
