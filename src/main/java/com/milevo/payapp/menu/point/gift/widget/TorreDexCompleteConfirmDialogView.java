/*
 * Fills a confirmation dialog for a completed point-gift send, showing the receiver name, send
 * amount, phone number, an optional memo and a two-line info list. The constructors call initView,
 * which inflates the layout, binds the views, and builds the info list from a preference value or
 * a fallback resource string. setDialogPhoneSendText then fills the fields from a PaymentAuthState
 * and a receiver nickname, so it needs initView to have bound the views first. Both paths go
 * through runAction. Localized strings come from methods looked up by reflection on the view's
 * context, with class and method names rebuilt at run time from seed-derived keys.
 */
package com.milevo.payapp.menu.point.gift.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.widget.DotTextListView;

import app.ui.AmountFormatter;
import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PaymentAuthState;
import app.ui.PcgRandom;
import app.ui.PhoneFormatter;
import app.ui.PreferenceStore;
import app.ui.RandomGenerator;
import app.ui.ResourceIds;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringShifter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 포인트 선물하기 송금완료 confirm 다이얼로그 view
 */
public class TorreDexCompleteConfirmDialogView extends FrameLayout {
    /**
     * Set once in the static initializer, from characters shifted back by a PcgRandom-derived key.
     */
    public static final String CONSTANT_TEXT;
    public ImageView nameAlertImage;
    public TextView phoneText;
    public TextView receiverNameText;
    public TextView sendAmountText;
    public TextView sendAmountDescText;
    public TextView phoneMemoText;
    public View phoneMemoWrap;
    public DotTextListView giftInfoList;

    static {
        // The mask is the XOR of two constants; the key is PcgRandom.seed() XORed with a value
        // derived from that mask, cut to a short.
        int mask = 0x2f64ee77 ^ 0x50e32247;
        short key = (short) (PcgRandom.seed() ^ (~2139611722 & mask | ~mask & 0x7f87e24a));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            int code = strategy.charToCode(ch);
            // tripled starts at 2 * key, and the carry loop adds key once more, making it 3 * key.
            int tripled = key + key;
            int addend = key;
            while (addend != 0) {
                int partial = tripled ^ addend;
                addend = (tripled & addend) << 1;
                tripled = partial;
            }
            // Each code is lowered by 3 * key plus its position.
            codes[length] = strategy.codeToChar(code - (tripled + length));
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        CONSTANT_TEXT = new String(codes, 0, length);
    }

    /**
     * All three constructors finish with initView(context), so the views are bound however the
     * dialog view is created.
     */
    public TorreDexCompleteConfirmDialogView(Context context) throws Throwable {
        super(context);
        initView(context);
    }

