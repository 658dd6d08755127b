/*
 * Runs the gift-sending flow for one screen: it takes a picked contact, checks the receiver's
 * mobile number, asks the server for gift info, recent receivers and a real-name match, shows
 * bottom-sheet dialogs, and submits the send. The view calls the interface methods, either
 * directly or through dispatch with a numeric code. Each server call hands a listener created with
 * this controller to a callback, so responses come back into the controller and the view. Two
 * fields carry state between steps: senderInfo, which this class never assigns, and sendInfo,
 * which the confirm dialog stores and both send methods read. Parameter names, class names and
 * method names are rebuilt character by character at runtime, and dialog texts are read through
 * methods resolved by reflection on the view's Context.
 */
package torredex;

import app.ui.ApiEndpoints;

import app.ui.DialogOptions;

import app.ui.DialogType2;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.addressbook.Contact;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity;
import com.milevo.payapp.menu.point.gift.widget.TorreDexCompleteConfirmDialogView;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.menu.sendmoney.widget.PhoneNumSelectDialogListView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;
import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.AmountFormatter;
import app.ui.ApiRepository2;
import app.ui.ApiRequester;
import app.ui.BaseActivityResultHandler;
import app.ui.BottomSheetDialogFactory;
import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.CharIterator;
import app.ui.CodeDecoder;
import app.ui.ContactPickerPermissionListener;
import app.ui.DispatchKey;
import app.ui.ExtraDecoder;
import app.ui.GiftCardInfo;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.MaskKey;
import app.ui.OffsetKey;
import app.ui.PadKey;
import app.ui.PaymentAuthListener;
import app.ui.PaymentAuthPresenterImpl;
import app.ui.PaymentAuthRequestAction;
import app.ui.PaymentAuthSheetCallback;
import app.ui.PaymentAuthState;
import app.ui.PermissionRequester2;
import app.ui.PhoneFormatter;
import app.ui.PhoneNumSelectListener;
import app.ui.ReceiverInfo3;
import app.ui.ReceiverListListener;
import app.ui.ReceiverSearchCallback;
import app.ui.RequestParams3;
import app.ui.SaltKey;
import app.ui.SendMoneyHelper;
import app.ui.ShiftKey;
import app.ui.StringDecoder;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.WordDecoder;
import app.ui.XorKey;
/**
 * Stands between the gift-send view and the network layer, and receives activity results through
 * the base handler. The view is held for the life of the controller, and every server reply
 * reaches it through listeners that keep a reference to this controller.
 */
public class ReceiverSearchController extends BaseActivityResultHandler implements GiftSendContract {
    /**
     * Request code passed to PointChargeSelectActivity.startForResult. When onResult sees this
     * code it calls view.openPointCharge, whatever the result code is.
     */
    public static final int RESULT_NEW_CONTACT = 4002;
    /**
     * Request code for the contact picker. Only this code together with Activity.RESULT_OK makes
     * onResult read a Contact out of the returned Intent.
     */
    public static final int RESULT_CONTACT_SELECTED = 4000;
    /**
     * When onResult sees this request code it closes the view, and it does not check the result
     * code.
     */
    public static final int RESULT_REQUEST_CANCELLED = 4001;
    /**
     * Set once in the static initializer, from a key that mixes KeySeed with a fixed mask.
     */
    public static final String STATIC_TEXT;
    /**
     * Supplies giftNo and paymentInflowPath to requestSend and requestSendWithToken.
     * requestPaymentAuth returns without doing anything while this field is null.
     */
    public GiftCardInfo senderInfo;
    public String receiverName;
    /**
     * Set by either showConfirmDialog variant before it builds the dialog. If requestSend or
     * requestSendWithToken runs while this is still null, copying memo throws
     * NullPointerException.
     */
    public PaymentAuthState sendInfo;
    /**
     * The four sizes feed the peek height in showRecentListDialog. For example, 3 rows give
     * 3*74+10 = 232; 6 rows give 454, which is capped to 410; 0 rows always give 278.
     */
    public final int ITEM_HEIGHT;
    public final int MAX_LIST_HEIGHT;
    public final int EMPTY_LIST_HEIGHT;
    public final int LIST_PADDING;
    public GiftSendView view;
    /**
     * Shared by every callback and by requestInit. One instance is created per controller.
     */
    public ApiRepository2 repository;

    static {
        // The (a|b)&(~a|~b) form is a bitwise XOR, so mask is the XOR of the two constants.
        int mask = (0x247bd66d | 0x247bc8c6) & (~612095597 | ~612092102);
        int seed = KeySeed.value();
        // The ~mask & seed | ~seed & mask form is seed XOR mask. The result is cut to a short
        // before it is used as the decoding key.
        STATIC_TEXT = StringDecoder.decode("",
                (short) (~mask & seed | ~seed & mask));
    }

    /**
     * The sizes are fixed per instance. The repository is created here, so every request this
     * controller sends goes through the same ApiRepository2.
     */
    public ReceiverSearchController(GiftSendView view) {
        ITEM_HEIGHT = 74;
        MAX_LIST_HEIGHT = 410;
        EMPTY_LIST_HEIGHT = 278;
        LIST_PADDING = 10;
        this.view = view;
        repository = new ApiRepository2();
    }

