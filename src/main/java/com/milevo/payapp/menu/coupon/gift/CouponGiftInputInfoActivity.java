/*
 * Collects the receiver's phone number and an optional message for a gift coupon, then posts them
 * to a gift-sending endpoint. createIntent stores the coupon in an intent extra. onCreate reads it
 * back, shows a toast and finishes if it is missing, and otherwise builds the views, wires the
 * listeners and focuses the phone field. A contact picked elsewhere returns through
 * onActivityResult under REQ_CODE_CONTACT, and an OK under REQ_CODE_CONFIRM closes this screen
 * with RESULT_OK. Extra names, request parameter names, a permission name and a dialog title are
 * rebuilt at run time by per-character loops that shift each code point by seed-derived keys and
 * its index.
 */
package com.milevo.payapp.menu.coupon.gift;

import com.milevo.payapp.network.RequestMethod;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.milevo.payapp.menu.addressbook.Contact;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.ActivityNavigator;
import app.ui.ApiEndpoint;
import app.ui.DialogType2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CouponGiftCancelDialogButtonListener;
import app.ui.CouponGiftCancelDialogShowListener;
import app.ui.CouponGiftConfirmDialogButtonListener;
import app.ui.CouponGiftConfirmDialogShowListener;
import app.ui.CouponGiftContactButtonClickListener;
import app.ui.CouponGiftContactPermissionListener;
import app.ui.CouponGiftContactPickButtonClickListener;
import app.ui.CouponGiftMessageEditorActionListener;
import app.ui.CouponGiftMessageFocusChangeListener;
import app.ui.CouponGiftMessageTextWatcher;
import app.ui.CouponGiftNextButtonClickListener;
import app.ui.CouponGiftPhoneEditorActionListener;
import app.ui.CouponGiftPhoneFocusChangeListener;
import app.ui.CouponGiftPhoneTextWatcher;
import app.ui.CouponGiftRecentGiftCallback;
import app.ui.CouponGiftRecentReceiverClickListener;
import app.ui.CouponGiftSendButtonClickListener;
import app.ui.CouponGiftSendGiftCallback;
import app.ui.CouponGiftTitleClickListener;
import app.ui.CouponInfo;
import app.ui.RequestParams3;
import app.ui.DialogOptions;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.PermissionRequester;
import app.ui.Receiver;
import app.ui.RecentListEvent;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedSource;
import app.ui.SeedTable;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.CustomToast;
/**
 * Each listener and callback object is constructed with this activity, and several fields are
 * public so those objects can reach the views and dialogs.
 */
public class CouponGiftInputInfoActivity extends SubGnbActivity {

    /**
     * Filled once in the static initializer below by the same kind of per-character shifting loop
     * used elsewhere in this class.
     */
    public static final String couponInfoExtraKey;

    /**
     * Request code that onActivityResult matches to handle a picked contact.
     */
    private static final int REQ_CODE_CONTACT = 12345;
    /**
     * Request code that onActivityResult matches to close this screen after confirmation.
     */
    private static final int REQ_CODE_CONFIRM = 230;
    /**
     * Sent as the page size in requestRecentGifts, so at most this many recent receivers are asked
     * for.
     */
    public static final int recentGiftCount = 10;

    /**
     * Set in onCreate from the launching intent; when it stays null the activity shows a toast and
     * calls finish.
     */
    public CouponInfo couponGift;

    public TextView receiverNameText;
    public EditText phoneEditText;
    public InputUnderLineView phoneUnderLineView;
    public View contactButtonView;
    public Button contactPickButton;
    public InputUnderLineView memoUnderLineView;
    public EditText messageEditText;
    public Button sendButton;
    public Button nextButton;
    /**
     * Replaced by a new dialog on every createCancelDialog call, so it holds only the latest one.
     */
    public DialogType2 cancelDialog;
    public DialogType2 confirmDialog;

    public CouponGiftRecentReceiverListView recentReceiverListView;

    public CouponGiftSummaryView summaryView;

