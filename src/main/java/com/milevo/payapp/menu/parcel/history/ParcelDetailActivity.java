/*
 * Shows one parcel's history detail, started with the parcel's id and code. A static launcher puts
 * both into the Intent. Screen creation reads them back into fields, binds the detail view and
 * loads the detail through an authenticated GET. Deleting, saving, clipboard copy and error alerts
 * all read the same fields, so creation must run first. Each method only forwards a numeric id and
 * its arguments to one of two switch dispatchers, which reduce the id by a seed-derived modulus to
 * pick a case.
 */
package com.milevo.payapp.menu.parcel.history;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelDetailView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;

import app.ui.CodePointIterator;
import app.ui.CharCodec;
import app.ui.DefaultErrorListener;
import app.ui.ErrorMessageListener;
import app.ui.ParcelDetailActionListener;
import app.ui.ParcelDetailResponse;
import app.ui.DeleteParcelCallback;
import app.ui.DeleteParcelResponse;
import app.ui.ConfirmDeleteListener;
import app.ui.DeleteConfirmListener;
import app.ui.DetailApiCallback;
import app.ui.DeleteApiCallback;
import app.ui.LoadDetailCallback;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.SeedProviderQB;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.DestinationSaver;
import app.ui.DialogTemplate;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;
import app.ui.AlertDialogBuilder;
import app.ui.CustomToast;
public class ParcelDetailActivity extends PaycoCompatActivity {

    /**
     * Final, so it is assigned exactly once, in the static initializer below, from the decoding
     * loop there.
     */
    public static final String decodedLabel;
    /**
     * Bound in the creation case; its action listener is attached there, before the first detail
     * load.
     */
    public ParcelDetailView detailView;
    /**
     * Read from an Intent extra at creation; it is sent with the detail GET and decides which
     * endpoint the delete uses.
     */
    public String parcelCode;
    /**
     * Intent extra read with a default of 0L, so a launch without it leaves 0 here; it is passed
     * to the detail GET, the delete request and DestinationSaver.save.
     */
    public long parcelId;
    /**
     * Holds the one toast currently shown, so a new one can cancel it first.
     */
    public CustomToast loadingDialog;

    static {
        int seed = IntMath.mix(518397665, -518398077);
        int mask = 0x6c008e3c ^ 0x73fcfbd8;
        int keyBase = (mask | 0xe003ff96) & (~mask | ~-536608874);
        short offset = (short) IntMath2.mix(SecretKeys.seed(), seed);
        int keySeed = SecretKeys.seed();
        short key = (short) (~keyBase & keySeed | ~keySeed & keyBase);
        // Sized by the UTF-16 length, which is never below the code-point count, so every decoded
        // point fits.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        // decode the label code point by code point
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is mapped to the codec's int form, has offset plus its position
            // added and key subtracted, then is mapped back.
            codes[length] = codec.fromInt(StringDecoderD.add(offset + length, codec.toInt(codePoint)) - key);
            // (length & 1) + (length | 1) equals length + 1, because a & b plus a | b always sums
            // to a + b; for length 2 it gives 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        // Only the first length entries are used, the count the loop actually filled.
        decodedLabel = new String(codes, 0, length);
    }

    public static void start(Activity activity, long parcelId, String parcelCode) {
        // The id is boxed so it can travel in the Object varargs; the launcher case unboxes it
        // with a Long cast.
        dispatchStatic(675890, activity, Long.valueOf(parcelId), parcelCode);
    }

    public static void loadDetail(ParcelDetailActivity activity) {
        dispatchStatic(261163, activity);
    }

    public static void showDefaultError(ParcelDetailActivity activity) {
        dispatchStatic(652844, activity);
    }

    public static void showErrorMessage(ParcelDetailActivity activity, String message) {
        dispatchStatic(729645, activity, message);
    }