    /**
     * The request code is checked before the result code. Because of that, a cancelled or failed
     * contact pick with code 4000 falls through every branch and does nothing.
     */
    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if(requestCode == RESULT_CONTACT_SELECTED && resultCode == Activity.RESULT_OK) {
            int seed = KeySeed.value();
            int seed2 = KeySeed.value();
            // This needs a non-null Intent. If the decoded extra key is missing, contact is null
            // and the next line throws NullPointerException.
            Contact contact = (Contact) data.getParcelableExtra(ExtraDecoder.decode("",
                    (short) (~25817 & seed | ~seed & 0x64d9), (short) (~19696 & seed2 | ~seed2 & 0x4cf0)));
            String name = contact.name;
            String phoneNo = contact.phoneNumber;

            // log text and tag are decoded at runtime
            short messageKey = (short) (PadKey.value() ^ 0x4964);
            int[] messageCodes = new int["".length()];
            CharIterator messageIt = new CharIterator("");
            int messageLength = 0;
            while (messageIt.hasNext()) {
                int ch = messageIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // shift is key XOR index, so the step changes with each position. (shift & code) +
                // (shift | code) equals shift + code.
                int shift = messageKey ^ messageLength;
                messageCodes[messageLength] = codec.fromCode((shift & code) + (shift | code));
                messageLength++;
            }
            String message = new String(messageCodes, 0, messageLength);
            Object[] logArgs = {phoneNo, name};
            int maskKey = MaskKey.value();
            // (k | c) & (~k | ~c) is k XOR c, so tagBase is MaskKey XOR 0x1bb5.
            short tagBase = (short) ((maskKey | 0x1bb5) & (~maskKey | ~7093));
            int[] tagCodes = new int["".length()];
            CharIterator tagIt = new CharIterator("");
            int tagLength = 0;
            while (tagIt.hasNext()) {
                int ch = tagIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The table is read cyclically: index % length wraps the position back to the
                // first table entry.
                short tableValue = KeyTable.values[tagLength % KeyTable.values.length];
                int doubled = tagBase + tagBase;
                // doubled is 2*tagBase, and the AND/OR sum adds the position to it, giving
                // 2*tagBase + index. The next line XORs that with the table value.
                int shift = (doubled & tagLength) + (doubled | tagLength);
                int mixed = (tableValue | shift) & (~tableValue | ~shift);
                // This loop adds code into mixed without using +. XOR gives the sum without
                // carries, the shifted AND gives the carries, and it repeats until no carry is
                // left.
                while (code != 0) {
                    int partial = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = partial;
                }
                tagCodes[tagLength] = codec.fromCode(mixed);
                // (n & 1) + (n | 1) equals n + 1, so this just moves to the next position.
                tagLength = (tagLength & 1) + (tagLength | 1);
            }
            // Writes the phone number and name as arguments of the decoded message, under the
            // decoded tag.
            Tracer.w(new String(tagCodes, 0, tagLength), message, logArgs);

            // The receiver is shown before validation, so an invalid number still appears in the
            // view next to the error.
            view.setReceiver(name, phoneNo);
            // The activity is passed as the Context. Validation decides whether the view shows an
            // error or carries on with onValidNumber.
            validatePhoneNumber(this, activity, phoneNo);
        }else if(requestCode == RESULT_REQUEST_CANCELLED) {
            view.close();
        }else if(requestCode == RESULT_NEW_CONTACT) {
            view.openPointCharge();
        }
    }

    /**
     * AuthRetryListener holds this controller, so the helper's result is passed back here.
     */
    public void openContactPicker(Activity activity) {
        new SendMoneyHelper().requestWithCallback(activity, new AuthRetryListener(this));
    }

    /**
     * Static twin of the private showConfirmDialog, with the controller passed in explicitly. It
     * does the same steps but uses different keys for the class and method names. Any Throwable,
     * including checked reflection errors, is rethrown unchecked.
     */
    public static void showConfirmDialog(ReceiverSearchController controller, SubGnbPaymentAuthActivity activity, PaymentAuthState info, String receiver) {
        try {
            // Stored before any view work, so the send methods can see the amount and payee even
            // if building the dialog throws.
            controller.sendInfo = info;

            TorreDexCompleteConfirmDialogView dialogView = new TorreDexCompleteConfirmDialogView(activity);

            // With a non-empty receiver, the alert icon is shown and the text is formatted with
            // the receiver as its argument. With an empty one, a plain "no name" string is used
            // and the icon keeps its space but is hidden.
            if(!TextUtils.isEmpty(receiver)) {
                dialogView.nameAlertImage.setVisibility(View.VISIBLE);
                Context context = dialogView.getContext();
                int textId = R.string.sendmain_input_complete_wrong_name;
                Object[] formatArgs = {receiver};
                int shiftKey = ShiftKey.value();
                int shiftKey2 = ShiftKey.value();
                // Both key shorts are built with XOR-style bit mixing of two ShiftKey reads and
                // constants, then passed to the pair decoder to produce the class name.
                Class<?> contextClass = Class.forName(CharDecoder.decodePair("",
                        (short) ((shiftKey | 0xffffa82b) & (~shiftKey | ~-22485)),
                        (short) (~-7594 & shiftKey2 | ~shiftKey2 & ~0x1da9)));
                // The method looked up below must take exactly (int, Object[]), which carries the
                // resource id and the format arguments. If no such method exists, getMethod
                // throws.
                Class[] paramTypes = {int.class, Object[].class};
                Object[] callArgs = {textId, formatArgs};
                int maskKey = MaskKey.value();
                // ~c & k | ~k & c is k XOR c. base and offset both come from MaskKey, one read for
                // each.
                short base = (short) (~5661 & maskKey | ~maskKey & 0x161d);
                short offset = (short) (MaskKey.value() ^ 0x7023);
                int[] codes = new int["".length()];
                CharIterator it = new CharIterator("");
                int length = 0;
                while (it.hasNext()) {
                    int ch = it.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // The carry loop adds base and the position, so each character is shifted back
                    // by base + index + offset.
                    int sum = base;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[length] = codec.fromCode(code - sum - offset);
                    length++;
                }
                // the text is read through a reflectively resolved method
                Method method = contextClass.getMethod(new String(codes, 0, length), paramTypes);
                Object result;
                try {
                    // setAccessible is called before every invoke, so the lookup does not depend
                    // on the method being public.
                    method.setAccessible(true);
                    result = method.invoke(context, callArgs);
                } catch (InvocationTargetException e) {
                    // The wrapper exception is replaced by its cause, so the caller sees the
                    // exception the target method actually threw.
                    throw e.getCause();
                }
                String text = (String) result;
                // The resource text may hold markup, so it goes through Html.fromHtml before
                // display.
                dialogView.receiverNameText.setText(Html.fromHtml(text));
            }else{
                // INVISIBLE, not GONE, keeps the icon's space so the name row stays where it is.
                dialogView.nameAlertImage.setVisibility(View.INVISIBLE);
                TextView nameText = dialogView.receiverNameText;
                Context context = dialogView.getContext();
                int textId = R.string.point_gift_send_name_none;
                int maskKey = MaskKey.value();
                Class<?> contextClass = Class.forName(TextDecoder.decode("",
                        (short) (~1949 & maskKey | ~maskKey & 0x79d)));
                // This lookup takes only the resource id, because the "no name" string has no
                // format arguments.
                Class[] paramTypes = {int.class};
                Object[] callArgs = {textId};
                int xorKey = XorKey.value();
                short base = (short) (~-29372 & xorKey | ~xorKey & ~0x72bb);
                int[] codes = new int["".length()];
                CharIterator it = new CharIterator("");
                int length = 0;
                while (it.hasNext()) {
                    int ch = it.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short tableValue = KeyTable.values[length % KeyTable.values.length];
                    // (b & b) + (b | b) is 2*b. The next line adds the position, and the table
                    // value is XORed in before the result is added to the character code.
                    int doubled = (base & base) + (base | base);
                    int shift = (doubled & length) + (doubled | length);
                    int mixed = (tableValue | shift) & (~tableValue | ~shift);
                    codes[length] = codec.fromCode((mixed & code) + (mixed | code));
                    length++;
                }
                Method method = contextClass.getMethod(new String(codes, 0, length), paramTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                nameText.setText((String) result);
            }

            // The amount shown comes from info.reference, formatted by AmountFormatter.
            dialogView.sendAmountText.setText(AmountFormatter.formatObject(info.reference));

            TextView descText = dialogView.sendAmountDescText;
            Context context = dialogView.getContext();
            int descId = R.string.point_gift_send_input_complete_desc;
            int offsetKey = OffsetKey.value();
            // Same XOR identity as above: the constant 0xffffc820 and -14304 are the same 32-bit
            // value.
            short classBase = (short) ((offsetKey | 0xffffc820) & (~offsetKey | ~-14304));
            int[] classCodes = new int["".length()];
            CharIterator classIt = new CharIterator("");
            int classLength = 0;
            while (classIt.hasNext()) {
                int ch = classIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each character is shifted back by 2*classBase plus its position.
                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classBase + classBase + classLength));
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] paramTypes = {int.class};
            Object[] callArgs = {descId};
            int shiftKey = ShiftKey.value();
            short methodBase = (short) (~-19925 & shiftKey | ~shiftKey & ~0x4dd4);
            int[] methodCodes = new int["".length()];
            CharIterator methodIt = new CharIterator("");
            int methodLength = 0;
            while (methodIt.hasNext()) {
                int ch = methodIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // shift is methodBase + index, and it is added to the code, not subtracted.
                int shift = (methodBase & methodLength) + (methodBase | methodLength);
                methodCodes[methodLength] = codec.fromCode((shift & code) + (shift | code));
                int step = 1;
                // The carry loop adds 1 to methodLength, which moves to the next position.
                while (step != 0) {
                    int partial = methodLength ^ step;
                    step = (methodLength & step) << 1;
                    methodLength = partial;
                }
            }
            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            descText.setText(Html.fromHtml((String) result));

            // payeeName holds the receiver's phone number; checkRealName validates the same field
            // as a mobile number. Here it is only formatted for display.
            dialogView.phoneNumberText.setText(PhoneFormatter.formatPhoneNumber(info.payeeName));

            String desc = info.orderNumber;
            // The memo row is removed from the layout with GONE when orderNumber is null or empty.
            // Otherwise it shows that text.
            if(TextUtils.isEmpty(desc)){
                dialogView.phoneMemoWrap.setVisibility(View.GONE);
            }else{
                dialogView.phoneMemoWrap.setVisibility(View.VISIBLE);
                dialogView.phoneMemoText.setText(desc);
            }

            // The callback gets the controller, the receiver text and the activity, so the confirm
            // button can start the next step.
            BottomSheetDialogFactory.createBottomSheetDefault(
                    activity,
                    new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, activity.getString(R.string.point_gift_send), activity.getString(R.string.cancel)),
                    new PaymentAuthSheetCallback(controller, receiver, activity),
                    dialogView);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Putting it after throw tells the compiler this path ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing until senderInfo has been set. After that, PaymentAuthRequestAction takes the
     * controller and activity into the auth request.
     */
    public static void requestPaymentAuth(ReceiverSearchController controller, SubGnbPaymentAuthActivity activity) {
        if (controller.senderInfo == null) {
            return;
        }
        new PaymentAuthRequester().request(activity, new PaymentAuthRequestAction(controller, activity));
    }

    /**
     * An empty number and a badly formed number give the same error string, read from the
     * application instance. Only a number that passes isValidMobile reaches onValidNumber.
     */
    public static void validatePhoneNumber(ReceiverSearchController controller, Context context, String phoneNumber){
        if (TextUtils.isEmpty(phoneNumber)) {
            controller.view.showError(PaycoApplication.instance.getString(R.string.send_error_invalid_phonenumber));
            return;
        }

        if (!PhoneFormatter.isValidMobile(phoneNumber)) {
            controller.view.showError(PaycoApplication.instance.getString(R.string.send_error_invalid_phonenumber));
            return;
        }

        controller.view.onValidNumber();
    }

    /**
     * Same call as showContactPermission, but reachable only through dispatch code 10.
     */
    private void requestContactPermission(Activity activity) {
        PermissionRequester2.requestPermission(activity, new ContactPickerPermissionListener(this, activity));
    }

    /**
     * Shows progress first. The listener that will handle the result is bound to the list view and
     * the tapped position, so the reply can be matched to the right row.
     */
    private void searchReceiver(Context context, String phoneNumber, PhoneNumSelectDialogListView listView, int position) {
        view.showProgress();

        PhoneNumSelectListener listener = new PhoneNumSelectListener(this, listView, position);

        Map<String, String> param = new HashMap<>();

        // parameter names and values are decoded at runtime
        short nameKeyBase = (short) (XorKey.value() ^ 0xffff8880);
        int[] nameCodes = new int["".length()];
        CharIterator nameIt = new CharIterator("");
        int nameLength = 0;
        while (nameIt.hasNext()) {
            int ch = nameIt.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The two carry loops and the third one leave sum = 3*nameKeyBase + index. That sum is
            // then added to each character code.
            int sum = nameKeyBase;
            int carry = nameKeyBase;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = nameKeyBase;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            int carry3 = nameLength;
            while (carry3 != 0) {
                int partial = sum ^ carry3;
                carry3 = (sum & carry3) << 1;
                sum = partial;
            }
            nameCodes[nameLength] = codec.fromCode((sum & code) + (sum | code));
            nameLength = (nameLength & 1) + (nameLength | 1);
        }
        String firstKey = new String(nameCodes, 0, nameLength);

        int maskKey = MaskKey.value();
        // valueBase and valueOffset each come from their own MaskKey read, combined with a
        // constant by the XOR form.
        short valueBase = (short) (~29180 & maskKey | ~maskKey & 0x71fc);
        int maskKey2 = MaskKey.value();
        short valueOffset = (short) (~10231 & maskKey2 | ~maskKey2 & 0x27f7);
        int[] valueCodes = new int["".length()];
        CharIterator valueIt = new CharIterator("");
        int valueLength = 0;
        while (valueIt.hasNext()) {
            int ch = valueIt.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each value character loses valueBase + index and then gains valueOffset.
            int shifted = codec.toCode(ch) - ((valueBase & valueLength) + (valueBase | valueLength));
            valueCodes[valueLength] = codec.fromCode((shifted & valueOffset) + (shifted | valueOffset));
            int step = 1;
            while (step != 0) {
                int partial = valueLength ^ step;
                step = (valueLength & step) << 1;
                valueLength = partial;
            }
        }
        param.put(firstKey, new String(valueCodes, 0, valueLength));

        int seed = KeySeed.value();
        // phoneKeyBase is KeySeed XOR 0xcb6. On the next line, phoneKeyFactor is KeySeed XOR
        // 0x8f4.
        short phoneKeyBase = (short) (~3254 & seed | ~seed & 0xcb6);
        short phoneKeyFactor = (short) (KeySeed.value() ^ 0x8f4);
        int[] phoneCodes = new int["".length()];
        CharIterator phoneIt = new CharIterator("");
        int phoneLength = 0;
        while (phoneIt.hasNext()) {
            int ch = phoneIt.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // mixed is phoneKeyBase XOR (index * factor), so position 0 uses phoneKeyBase alone.
            // mixed is then added to the code.
            int product = phoneLength * phoneKeyFactor;
            int mixed = ~phoneKeyBase & product | ~product & phoneKeyBase;
            phoneCodes[phoneLength] = codec.fromCode((mixed & code) + (mixed | code));
            int step = 1;
            while (step != 0) {
                int partial = phoneLength ^ step;
                step = (phoneLength & step) << 1;
                phoneLength = partial;
            }
        }
        // The decoded key carries the raw phoneNumber as given, with no formatting applied.
        param.put(new String(phoneCodes, 0, phoneLength), phoneNumber);

        // The same listener is passed in both listener slots of ReceiverSearchCallback, and the
        // response is parsed as ReceiverSearchResponse.
        ApiRequester.post(ApiUrlV2.GIFT_RECEIVER_SEARCH, context, param, new ReceiverSearchCallback(repository, ReceiverSearchResponse.class, listener, listener));
    }

    /**
     * Builds a bottom sheet from the server's recent-receiver list. Its height is fixed in advance
     * from the item count, and an empty list shows a text message instead of rows.
     */
    private void showRecentListDialog(Activity activity, RecentSendListResponse response) {
        try {
            List<ReceiverInfo3> list = response.result.receiverInfos;

            // A null list is treated as empty, so the height rule and the empty branch below still
            // work.
            if(list == null) list = new ArrayList<>();

            int listCount = list.size();

            int height = listCount * ITEM_HEIGHT + LIST_PADDING;
            // The cap comes before the empty check, so an empty list always ends up at
            // EMPTY_LIST_HEIGHT rather than at LIST_PADDING.
            if(height >= MAX_LIST_HEIGHT) height = MAX_LIST_HEIGHT;
            if(listCount == 0) height = EMPTY_LIST_HEIGHT;

            PhoneNumSelectDialogListView listView = new PhoneNumSelectDialogListView(activity);

            List<ReceiverSearchMyList> recentInfos = new ArrayList<>();

            // Each entry is copied field by field, and recentHistorySeq becomes the row's
            // receiverSeq.
            for (ReceiverInfo3 info : list) {
                ReceiverSearchMyList recentInfo = new ReceiverSearchMyList();
                recentInfo.receiverSeq = info.recentHistorySeq;
                recentInfo.receiverName = info.receiverName;
                recentInfo.receiverCellPhoneNo = info.receiverCellPhoneNo;

                recentInfos.add(recentInfo);
            }

            if(recentInfos.size() > 0) {
                listView.listContainer.setVisibility(View.VISIBLE);
                listView.emptyView.setVisibility(View.GONE);

                PhoneNumSelectAdapter adapter = listView.adapter;
                // Set before the items are added, so every row has a select listener from its
                // first draw.
                adapter.selectListener = new ListItemSelectListener(listView);
                adapter.selectPhoneMenu = true;
                listView.adapter.addItems(recentInfos);
                // addItems alone does not refresh the rows; this call does.
                listView.adapter.notifyDataSetChanged();
            }else{
                listView.emptyView.setVisibility(View.VISIBLE);
                EmptyFactoryView emptyView = listView.emptyView;
                EmptyFactoryView.EmptyStatus status = EmptyFactoryView.EmptyStatus.NO_DATA_SIMPLE_TEXT;
                Context context = listView.getContext();
                int textId = R.string.point_gift_send_input_recent_send_nodata;
                int saltKey = SaltKey.value();
                int saltKey2 = SaltKey.value();
                // The class name comes from SymbolDecoder using two SaltKey reads mixed with
                // constants. The method name on the next lines comes from LabelDecoder and XorKey.
                Class<?> contextClass = Class.forName(SymbolDecoder.decode("",
                        (short) (~10547 & saltKey | ~saltKey & 0x2933), (short) ((saltKey2 | 0x4e42) & (~saltKey2 | ~20034))));
                Class[] paramTypes = {int.class};
                Object[] callArgs = {textId};
                int xorKey = XorKey.value();
                int xorKey2 = XorKey.value();
                // the text is read through a reflectively resolved method
                Method method = contextClass.getMethod(LabelDecoder.decode("", (short) (~-24494 & xorKey | ~xorKey & ~0x5fad),
                        (short) (~-21431 & xorKey2 | ~xorKey2 & ~0x53b6)), paramTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The fetched string goes into the empty view with the simple text status.
                emptyView.showStatus(status, (String) result);
            }

            // Only a cancel option is offered. Picking a row is handled by the list listener set
            // below.
            DialogType2 dialog = BottomSheetDialogFactory.createBottomSheetWithPeek(
                    activity,
                    new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL),
                    new ReceiverListDialogListener(this),
                    listView,
                    height);

            // Set after the dialog is created because ReceiverListListener needs the dialog
            // reference.
            listView.listener = new ReceiverListListener(this, activity, listView, dialog);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same steps as the static showConfirmDialog, with this as the controller. Only the key
     * sources differ, and the decoded names must still resolve to methods on the Context class.
     */
    private void showConfirmDialog(SubGnbPaymentAuthActivity activity, PaymentAuthState info, String receiver) {
        try {
            this.sendInfo = info;

            TorreDexCompleteConfirmDialogView dialogView = new TorreDexCompleteConfirmDialogView(activity);

            if(!TextUtils.isEmpty(receiver)) {
                dialogView.nameAlertImage.setVisibility(View.VISIBLE);
                Context context = dialogView.getContext();
                int textId = R.string.sendmain_input_complete_wrong_name;
                Object[] formatArgs = {receiver};
                int offsetKey = OffsetKey.value();
                // The constant 0xffffd9ea and -9750 are the same 32-bit value, so base is
                // OffsetKey XOR that constant.
                short base = (short) ((offsetKey | 0xffffd9ea) & (~offsetKey | ~-9750));
                int[] codes = new int["".length()];
                CharIterator it = new CharIterator("");
                int length = 0;
                while (it.hasNext()) {
                    int ch = it.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each character is shifted back by base XOR index, not base + index.
                    codes[length] = codec.fromCode(codec.toCode(ch) - ((base | length) & (~base | ~length)));
                    length = (length & 1) + (length | 1);
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, length));
                Class[] paramTypes = {int.class, Object[].class};
                Object[] callArgs = {textId, formatArgs};
                int shiftKey = ShiftKey.value();
                // the text is read through a reflectively resolved method
                Method method = contextClass.getMethod(WordDecoder.decode("",
                        (short) (~-10040 & shiftKey | ~shiftKey & ~0x2737), (short) (ShiftKey.value() ^ 0xffffc6bf)), paramTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String text = (String) result;
                dialogView.receiverNameText.setText(Html.fromHtml(text));
            }else{
                dialogView.nameAlertImage.setVisibility(View.INVISIBLE);
                TextView nameText = dialogView.receiverNameText;
                Context context = dialogView.getContext();
                int textId = R.string.point_gift_send_name_none;
                int saltKey = SaltKey.value();
                short base = (short) (~8886 & saltKey | ~saltKey & 0x22b6);
                int[] codes = new int["".length()];
                CharIterator it = new CharIterator("");
                int length = 0;
                while (it.hasNext()) {
                    int ch = it.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short tableValue = KeyTable.values[length % KeyTable.values.length];
                    // sum is base + index. The code is reduced by sum XOR the cyclic table value.
                    int sum = base;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[length] = codec.fromCode(code - (~sum & tableValue | ~tableValue & sum));
                    int step = 1;
                    while (step != 0) {
                        int partial = length ^ step;
                        step = (length & step) << 1;
                        length = partial;
                    }
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, length));
                Class[] paramTypes = {int.class};
                Object[] callArgs = {textId};
                int maskKey = MaskKey.value();
                int maskKey2 = MaskKey.value();
                Method method = contextClass.getMethod(KeyDecoder.decode("",
                        (short) ((maskKey | 0x21eb) & (~maskKey | ~8683)), (short) (~15300 & maskKey2 | ~maskKey2 & 0x3bc4)),
                        paramTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                nameText.setText((String) result);
            }

            dialogView.sendAmountText.setText(AmountFormatter.formatObject(info.reference));

            TextView descText = dialogView.sendAmountDescText;
            Context context = dialogView.getContext();
            int descId = R.string.point_gift_send_input_complete_desc;
            int dispatchKey = DispatchKey.value();
            // The class name here comes from CodeDecoder with a DispatchKey-derived short.
            Class<?> contextClass = Class.forName(CodeDecoder.decode("",
                    (short) ((dispatchKey | 0xffffda55) & (~dispatchKey | ~-9643))));
            Class[] paramTypes = {int.class};
            Object[] callArgs = {descId};
            int xorKey = XorKey.value();
            short methodBase = (short) (~-18729 & xorKey | ~xorKey & ~0x4928);
            int[] methodCodes = new int["".length()];
            CharIterator methodIt = new CharIterator("");
            int methodLength = 0;
            while (methodIt.hasNext()) {
                int ch = methodIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // doubled starts at 2*methodBase, and the carry loop adds methodBase again, giving
                // 3*methodBase. The position is then added before subtracting.
                int doubled = (methodBase & methodBase) + (methodBase | methodBase);
                int carry = methodBase;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                methodCodes[methodLength] = codec.fromCode(code - ((doubled & methodLength) + (doubled | methodLength)));
                int step = 1;
                while (step != 0) {
                    int partial = methodLength ^ step;
                    step = (methodLength & step) << 1;
                    methodLength = partial;
                }
            }
            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            descText.setText(Html.fromHtml((String) result));

            dialogView.phoneNumberText.setText(PhoneFormatter.formatPhoneNumber(info.payeeName));

            String desc = info.orderNumber;
            if(TextUtils.isEmpty(desc)){
                dialogView.phoneMemoWrap.setVisibility(View.GONE);
            }else{
                dialogView.phoneMemoWrap.setVisibility(View.VISIBLE);
                dialogView.phoneMemoText.setText(desc);
            }

            BottomSheetDialogFactory.createBottomSheetDefault(
                    activity,
                    new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, activity.getString(R.string.point_gift_send), activity.getString(R.string.cancel)),
                    new PaymentAuthSheetCallback(this, receiver, activity),
                    dialogView);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void loadGiftSearchInfo(Activity activity) {
        view.showProgress();

        GiftSearchInfoListener listener = new GiftSearchInfoListener(this, activity);
        new JsonConverter();
        GiftSearchInfoCallback callback = new GiftSearchInfoCallback(repository, GiftSearchInfoResponse.class, listener, listener);

        // the parameter value is decoded at runtime
        short base = (short) (SaltKey.value() ^ 0x31b6);
        short factor = (short) (SaltKey.value() ^ 0x6727);
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int length = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = KeyTable.values[length % KeyTable.values.length];
            // Because + binds tighter than ^, mixed is table XOR (2*base + index*factor). The
            // carry loop then adds the character code.
            int doubled = (base & base) + (base | base);
            int product = length * factor;
            int mixed = tableValue ^ (doubled & product) + (doubled | product);
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            codes[length] = codec.fromCode(mixed);
            length = (length & 1) + (length | 1);
        }
        String value = new String(codes, 0, length);

        Map<String, String> param = new HashMap<>();
        // The parameter name comes from CodeDecoder.decodeRotated with a ShiftKey-derived short,
        // and the value comes from the loop above.
        param.put(CodeDecoder.decodeRotated("", (short) (ShiftKey.value() ^ 0xffffc981)), value);

        new RequestParams3().sendRequest(activity, RequestMethod.POST, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_SEARCH_INFO.getURL(), param, "", callback);
    }

    @Override
    public void onPhoneNumberEntered(Context context, String phoneNumber) {
        validatePhoneNumber(this, context, phoneNumber);
    }

    @Override
    public void onBack() {
        view.close();
    }

    @Override
    public void requestSend(SubGnbPaymentAuthActivity activity, String pin, String requestKey, String txId, long timestamp) {
        Object[] logArgs = new Object[4];
        logArgs[0] = pin;
        logArgs[1] = requestKey;
        logArgs[2] = txId;
        logArgs[3] = timestamp;
        String tag = StringDecoder.decode("", (short) (SaltKey.value() ^ 0x5dce));
        int dispatchKey = DispatchKey.value();
        int dispatchKey2 = DispatchKey.value();
        Tracer.w(tag,
                CharDecoder.decodePair("",
                (short) ((dispatchKey | 0xffffe7d2) & (~dispatchKey | ~-6190)), (short) (~-15251 & dispatchKey2 | ~dispatchKey2 & ~0x3b92)),
                logArgs);

        view.showProgress();

        PaymentAuthState info = new PaymentAuthState();
        // giftNo and paymentInflowPath come from senderInfo, while memo, payee, amount and order
        // number come from the stored confirm data.
        info.payAuthKey = senderInfo.giftNo;
        info.memo = sendInfo.memo;
        info.payeeName = sendInfo.payeeName;
        info.reference = sendInfo.reference;
        info.orderNumber = sendInfo.orderNumber;
        info.payerName = senderInfo.paymentInflowPath;
        info.timestamp = timestamp;

        // pin, requestKey and txId go into productName, transactionId and merchantId respectively.
        info.productName = pin;
        info.transactionId = requestKey;
        info.merchantId = txId;

        // PaymentAuthPresenterImpl receives the result, with this controller and the activity.
        repository.requestInit(activity, info, new PaymentAuthPresenterImpl(this, activity));
    }

    @Override
    public void openPointCharge(Activity activity) {
        PointChargeSelectActivity.startForResult(activity, RESULT_NEW_CONTACT);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void checkRealName(SubGnbPaymentAuthActivity activity, PaymentAuthState info) {
        if (!PhoneFormatter.isValidMobile(info.payeeName)) {
            view.showError(PaycoApplication.instance.getString(R.string.send_error_invalid_phonenumber));
            return;
        }

        view.showProgress();

        String phoneNo = info.payeeName;
        PaymentAuthListener listener = new PaymentAuthListener(this, activity, info);

        Map<String, String> param = new HashMap<>();

        // parameter names and values are decoded at runtime
        int saltKey = SaltKey.value();
        // base and offset each XOR one SaltKey read with a constant.
        short base = (short) (~4294 & saltKey | ~saltKey & 0x10c6);
        int saltKey2 = SaltKey.value();
        short offset = (short) (~4892 & saltKey2 | ~saltKey2 & 0x131c);
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int length = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character loses base + index, and then the carry loop adds offset.
            int shifted = codec.toCode(ch) - ((base & length) + (base | length));
            int carry = offset;
            while (carry != 0) {
                int partial = shifted ^ carry;
                carry = (shifted & carry) << 1;
                shifted = partial;
            }
            codes[length] = codec.fromCode(shifted);
            length = (length & 1) + (length | 1);
        }
        String fixedParamKey = new String(codes, 0, length);
        int seed = KeySeed.value();
        int seed2 = KeySeed.value();
        // The second parameter has a fixed key from the loop and a value decoded by
        // KeyDecoder.decodeMasked with two KeySeed-derived shorts.
        param.put(fixedParamKey,
                KeyDecoder.decodeMasked("", (short) ((seed | 0x4644) & (~seed | ~17988)),
                (short) (~26184 & seed2 | ~seed2 & 0x6648)));

        short phoneBase = (short) (DispatchKey.value() ^ 0xffffb351);
        int dispatchKey = DispatchKey.value();
        short phoneFactor = (short) (~-32079 & dispatchKey | ~dispatchKey & ~0x7d4e);
        int[] phoneCodes = new int["".length()];
        CharIterator phoneIt = new CharIterator("");
        int phoneLength = 0;
        while (phoneIt.hasNext()) {
            int ch = phoneIt.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = KeyTable.values[phoneLength % KeyTable.values.length];
            // product is index * phoneFactor + phoneBase. The code is reduced by product XOR the
            // cyclic table value.
            int product = phoneLength * phoneFactor;
            int carry = phoneBase;
            while (carry != 0) {
                int partial = product ^ carry;
                carry = (product & carry) << 1;
                product = partial;
            }
            phoneCodes[phoneLength] = codec.fromCode(code - (~product & tableValue | ~tableValue & product));
            phoneLength++;
        }
        // The phone number sent is the unformatted payeeName read at the start.
        param.put(new String(phoneCodes, 0, phoneLength), phoneNo);

        new JsonConverter();
        RealNameCallback callback = new RealNameCallback(repository, RealNameResponse.class, listener, listener);
        new RequestParams3().sendRequest(activity, RequestMethod.POST, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_REAL_NAME.getURL(), param, "", callback);
    }

    @Override
    public void loadRecentSendList(Activity activity) {
        view.showProgress();

        String listCount = String.valueOf(10);
        RecentSendListListener listener = new RecentSendListListener(this, activity);
        new JsonConverter();
        RecentSendListCallback callback = new RecentSendListCallback(repository, RecentSendListResponse.class, listener, listener);

        int offsetKey = OffsetKey.value();
        // The token is decoded from OffsetKey mixed with a constant, and it is sent under the key
        // from decodeShifted on the next line.
        String token = CharDecoder.decode("", (short) ((offsetKey | 0xffffad44) & (~offsetKey | ~-21180)));

        Map<String, String> param = new HashMap<>();
        param.put(TextDecoder.decodeShifted("", (short) (MaskKey.value() ^ 0x33ef)), token);

        // the parameter name is decoded at runtime
        int saltKey = SaltKey.value();
        short base = (short) (~22557 & saltKey | ~saltKey & 0x581d);
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int length = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The first carry loop gives 2*base, the AND/OR sum gives 3*base, the second adds the
            // position, and the last adds the character code.
            int sum = base;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = (sum & base) + (sum | base);
            int carry2 = length;
            while (carry2 != 0) {
                int partial = total ^ carry2;
                carry2 = (total & carry2) << 1;
                total = partial;
            }
            while (code != 0) {
                int partial = total ^ code;
                code = (total & code) << 1;
                total = partial;
            }
            codes[length] = codec.fromCode(total);
            length = (length & 1) + (length | 1);
        }
        param.put(new String(codes, 0, length), listCount);

        new RequestParams3().sendRequest(activity, RequestMethod.POST,
                ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_RECENT_SEND_LIST.getURL(), param, "", callback);
    }

    @Override
    public void requestSendWithToken(SubGnbPaymentAuthActivity activity, long timestamp, String token) {
        view.showProgress();

        PaymentAuthState info = new PaymentAuthState();
        info.payAuthKey = senderInfo.giftNo;
        info.memo = sendInfo.memo;
        info.payeeName = sendInfo.payeeName;
        info.reference = sendInfo.reference;
        info.orderNumber = sendInfo.orderNumber;
        info.payerName = senderInfo.paymentInflowPath;
        info.timestamp = timestamp;
        info.authToken = token;

        repository.requestInit(activity, info, new SendResultListener(this, activity));
    }

    @Override
    public void showContactPermission(Activity activity) {
        PermissionRequester2.requestPermission(activity, new ContactPickerPermissionListener(this, activity));
    }

    // routes numeric request codes to the methods of this controller
    @Override
    public Object dispatch(int code, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative code gives a negative index. That
        // index matches no case and goes to super.dispatch.
        int index = code % (0x586c8949 ^ DispatchKey.value());
        switch (index) {
            case 1:
                // Arguments are cast by position. A missing or wrongly typed argument throws
                // ArrayIndexOutOfBoundsException or ClassCastException, and a null Integer or Long
                // throws NullPointerException when unboxed.
                onResult((Activity) args[0], (Integer) args[1], (Integer) args[2], (Intent) args[3]);
                break;
            case 2:
                openContactPicker((Activity) args[0]);
                break;
            case 10:
                requestContactPermission((Activity) args[0]);
                break;
            case 11:
                searchReceiver((Context) args[0], (String) args[1], (PhoneNumSelectDialogListView) args[2], (Integer) args[3]);
                break;
            case 12:
                showRecentListDialog((Activity) args[0], (RecentSendListResponse) args[1]);
                break;
            case 13:
                showConfirmDialog((SubGnbPaymentAuthActivity) args[0], (PaymentAuthState) args[1], (String) args[2]);
                break;
            case 678:
                loadGiftSearchInfo((Activity) args[0]);
                break;
            case 792:
                onPhoneNumberEntered((Context) args[0], (String) args[1]);
                break;
            case 814:
                onBack();
                break;
            case 975:
                requestSend((SubGnbPaymentAuthActivity) args[0], (String) args[1], (String) args[2], (String) args[3], (Long) args[4]);
                break;
            case 1210:
                openPointCharge((Activity) args[0]);
                break;
            case 7044:
                onCancel();
                break;
            case 7051:
                checkRealName((SubGnbPaymentAuthActivity) args[0], (PaymentAuthState) args[1]);
                break;
            case 9040:
                loadRecentSendList((Activity) args[0]);
                break;
            case 11158:
                requestSendWithToken((SubGnbPaymentAuthActivity) args[0], (Long) args[1], (String) args[2]);
                break;
            case 11198:
                showContactPermission((Activity) args[0]);
                break;
            default:
                // The reduced index is passed on, not the original code, so the base class sees
                // the remainder.
                return super.dispatch(index, args);
        }
        return null;
    }

    /**
     * Inside the method, T is erased, so the cast checks nothing and the original Throwable is
     * thrown as is, even a checked one. At call sites T is inferred as unchecked, so no throws
     * clause is needed. The RuntimeException return type is never produced; it only lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