    static {
        int seed = KeyProvider.seed();
        int mask = (0x18373907 | 0xc82fc324) & (~406272263 | ~-936393948);
        // The expression (~mask & seed | ~seed & mask) is seed XOR mask; that result is XORed with
        // another seed and cut to 16 bits.
        short key = (short) (SecretKeys.seed() ^ (~mask & seed | ~seed & mask));
        // Sized to the source's UTF-16 length, which is enough because each code point takes at
        // least one char.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = IntMath.add(key, key);
            int carry = index;
            // bitwise addition with carry propagation
            while (carry != 0) {
                // Worked example with shift 5 and carry 3: sum 6 and carry 2, then sum 4 and carry
                // 4, then sum 0 and carry 8, then sum 8 and carry 0, giving 5 + 3 = 8.
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each output code point is the decoded value minus the key-and-index total, mapped
            // back through the same codec.
            codes[index] = codec.fromValue(value - shift);
            index++;
        }
        // index counts the code points written, so only the filled part of the array becomes the
        // string.
        couponInfoExtraKey = new String(codes, 0, index);
    }


    @Override
    public int getExtraLayoutId() {
        // Fixed resource id returned to the base class.
        return 2131492977;
    }

    @Override
    public SubGnbType getGnbType() {
        // Tells the base class which sub-navigation type this screen is.
        return SubGnbType.COUPON_SEND_INPUT_INFO;
    }

    /**
     * Uses findViewById, so it must run after the layout exists; onCreate calls it only after
     * super.onCreate.
     */
    private void initViews() {
        titleMenuView.setCenterTitleText(2131821274);
        titleMenuView.setLeftIcon(2131232110);
        titleMenuView.setTitleClickListener(new CouponGiftTitleClickListener(this));

        receiverNameText = (TextView) findViewById(2131304157);
        phoneEditText = (EditText) findViewById(2131298503);
        phoneUnderLineView = (InputUnderLineView) findViewById(2131299975);
        contactButtonView = findViewById(2131298504);
        memoUnderLineView = (InputUnderLineView) findViewById(2131299974);
        messageEditText = (EditText) findViewById(2131298501);
        sendButton = (Button) findViewById(2131297113);
        contactPickButton = (Button) findViewById(2131297138);
        nextButton = (Button) findViewById(2131297097);
        // Both helper views are built with the activity rather than found by id.
        recentReceiverListView = new CouponGiftRecentReceiverListView(this);
        summaryView = new CouponGiftSummaryView(this);
    }

    /**
     * Stores the new dialog in cancelDialog before returning it, so callers and listeners see the
     * same instance.
     */
    private DialogType2 createCancelDialog(View view) {
        DialogOptions dialogInfo = new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL, getString(2131820990));
        cancelDialog = new DialogType2(this, dialogInfo, view);
        cancelDialog.buttonListener = new CouponGiftCancelDialogButtonListener(this);
        cancelDialog.setOnShowListener(new CouponGiftCancelDialogShowListener(this));