    public TorreDexCompleteConfirmDialogView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        initView(context);
    }

    public TorreDexCompleteConfirmDialogView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);
        initView(context);
    }

    // 전달된 action 코드에 해당하는 동작을 실행
    // 클래스와 메서드 이름은 런타임에 복원하여 reflection 으로 호출
    private Object runAction(int action, Object... args) throws Throwable {
        // As in the toast view, the action code modulo a SeedGenerator-derived value picks the
        // case, and unmatched remainders return null.
        switch (action % (0x586c8949 ^ SeedGenerator.seed())) {
            case 1:
                {
                    // The arguments must be a PaymentAuthState and then a String nickname, or the
                    // casts throw.
                    PaymentAuthState paymentAuthState = (PaymentAuthState) args[0];
                    String receiverNick = (String) args[1];
                    // A non-empty nickname shows the alert image and formats the wrong-name string
                    // with the nickname; a null or empty one takes the else branch.
                    if (!TextUtils.isEmpty(receiverNick)) {
                        nameAlertImage.setVisibility(View.VISIBLE);
                        Context context = getContext();
                        int wrongNameResId = ResourceIds.string.sendmain_input_complete_wrong_name;
                        Object[] formatArgs = {receiverNick};
                        int classSeed = PcgRandom.seed();
                        Class<?> contextClass = Class.forName(PayloadCodec.decode("",
                                (short) ((classSeed | 0x575b) & (~classSeed | ~22363))));
                        Class[] textMethodTypes = {int.class, Object[].class};
                        Object[] textMethodArgs = {wrongNameResId, formatArgs};
                        int methodSeed = SeedGenerator.seed();
                        Method textMethod = contextClass.getMethod(ByteUtils2.decodeMethodName("",
                                (short) (~-16248 & methodSeed | ~methodSeed & ~0x3f77)), textMethodTypes);
                        Object text;
                        try {
                            textMethod.setAccessible(true);
                            text = textMethod.invoke(context, textMethodArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String wrongNameText = (String) text;
                        // Rendered with Html.fromHtml, so markup in the formatted resource string
                        // is shown as styled text.
                        receiverNameText.setText(Html.fromHtml(wrongNameText));
                    } else {
                        // INVISIBLE rather than GONE keeps the image's space, so the name text
                        // does not shift between the two branches.
                        nameAlertImage.setVisibility(View.INVISIBLE);
                        TextView textView = receiverNameText;
                        Context context = getContext();
                        int noneResId = ResourceIds.string.point_gift_send_name_none;
                        int classSeed = SeedGenerator.seed();
                        Class<?> contextClass = Class.forName(ByteUtils4.decode("",
                                (short) (~-14307 & classSeed | ~classSeed & ~0x37e2)));
                        Class[] textMethodTypes = {int.class};
                        Object[] textMethodArgs = {noneResId};
                        int methodSeed = PcgRandom.seed();
                        Method textMethod = contextClass.getMethod(AppUtils2.decode("",
                                (short) (~25438 & methodSeed | ~methodSeed & 0x635e), (short) (PcgRandom.seed() ^ 0x1d85)), textMethodTypes);
                        Object text;
                        try {
                            textMethod.setAccessible(true);
                            text = textMethod.invoke(context, textMethodArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        textView.setText((String) text);
                    }
                    // The send amount comes from paymentAuthState.reference, formatted by
                    // AmountFormatter.
                    sendAmountText.setText(AmountFormatter.formatObject(paymentAuthState.reference));
                    TextView descView = sendAmountDescText;
                    Context context = getContext();
                    int descResId = ResourceIds.string.point_gift_send_input_complete_desc;
                    short classKey = (short) (SecureSeed.seed() ^ 0xfffff085);
                    short classStep = (short) (SecureSeed.seed() ^ 0xffffeac1);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.charToCode(ch);
                        int scaled = classLength * classStep;
                        // mixed is classKey XOR (position * classStep), and the next line adds it
                        // to the code through (a & b) + (a | b).
                        int mixed = ~classKey & scaled | ~scaled & classKey;
                        classCodes[classLength] = strategy.codeToChar((mixed & code) + (mixed | code));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = sum;
                        }
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] textMethodTypes = {int.class};
                    Object[] textMethodArgs = {descResId};
                    int methodSeed = RandomGenerator.seed();
                    short methodKey = (short) ((methodSeed | 0xffffd6a6) & (~methodSeed | ~-10586));
                    int methodStepSeed = RandomGenerator.seed();
                    short methodStep = (short) (~-18427 & methodStepSeed | ~methodStepSeed & ~0x47fa);
                    int[] methodCodes = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        methodCodes[methodLength] = strategy.codeToChar(strategy.charToCode(ch)
                                - (ShortTable.values[methodLength % ShortTable.values.length] ^ methodLength * methodStep + methodKey));
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    Method textMethod = contextClass.getMethod(new String(methodCodes, 0, methodLength), textMethodTypes);
                    Object text;
                    try {
                        textMethod.setAccessible(true);
                        text = textMethod.invoke(context, textMethodArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The description string is also rendered as HTML.
                    descView.setText(Html.fromHtml((String) text));

                    // payeeName is shown in the phone field after PhoneFormatter formats it.
                    phoneText.setText(PhoneFormatter.formatNumber(paymentAuthState.payeeName));
                    String memo = paymentAuthState.orderNumber;
                    // With no orderNumber the memo row is hidden and the case ends early;
                    // otherwise the row is shown with the memo text.
                    if (TextUtils.isEmpty(memo)) {
                        phoneMemoWrap.setVisibility(View.GONE);
                        break;
                    }
                    phoneMemoWrap.setVisibility(View.VISIBLE);
                    phoneMemoText.setText(memo);
                    break;
                }
            case 6:
                {
                    // View.inflate with this as the root attaches the layout's children here, so
                    // the lookups below find them.
                    inflate((Context) args[0], ResourceIds.layout.widget_point_gift_complete_confirm_dialog_view, this);

                    receiverNameText = (TextView) findViewById(ResourceIds.id.receiverNameTxt);
                    sendAmountText = (TextView) findViewById(ResourceIds.id.sendAmount);
                    sendAmountDescText = (TextView) findViewById(ResourceIds.id.sendAmountDesc);
                    phoneText = (TextView) findViewById(ResourceIds.id.phoneTxt);
                    phoneMemoText = (TextView) findViewById(ResourceIds.id.phoneMemoTxt);
                    phoneMemoWrap = findViewById(ResourceIds.id.phoneMemoWrap);
                    nameAlertImage = (ImageView) findViewById(ResourceIds.id.nameAlertImg);
                    // 안내문구
                    giftInfoList = (DotTextListView) findViewById(ResourceIds.id.giftInfoDotTextView);
                    // Key for the preference name, bit for bit ~(seed ^ 0x4b97) cut to a short.
                    int prefSeed = SeedProviderT.seed();
                    short prefKey = (short) (~-19352 & prefSeed | ~prefSeed & ~0x4b97);
                    int[] prefCodes = new int["".length()];
                    StringCursor prefCursor = new StringCursor("");
                    int prefLength = 0;
                    while (prefCursor.hasNext()) {
                        int ch = prefCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.charToCode(ch);
                        int doubled = prefKey;
                        int addend = prefKey;
                        while (addend != 0) {
                            int partial = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = partial;
                        }
                        // shift is 2 * prefKey + position: the carry loop doubled prefKey, and (a
                        // & b) + (a | b) adds the position.
                        int shift = (doubled & prefLength) + (doubled | prefLength);
                        prefCodes[prefLength] = strategy.codeToChar((shift & code) + (shift | code));
                        prefLength++;
                    }
                    // The stored preference value is used first; only when it is null or empty is
                    // the second alert resource string loaded instead.
                    String nameAlertMessageText = PreferenceStore.load(new String(prefCodes, 0, prefLength)).value;
                    if (TextUtils.isEmpty(nameAlertMessageText)) {
                        Context context = getContext();
                        int secondAlertResId = ResourceIds.string.point_gift_send_name_alert2;
                        int classSeed = SecureSeed.seed();
                        int classOffsetSeed = SecureSeed.seed();
                        Class<?> contextClass = Class.forName(PayloadCodec.decode("",
                                (short) ((classSeed | 0xffffa3df) & (~classSeed | ~-23585)),
                                (short) (~-7552 & classOffsetSeed | ~classOffsetSeed & ~0x1d7f)));
                        Class[] textMethodTypes = {int.class};
                        Object[] textMethodArgs = {secondAlertResId};
                        short methodKey = (short) (SeedProviderT.seed() ^ 0xffff92c9);
                        short methodOffset = (short) (SeedProviderT.seed() ^ 0xffffe321);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            methodCodes[methodLength] = strategy.codeToChar(strategy.charToCode(ch)
                                    - ((methodKey & methodLength) + (methodKey | methodLength)) - methodOffset);
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        Method textMethod = contextClass.getMethod(new String(methodCodes, 0, methodLength), textMethodTypes);
                        Object text;
                        try {
                            textMethod.setAccessible(true);
                            text = textMethod.invoke(context, textMethodArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        nameAlertMessageText = (String) text;
                    }
                    // The first alert string goes in before the preference or fallback text, which
                    // sets the order the dot list shows them.
                    ArrayList<String> giftInfoTextItems = new ArrayList<>();
                    Context context = getContext();
                    int firstAlertResId = ResourceIds.string.point_gift_send_name_alert1;
                    Class<?> contextClass = Class.forName(ByteUtils2.decodeClassName("", (short) (MersenneRandom.seed() ^ 0x74fc)));
                    Class[] textMethodTypes = {int.class};
                    Object[] textMethodArgs = {firstAlertResId};
                    int methodSeed = SecureSeed.seed();
                    Method textMethod = contextClass.getMethod(StringShifter.decode("",
                            (short) ((methodSeed | 0xffff84b3) & (~methodSeed | ~-31565))), textMethodTypes);
                    Object text;
                    try {
                        textMethod.setAccessible(true);
                        text = textMethod.invoke(context, textMethodArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    giftInfoTextItems.add((String) text);
                    giftInfoTextItems.add(nameAlertMessageText);
                    // The two lines are handed to the dot list in one addItems call after both are
                    // resolved.
                    giftInfoList.addItems(giftInfoTextItems);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Passes the context as args[0] to the inflating case, which ignores getContext for the
     * inflate itself.
     */
    private void initView(Context context) throws Throwable {
        runAction(582246, context);
    }

    /**
     * Public entry point; both arguments are forwarded in the order the fill case casts them.
     */
    public void setDialogPhoneSendText(PaymentAuthState paymentAuthState, String receiverNick) throws Throwable {
        runAction(1043181, paymentAuthState, receiverNick);
    }

    /**
     * Forwards any action code and arguments straight to runAction.
     */
    public Object callAction(int action, Object... args) throws Throwable {
        return runAction(action, args);
    }
}
