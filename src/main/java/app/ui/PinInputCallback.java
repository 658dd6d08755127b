/*
 * Handles the result of an API call that saves a string on a membership card. On failure it tells
 * the callback. If the body parses with Gson into a successful PaymentResponse, it stores the
 * string as the card's membershipName, shows it in the text field and reports success.
 */
package app.ui;

import android.widget.EditText;

import com.google.gson.GsonBuilder;

public class PinInputCallback extends BaseEventHandler {
    public final MembershipEditAdapter pinSource;
    public final MembershipCard pinSaver;
    public final String pinValue;
    public final EditText pinField;
    public final AdapterCallback pinCallback;

    public PinInputCallback(MembershipEditAdapter adapter, MembershipCard card, String pin, EditText editText, AdapterCallback callback) {
        this.pinSource = adapter;
        this.pinSaver = card;
        this.pinValue = pin;
        this.pinField = editText;
        this.pinCallback = callback;
    }

    private Object dispatchResult(int opcode, Object... args){ switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt())){
    case 1:
{
ApiCallResult response = (ApiCallResult) args[0];
{
// pinCallback may be null, so every notification checks it first.
if (pinCallback != null) {
pinCallback.onFail();
}
}
return null;
}
case 2:
{
ApiCallResult response = (ApiCallResult) args[0];
{
try {
// Success needs a successful call result and a parsed body that reports success. A null parse, a
// false flag or any exception while parsing falls through to onFail. The early return keeps a
// success from also reporting failure.
if (response.success) {
PaymentResponse paymentResponse = new GsonBuilder().create().fromJson(response.body, PaymentResponse.class);
if (paymentResponse != null && paymentResponse.isSuccess()) {
pinSaver.membershipName = pinValue;
pinField.setText(pinValue);
if (pinCallback != null) {
pinCallback.onSuccess();
}
return null;
}
}
} catch (Exception e) {
// Any parse error is reported as a failure below
}
if (pinCallback != null) {
pinCallback.onFail();
}
}
return null;
}
}
return null;
}
@Override public void onEventStart(ApiCallResult response){dispatchResult(764191,response);}

@Override public void onEventEnd(ApiCallResult response){dispatchResult(424552,response);}
@Override public Object dispatch(int opcode, Object... args) {return dispatchResult(opcode,args);}}