        return cancelDialog;
    }

    private void setListeners() {
        contactButtonView.setOnClickListener(new CouponGiftContactButtonClickListener(this));

        // The platform formatter is registered before the screen's own watcher, so on each edit it
        // is notified first.
        phoneEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        phoneEditText.addTextChangedListener(new CouponGiftPhoneTextWatcher(this));

        phoneEditText.setOnEditorActionListener(new CouponGiftPhoneEditorActionListener(this));

        phoneEditText.setOnFocusChangeListener(new CouponGiftPhoneFocusChangeListener(this));

        messageEditText.addTextChangedListener(new CouponGiftMessageTextWatcher(this));

        messageEditText.setOnEditorActionListener(new CouponGiftMessageEditorActionListener(this));

        messageEditText.setOnFocusChangeListener(new CouponGiftMessageFocusChangeListener(this));

        sendButton.setOnClickListener(new CouponGiftSendButtonClickListener(this));

        contactPickButton.setOnClickListener(new CouponGiftContactPickButtonClickListener(this));

        recentReceiverListView.setOnClickReceiverListener(new CouponGiftRecentReceiverClickListener(this));

        nextButton.setOnClickListener(new CouponGiftNextButtonClickListener(this));
    }

    /**
     * Asks for one permission whose name is rebuilt by the loop below; the two strings are passed
     * to the requester, and the outcome goes to the listener.
     */
    private void requestContactPermission() {
        PermissionRequester permissionRequester = new PermissionRequester(this);
        short key = (short) IntMath.mix(KeyProvider2.seed(), -22677);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = key;
            int carry = key;
            // Adds key to key with the carry loop, so shift ends as twice the key.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Subtracts the doubled key, the key again and the index from each value, combined
            // through the two helper adders.
            codes[index] = codec.fromValue(value - StringDecoder2.add(StringDecoderD.add(shift, key), index));
            index = IntMath.add(index, 1);
        }
        permissionRequester.requestPermissions(new String[]{new String(codes, 0, index)}, getString(2131823883),
                getString(2131823882),
                new CouponGiftContactPermissionListener(this));
    }

    /**
     * Builds the launch intent and stores the coupon under an extra name rebuilt at run time.
     */
    public static Intent createIntent(Context context, CouponInfo couponInfo) {
        Intent intent = new Intent(context, CouponGiftInputInfoActivity.class);
        // XOR with a fixed constant, cut to 16 bits, gives the per-call key.
        short key = (short) (SeedTable.seed() ^ 0xffff9b0e);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.fromValue(value - shift);
            int increment = 1;
            // Increments index by one with carries, e.g. index 3 gives sum 2 and carry 2, then sum
            // 0 and carry 4, then sum 4, so index becomes 4.
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        intent.putExtra(new String(codes, 0, index), couponInfo);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent checks guard the extra lookup; with no intent couponGift stays null and the
        // screen closes below.
        Intent intent = getIntent();
        if (intent != null) {
            short key = (short) (SeedTable.seed() ^ 0xffffa146);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // (key & key) + (key | key) equals key + key; the carry loop then adds key once
                // more, so shift becomes three times the key.
                int shift = (key & key) + (key | key);
                int carry = key;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[index] = codec.fromValue(value - IntMath.add(shift, index));
                int increment = 1;
                while (increment != 0) {
                    int sum = index ^ increment;
                    increment = (index & increment) << 1;
                    index = sum;
                }
            }
            // The cast throws ClassCastException if the extra holds another Serializable type, and
            // yields null when the extra is absent.
            couponGift = (CouponInfo) intent.getSerializableExtra(new String(codes, 0, index));
        }

        // A missing coupon shows the message resource as a toast and ends the activity.
        if (couponGift == null) {
            CustomToast.showResource(this, 2131821267);
            finish();
        }

        initViews();
        setListeners();

        // Focuses the phone field so entry starts with the receiver's number.
        phoneEditText.requestFocus();
    }

    /**
     * 선물하려는 전화번호가 10~11자리수인지 확인
     */
    public static boolean isValidPhoneNumber(CouponGiftInputInfoActivity activity, String phoneNumber) {
        int seed = SeedProvider2.seed();
        // The two 16-bit keys for the decoder come from the same seed provider, one by XOR-style
        // masking and one by StringDecoder.mix.
        String ignoredText = IntMath2.decode("", (short) ((seed | 0x27c4) & (~seed | ~10180)),
                (short) StringDecoder.mix(SeedProvider2.seed(), 17428));
        String strippedNumber = phoneNumber.replace(ignoredText, "");
        return 10 <= strippedNumber.length() && strippedNumber.length() <= 11;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_CODE_CONTACT:
                if (resultCode == RESULT_OK) {
                    int seed = SeedSource.seed();
                    short key = (short) ((seed | 0x43d) & (~seed | ~1085));
                    short offset = (short) IntMath.mix(SeedSource.seed(), 11897);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Unlike most loops here, this one adds: key plus index plus offset, on
                        // top of each value.
                        codes[index] = codec.fromValue(StringDecoderD.add(key, index) + value + offset);
                        index = IntMath.add(index, 1);
                    }
                    // The picked contact arrives as a Parcelable extra, and its name and number
                    // fill the screen.
                    Contact contact = (Contact) data.getParcelableExtra(new String(codes, 0, index));
                    String name = contact.name;
                    String phoneNumber = contact.phoneNumber;

                    receiverNameText.setText(name);
                    receiverNameText.setVisibility(View.VISIBLE);
                    // setText goes through the phone field's watchers like any other edit, so the
                    // formatting and screen watchers see the picked number.
                    phoneEditText.setText(phoneNumber);
                    // Dropping focus after filling the number lets the phone focus listener react
                    // as when the user leaves the field.
                    phoneEditText.clearFocus();
                }
                break;

            case REQ_CODE_CONFIRM:
                if (resultCode == RESULT_OK) {
                    // Passes success back to the launching screen before finishing, then applies
                    // the close transition.
                    setResult(RESULT_OK);
                    finish();
                    ActivityNavigator.applyCloseTransition(this);
                }
                break;
        }
    }

    /**
     * 쿠폰 선물을 위한 수신자 정보 등록
     */
    private void sendGift(long linkCouponNo, String receiverPhoneNumber, String message) {
        ProgressDialogs.showLoading(this, false);
        RequestParams3 loader = new RequestParams3();
        CouponGiftSendGiftCallback callback = new CouponGiftSendGiftCallback(this, receiverPhoneNumber);
        Map<String, String> params = new HashMap<>();
        String couponNo = String.valueOf(linkCouponNo);

        short key = (short) IntMath2.mix(SeedProvider2.seed(), 2732);
        int seed = SeedProvider2.seed();
        // The form (~c & seed | ~seed & c) is seed XOR c, cut to 16 bits.
        short offset = (short) (~2658 & seed | ~seed & 0xa62);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each value has key plus index subtracted and then the offset added back.
            codes[index] = codec.fromValue(StringDecoder2.add(codec.toValue(codePoint) - (key + index), offset));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        params.put(new String(codes, 0, index), couponNo);

        short phoneKey = (short) IntMath2.mix(SeedProvider.seed(), 7965);
        int[] phoneCodes = new int["".length()];
        CodePointIterator phoneIterator = new CodePointIterator("");
        int phoneIndex = 0;
        while (phoneIterator.hasNext()) {
            int codePoint = phoneIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Here key plus index is added to each value rather than subtracted.
            phoneCodes[phoneIndex] = codec.fromValue(IntMath.add(StringDecoderD.add(phoneKey, phoneIndex), value));
            phoneIndex = StringDecoder2.add(phoneIndex, 1);
        }
        params.put(new String(phoneCodes, 0, phoneIndex), receiverPhoneNumber);

        // TextUtils.isEmpty is true for null or an empty string, so in either case the message
        // parameter is left out.
        if (!TextUtils.isEmpty(message)) {
            short messageKey = (short) StringDecoder.mix(SecretKeys.seed(), -26131);
            short messageOffset = (short) StringDecoder.mix(SecretKeys.seed(), -7404);
            int[] messageCodes = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                messageCodes[messageIndex] = codec.fromValue(
                        StringDecoderD.add(IntMath.add(messageKey, messageIndex), value) - messageOffset);
                messageIndex = StringDecoderD.add(messageIndex, 1);
            }
            params.put(new String(messageCodes, 0, messageIndex), message);
        }

        String url = ApiEndpoint.PAYCO_COUPON_URL.SEND_GIFT_SEND_COUPON.getURL();
        int bodySeed = SecretKeys.seed();
        short bodyKey = (short) (~-3555 & bodySeed | ~bodySeed & ~0xde2);
        int[] bodyCodes = new int["".length()];
        CodePointIterator bodyIterator = new CodePointIterator("");
        int bodyIndex = 0;
        while (bodyIterator.hasNext()) {
            int codePoint = bodyIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            bodyCodes[bodyIndex] = codec.fromValue(
                    codec.toValue(codePoint) - StringDecoderD.add((bodyKey & bodyKey) + (bodyKey | bodyKey), bodyIndex));
            bodyIndex = StringDecoderD.add(bodyIndex, 1);
        }
        // The rebuilt string goes as the fifth argument, beside the parameter map.
        loader.sendRequest(this, RequestMethod.POST, url, params, new String(bodyCodes, 0, bodyIndex), callback);
    }

    /**
     * Builds the confirm dialog with a title rebuilt at run time, stores it in confirmDialog and
     * attaches the button and show listeners.
     */
    private DialogType2 createConfirmDialog(View view) {
        DialogType2.DIALOG_TYPE type = DialogType2.DIALOG_TYPE.CONFIRM;
        int seed = SeedSource.seed();
        short key = (short) (~28567 & seed | ~seed & 0x6f97);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int total = IntMath.add(key, key);
            int carry = key;
            // This carry loop and the two after it add key, then index, then the value to a
            // starting total of IntMath.add(key, key).
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int sum = total ^ indexCarry;
                indexCarry = (total & indexCarry) << 1;
                total = sum;
            }
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            codes[index] = codec.fromValue(total);
            // (index & 1) + (index | 1) equals index + 1; e.g. index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        String title = new String(codes, 0, index);
        DialogOptions dialogInfo = new DialogOptions(type, title);
        confirmDialog = new DialogType2(this, dialogInfo, view);
        confirmDialog.buttonListener = new CouponGiftConfirmDialogButtonListener(this);
        confirmDialog.setOnShowListener(new CouponGiftConfirmDialogShowListener(this));
        return confirmDialog;
    }

    /**
     * 최근 선물한 사람에 대한 목록을 요청
     */
    private void requestRecentGifts() {
        // Requests the first page of recent receivers, with recentGiftCount as the size, an empty
        // body and results handled by the callback.
        ProgressDialogs.showLoading(this, false);
        RequestParams3 loader = new RequestParams3();
        CouponGiftRecentGiftCallback callback = new CouponGiftRecentGiftCallback(this);
        Map<String, String> params = new HashMap<>();
        String page = String.valueOf(1);
        // Both parameter names are rebuilt by decoder helpers from seed-derived 16-bit keys.
        params.put(StringDecoder.decode("", (short) (SeedTable.seed() ^ 0xffffda05),
                (short) IntMath2.mix(SeedTable.seed(), -571)), page);
        String size = String.valueOf(recentGiftCount);
        params.put(StringDecoder2.decode("", (short) IntMath.mix(SeedProvider.seed(), 9831)), size);
        loader.sendRequest(this, RequestMethod.POST, ApiEndpoint.PAYCO_COUPON_URL.GET_RECENT_GIFT_HISTORY.getURL(), params, "", callback);
    }

    /**
     * Creates a new cancel dialog anchored on the recent list each call, then shows either the
     * receiver list or an empty state.
     */
    public static void showRecentReceivers(CouponGiftInputInfoActivity activity, RecentListEvent recentEvent) {
        List<Receiver> receivers = recentEvent.receivers;
        View anchorView = activity.recentReceiverListView;
        activity.cancelDialog = activity.createCancelDialog(anchorView);

        // A null or empty receiver list falls through to hide the list and still show the dialog.
        if (receivers != null && !receivers.isEmpty()) {
            activity.recentReceiverListView.setRecentListVisibility(true);
            // When the dialog is already showing, only the list contents are replaced.
            if (activity.cancelDialog.isShowing()) {
                activity.recentReceiverListView.setReceivers(receivers);
                return;
            }
            CouponGiftRecentReceiverListView listView = activity.recentReceiverListView;
            // Clears the adapter's current items and notifies it before loading the new receivers,
            // so the earlier rows go away first.
            List<Receiver> items = listView.adapter.items;
            if (items != null) {
                items.clear();
            }
            listView.adapter.notifyDataSetChanged();
            activity.recentReceiverListView.setReceivers(receivers);
            activity.cancelDialog.show();
            return;
        }
        // Hides the recent list when there are no receivers, then shows the dialog anyway.
        activity.recentReceiverListView.setRecentListVisibility(false);
        activity.cancelDialog.show();
    }

}