    public static void copyToClipboard(ParcelDetailActivity activity, String label, String text) {
        dispatchStatic(760371, activity, label, text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The creation work runs in the dispatcher, which calls super.onCreate before touching any
        // view.
        dispatch(460852, savedInstanceState);
    }

    private void showCopiedMessage() {
        dispatch(537649, new Object[0]);
    }

    private void showLoadingDialog() {
        dispatch(199728, new Object[0]);
    }

    private void deleteParcel() {
        dispatch(99886, new Object[0]);
    }

    public void onErrorAlertConfirm(View view) {
        dispatch(253479, view);
    }

    public void onErrorAlertDismiss(View view) {
        dispatch(376360, view);
    }

    private void finishScreen() {
        dispatch(192047, new Object[0]);
    }

    @Override
    public Object handleDispatch(int id, Object... args) {
        return dispatch(id, args);
    }

    private Object dispatch(int id, Object... args) {
        // Every id is reduced by this modulus before the switch; dispatchStatic uses the same
        // reduction, so one id maps to the same case in both.
        int selector = id % (0xa00ffc5f ^ SeedProviderKq.seed());
        switch (selector) {
            case 39: {
                // Closes the screen; the View argument only carries the click source.
                View view = (View) args[0];
                finish();
                break;
            }
            case 40: {
                // Same as the case above: any press on the error alert finishes the activity.
                View view = (View) args[0];
                finish();
                break;
            }
            case 46: {
                // The progress dialog is shown before the request; the callback object receives
                // the result.
                showProgressDialog();
                long id46 = this.parcelId;
                String code = parcelCode;
                // One object serves as both callbacks given to DeleteApiCallback.
                DeleteParcelCallback deleteParcelCallback = new DeleteParcelCallback(this);
                HashMap<String, String> params = new HashMap<>();
                // The string decoded from this key is compared with parcelCode below: an equal
                // code selects PARCEL_ORDER_CU, any other code PARCEL_ORDER. Both send a DELETE
                // with an empty parameter map and the parcel id as the trailing argument.
                short key = (short) (SeedProviderQB.seed() ^ 0xffffa6fd);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here each point has a mix of key and its position subtracted, unlike the
                    // additive loops elsewhere.
                    codes[length] = codec.fromInt(codec.toInt(codePoint) - StringDecoder2.mix(key, length));
                    length++;
                }
                // the delete endpoint depends on the parcel code
                (!code.equals(new String(codes, 0, length)) ? ApiUrlV2.PARCEL_ORDER : ApiUrlV2.PARCEL_ORDER_CU)
                        .requestAuthHeader(this, ApiUrlMethodType.DELETE, params,
                        new DeleteApiCallback(DeleteParcelResponse.class, deleteParcelCallback, deleteParcelCallback),
                        Long.valueOf(id46));
                break;
            }
            case 47: {
                // The prompt shows a decoded text; confirming it is handled by
                // ConfirmDeleteListener.
                ConfirmDeleteListener confirmDeleteListener = new ConfirmDeleteListener(this);
                DestinationSaver.showPrompt(this,
                        IntMath.decode("", (short) IntMath2.mix(SeedProviderQB.seed(), -7225)),
                        confirmDeleteListener);
                break;
            }
            case 48:
                // Hands the current id and code to DestinationSaver together with a listener bound
                // to this screen.
                DestinationSaver.save(this, this.parcelId, parcelCode, new DeleteConfirmListener(this));
                break;
            case 49:
                // An earlier toast is cancelled first so two never stack.
                if (this.loadingDialog != null) {
                    this.loadingDialog.cancel();
                }
                // Built from an icon and a text resource with duration 0, then kept in
                // loadingDialog.
                this.loadingDialog = CustomToast.makeWithIconAndText(this, 2131231633, 2131821254, 0);
                this.loadingDialog.show();
                break;
            case 52: {
                // super.onCreate must run before setContentView and the findViewById calls.
                super.onCreate((Bundle) args[0]);
                setContentView(2131494676);
                PaycoAppBar paycoAppBar = (PaycoAppBar) findViewById(2131301510);
                detailView = (ParcelDetailView) findViewById(2131301450);
                // The title comes from a string resource and setBackListener(null) passes no
                // custom back handler.
                paycoAppBar.setTitleText(getString(2131826064)).setBackListener(null).setTheme(2131100260, 2131100230);
                Intent intent = getIntent();
                // getLongExtra falls back to 0L when the extra is absent.
                this.parcelId = intent.getLongExtra(IntMath2.decode("", (short) (SeedProviderQB.seed() ^ 0xffff801c)), 0L);
                int seed = KeyProvider.seed();
                // getStringExtra returns null when the extra is absent; the key is decoded with
                // the seed XORed with 11534.
                parcelCode = intent.getStringExtra(StringDecoderD.decode("",
                        (short) (~11534 & seed | ~seed & 0x2d0e), (short) StringDecoder.mix(KeyProvider.seed(), 28495)));
                detailView.setOnViewActionListener(new ParcelDetailActionListener(this));
                // Called last, because the detail request reads parcelId and parcelCode set just
                // above.
                loadDetail(this);
                break;
            }
            default:
                // Unknown cases pass the already reduced selector to the base class, not the raw
                // id.
                return super.handleDispatch(selector, args);
        }
        return null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 43: {
                ParcelDetailActivity activity = (ParcelDetailActivity) args[0];
                // Progress is shown before the GET and left to the callback.
                activity.showProgressDialog();
                long parcelId = activity.parcelId;
                String code = activity.parcelCode;
                LoadDetailCallback loadDetailCallback = new LoadDetailCallback(activity);
                HashMap<String, String> params = new HashMap<>();
                int seed = SeedProviderQB.seed();
                // This and/or mix equals seed XOR 0xffffc763, since the second constant is that
                // value's negation.
                short key = (short) ((seed | 0xffffc763) & (~seed | ~-14493));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    int shift = StringDecoder2.mix(key, key);
                    // (shift & length) + (shift | length) equals shift + length, so each point has
                    // shift plus its position subtracted.
                    codes[length] = codec.fromInt(value - ((shift & length) + (shift | length)));
                    length = IntMath.add(length, 1);
                }
                String firstKey = new String(codes, 0, length);
                short valueOffset = (short) (SeedProviderKq.seed() ^ 0xffffd927);
                short valueKey = (short) (SeedProviderKq.seed() ^ 0xffff9e2c);
                int[] valueCodes = new int["".length()];
                CodePointIterator valueIterator = new CodePointIterator("");
                int valueLength = 0;
                while (valueIterator.hasNext()) {
                    int codePoint = valueIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    int shift = StringDecoder2.mix(valueOffset, valueLength);
                    valueCodes[valueLength] = codec.fromInt(StringDecoder2.mix((shift & value) + (shift | value), valueKey));
                    valueLength = StringDecoderD.add(valueLength, 1);
                }
                // First query pair: both key and value are decoded by the two loops above.
                params.put(firstKey, new String(valueCodes, 0, valueLength));
                int codeSeed = SeedProviderJK.seed();
                // The and/or mix is codeSeed XOR 4308 (0x10d4).
                short codeKey = (short) (~4308 & codeSeed | ~codeSeed & 0x10d4);
                int[] codeKeyCodes = new int["".length()];
                CodePointIterator codeKeyIterator = new CodePointIterator("");
                int codeKeyLength = 0;
                while (codeKeyIterator.hasNext()) {
                    int codePoint = codeKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    int shift = StringDecoderD.add(StringDecoder2.mix(codeKey, codeKey), codeKey);
                    int carry = codeKeyLength;
                    // add the index to the shift bit by bit
                    while (carry != 0) {
                        // Adds codeKeyLength to shift without +: XOR gives the sum without
                        // carries, AND shifted left gives the carries. For shift 5, carry 3: 6 and
                        // 2, then 4 and 4, then 0 and 8, then 8 and 0, so 8.
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codeKeyCodes[codeKeyLength] = codec.fromInt(value - shift);
                    codeKeyLength = IntMath.add(codeKeyLength, 1);
                }
                // Second query pair maps a decoded key to the parcel code.
                params.put(new String(codeKeyCodes, 0, codeKeyLength), code);
                // GET with the two-entry map and the parcel id as trailing argument; one object is
                // both success and failure callback.
                ApiUrlV2.PARCEL_HISTORY_DETAIL.requestAuthHeader(activity, ApiUrlMethodType.GET, params,
                        new DetailApiCallback(ParcelDetailResponse.class, loadDetailCallback, loadDetailCallback),
                        Long.valueOf(parcelId));
                break;
            }
            case 44: {
                ParcelDetailActivity activity = (ParcelDetailActivity) args[0];
                // Generic error alert with title and message from resources and one right-hand
                // button.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
                alertDialogBuilder.setTitleRes(2131820634);
                alertDialogBuilder.setMessageRes(2131821605);
                // Not cancelable, so only the button, handled by DefaultErrorListener, closes it.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setRightButton(2131821241, new DefaultErrorListener(activity));
                alertDialogBuilder.show();
                break;
            }
            case 45: {
                ParcelDetailActivity activity = (ParcelDetailActivity) args[0];
                String message = (String) args[1];
                // A null or empty message falls back to the default error alert instead of showing
                // a blank dialog.
                if (StringUtils2.isEmpty(message)) {
                    showDefaultError(activity);
                    break;
                }
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
                alertDialogBuilder.setTitleRes(2131820634);
                alertDialogBuilder.setMessageText(message);
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setRightButton(2131821241, new ErrorMessageListener(activity));
                alertDialogBuilder.show();
                break;
            }
            case 50: {
                Activity activity = (Activity) args[0];
                long longValue = (Long) args[1];
                String code = (String) args[2];
                // Both extras are set before startActivity, as creation reads them back.
                Intent intent = new Intent(activity, ParcelDetailActivity.class);
                short idOffset = (short) IntMath.mix(SeedProvider.seed(), 31422);
                int seed = SeedProvider.seed();
                // The extra key is decoded with the seed XORed with 12539 (0x30fb).
                intent.putExtra(StringDecoder.decode("", idOffset, (short) (~12539 & seed | ~seed & 0x30fb)),
                        longValue);
                short key = (short) StringDecoder.mix(SecretKeys.seed(), -23220);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    // Each point has a key mix plus its position added to its codec value.
                    codes[length] = codec.fromInt(IntMath.add(StringDecoder2.mix(key, key) + length, value));
                    int carry = 1;
                    // increment the length bit by bit
                    while (carry != 0) {
                        // Adds 1 to length bit by bit; for length 3: 2 with carry 2, then 0 with
                        // carry 4, then 4 with carry 0, so 4.
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                intent.putExtra(new String(codes, 0, length), code);
                activity.startActivity(intent);
                // Applied after startActivity to set the start transition.
                ActivityNavigator.applyStartTransition(activity);
                break;
            }
            case 51: {
                ParcelDetailActivity activity = (ParcelDetailActivity) args[0];
                String label = (String) args[1];
                String value = (String) args[2];
                int seed = SeedProviderKq.seed();
                short offset = (short) (~-8674 & seed | ~seed & ~0x21e1);
                int keySeed = SeedProviderKq.seed();
                // This and/or mix equals keySeed XOR 0xffff8508, since the second constant is that
                // value's negation.
                short key = (short) ((keySeed | 0xffff8508) & (~keySeed | ~-31480));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each point has offset plus its position subtracted and key added.
                    codes[length] = codec.fromInt(StringDecoderD.add(codec.toInt(codePoint) - StringDecoderD.add(offset, length), key));
                    length = IntMath.add(length, 1);
                }
                // The system service name comes from the loop above and the result is cast to
                // ClipboardManager.
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(new String(codes, 0, length));
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                // When the clip's first item already holds the same text, the clip is left as is
                // and only the message shows.
                if (primaryClip != null) {
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    if (itemAt != null) {
                        CharSequence text = itemAt.getText();
                        // already on the clipboard: only show the message
                        if (text != null && text.toString().equals(value)) {
                            activity.showCopiedMessage();
                            break;
                        }
                    }
                }
                // Otherwise a new plain-text clip with the given label replaces the current one,
                // then the same message shows.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(label, value));
                activity.showCopiedMessage();
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
