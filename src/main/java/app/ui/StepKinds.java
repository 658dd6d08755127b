/*
 * Builds a fresh HashMap of string parameters from the caller's arguments and passes it, with the
 * POST method and one endpoint URL, to a new RequestParams3. The result comes back through the
 * caller's BaseEventHandler. showStepGuide sends a step kind, three texts and two yes/no flags.
 * startSignature sends a key sequence, an auth type, texts and a password, and it forwards the
 * caller's tag. Each call builds its own map and request object, so no state carries over between
 * calls.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class StepKinds {
    private static final String KEY_STEP_KIND = "";
    private static final String KEY_MESSAGE = "";
    private static final String KEY_TITLE = "";
    private static final String KEY_SUBTITLE = "";
    private static final String KEY_CONFIRMED = "";
    private static final String KEY_VISIBLE = "";
    private static final String VALUE_YES = "";
    private static final String VALUE_NO = "";
    private static final String KEY_KEY_SEQ = "";
    private static final String KEY_AUTH_TYPE = "";
    private static final String KEY_PASSWORD = "";

    public enum StepKindType {
        CONFIRM_GET_VKA,
        CONFIRM_CONFIRM_PW
    }

    public void showStepGuide(Context context, StepKindType stepKind, String message, String title, String subtitle, boolean confirmed,
                              boolean visible, BaseEventHandler handler) {
        Map<String, String> map = new HashMap<>();
        // The enum constant's name is sent rather than its ordinal, so renaming a constant changes
        // the value on the wire.
        map.put(KEY_STEP_KIND, stepKind.name());
        map.put(KEY_MESSAGE, message);
        map.put(KEY_TITLE, title);
        map.put(KEY_SUBTITLE, subtitle);
        // Booleans go out as one of two fixed string constants, not as true or false.
        map.put(KEY_CONFIRMED, confirmed ? VALUE_YES : VALUE_NO);
        map.put(KEY_VISIBLE, visible ? VALUE_YES : VALUE_NO);
        new RequestParams3().sendRequest(context, RequestMethod.POST,
                ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_CONFIRM_EASYPAY_PWD.getURL(), map, "", handler);
    }

    public static void startSignature(Context context, String keySeq, String authType, String message, String title, String subtitle,
                                      String password, String tag, BaseEventHandler handler) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_KEY_SEQ, keySeq);
        map.put(KEY_AUTH_TYPE, authType);
        map.put(KEY_MESSAGE, message);
        map.put(KEY_TITLE, title);
        map.put(KEY_SUBTITLE, subtitle);
        // The password is put into the map as given, and a null value is stored as well because
        // HashMap accepts nulls.
        map.put(KEY_PASSWORD, password);
        new RequestParams3().sendRequest(context, RequestMethod.POST,
                ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_CONFIRM_EASYPAY_PWD.getURL(), map, tag, handler);
    }
}
