/*
 * Lets a signed user confirm or change a delivery address before a point card reissue, and offers
 * a single next or fee button. launchActivity packs the card id, signed flag, inflow path and user
 * info into an Intent. onCreate reads those extras back, prefills the address line from the user
 * info and labels the bottom bar. A successful result from SearchAddressActivity replaces the
 * stored address fields and the shown text. dispatchTouchEvent, onActivityResult, onCreate and
 * onDestroy all route through handleMember with a selector, and the touch path may also pass
 * events to InputHook before normal dispatch.
 */
package com.milevo.payapp.menu.welfarepoint.card.reissuance.signed.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.address.widget.AddressCheckBox;
import com.milevo.payapp.menu.address.widget.UnderlineTextView;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ActivityLauncher7;
import app.ui.AddressClickListener;
import app.ui.AmountFormatter;
import app.ui.AppUtils2;
import app.ui.DualKeyStringDecoder;
import app.ui.FidoAuthPresenter2;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MaskSource;
import app.ui.MersenneRandom;
import app.ui.NextButtonListener;
import app.ui.OffsetStringDecoder;
import app.ui.PcgRandom;
import app.ui.PointCardRequests;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SaltSource;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SimpleStringDecoder;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringDecoderMCall;
import app.ui.TextFormatter2;
import app.ui.StringUtils2;
import app.ui.WelfarePointAddressCallback;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class WelfarePointCardReIssueSignedUserInputAddressActivity extends PaycoFidoNPassAuthCompatActivity {
    /**
     * Read once in onCreate from a Serializable extra; it stays null when the launching Intent has
     * no such extra.
     */
    public PaycoPointCardInflowPath inflowPath;
    /**
     * Card identifier from the launching Intent; launchActivity writes it as the first extra, and
     * onCreate must decode the same key to read it back.
     */
    public String cardId;
    // 우편번호
    public String zipCode;
    // 주소
    public String address;
    // 상세주소
    public String addressDetail;
    /**
     * Written only from a SearchAddressActivity result; unlike zipCode, address and addressDetail,
     * it is not seeded from userInfo in onCreate.
     */
    public String pendingDetail;
    /**
     * Parcelable taken from the launching Intent. onCreate dereferences it for zipCode, address,
     * addressDetail and fee, so a launch without this extra fails inside onCreate.
     */
    public PaycoPointCardReIssueUserInfo userInfo;
    /**
     * Created once in onCreate with this activity as its constructor argument, before any extra is
     * read.
     */
    public PointCardRequests requests;
    // TOP AppBar
    public PaycoAppBar appBar;
    // 타이틀
    public TextView titleView;
    // 주소
    public UnderlineTextView addressView;
    /**
     * Bound from sender_check_box_view in onCreate along with the other views.
     */
    public AddressCheckBox senderCheckBox;
    /**
     * Shows CONFIRM_ONLY when the shown address text is non-empty and CANCEL_ONLY otherwise; the
     * negative and positive labels are always set to the same text.
     */
    public BottomActionButtonBar bottomBar;
    /**
     * Read from the Intent in onCreate, with false as the default when the extra is absent.
     */
    public boolean isSigned;

    /**
     * Created and attached at the end of onCreate and reset in onDestroy. It is still null if
     * onCreate throws before reaching that point, which is why the destroy path checks it.
     */
    public FidoAuthPresenter2 authPresenter;
    /**
     * Final request code assigned once in the constructor, so every instance carries the same
     * value.
     */
    public final int addressRequestCode;

    /**
     * Only sets addressRequestCode; views, intent data and the presenter are all bound later in
     * onCreate.
     */
    public WelfarePointCardReIssueSignedUserInputAddressActivity() {
        addressRequestCode = 47471;
    }

    /**
     * Central dispatcher for the instance overrides. The selector is reduced modulo a value mixed
     * with MersenneRandom.nextInt(), and the remainder picks the activity-result, create, destroy
     * or touch body; other remainders go to the superclass dispatchMember. Arguments arrive in the
     * order each caller passed them. The body cases return null except the touch case, which
     * returns the Boolean from super.dispatchTouchEvent. Any Throwable, checked or not, leaves
     * through sneakyThrow.
     */
    private Object handleMember(int selector, Object... args) {
        try {
            Boolean result = null;
            // handleStatic reduces its selector the same way, so both switches depend on the same
            // MersenneRandom output at call time.
            int member = selector % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (member) {
                case 49:
                    {
                        // Activity-result body: args hold requestCode, resultCode and data as
                        // Integer, Integer and Intent, in that order.
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        // The superclass sees every result first. The request code is only passed
                        // on to super; the branch below depends on resultCode alone.
                        super.onActivityResult(requestCode, resultCode, data);
                        // -1 is Activity.RESULT_OK. Any other result leaves the stored address and
                        // the button state as they were. data is read without a null check on this
                        // path.
                        if (resultCode == -1) {
                            // Four extras replace zip code, address, detail and pendingDetail; if
                            // an extra is absent, getStringExtra yields null for that field.
                            zipCode = data.getStringExtra(SearchAddressActivity.keyPrefix);
                            address = data.getStringExtra(SearchAddressActivity.methodNameHolder);
                            addressDetail = data.getStringExtra(SearchAddressActivity.fieldNameHolder);
                            pendingDetail = data.getStringExtra(SearchAddressActivity.classNameHolder);
                            // The shown text comes from a separate fifth extra rather than being
                            // rebuilt from the fields above, which differs from how onCreate
                            // composes it.
                            String addressStr = data.getStringExtra(SearchAddressActivity.tagPrefix);
                            addressView.setText(addressStr);
                            // Same rule as in onCreate: non-empty text offers only the confirm
                            // button, empty or null text offers only cancel.
                            bottomBar.setBottomActionButtonType(!StringUtils2.isEmpty(addressStr) ? BottomActionButtonBar.TYPE.CONFIRM_ONLY : BottomActionButtonBar.TYPE.CANCEL_ONLY);
                        }
                        break;
                    }
                case 50:
                    {
                        // onCreate body: args[0] is the saved-state Bundle. super.onCreate must
                        // run before setContentView, and setContentView must run before any
                        // findViewById below.
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.payco_pointcard_input_address_activity);
                        requests = new PointCardRequests(this);
                        // The extra key is decoded at runtime with a key mixed from
                        // RegisterBank.computeIntHash(), and it has to match the key
                        // launchActivity used when it wrote cardId.
                        cardId = getIntent().getStringExtra(StringDecoderMCall.decodeA("", (short) (RegisterBank.computeIntHash() ^ 0x1a7c)));
                        Intent intent = getIntent();
                        int signedSeed = SeedGenerator.getCachedInt();
                        // (a | b) & (~a | ~b) is a ^ b, so the first key is signedSeed XOR 0x4e7b.
                        // getBooleanExtra returns false when the key is missing.
                        isSigned = intent.getBooleanExtra(ReflectionHelper.decodeString("",
                                (short) ((signedSeed | 0x4e7b) & (~signedSeed | ~20091)), (short) (SeedGenerator.getCachedInt() ^ 0x5e81)), false);
                        Intent pathIntent = getIntent();
                        int pathSeed = PcgRandom.nextLong();
                        // pathKey is pathSeed XOR a constant, by the same (a | b) & (~a | ~b)
                        // identity. The loop below builds the inflow-path key one character at a
                        // time.
                        short pathKey = (short) ((pathSeed | 0xffffafca) & (~pathSeed | ~-20534));
                        int[] pathChars = new int["".length()];
                        StringCursor pathCursor = new StringCursor("");
                        int pathLength = 0;
                        while (pathCursor.hasNext()) {
                            int code = pathCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // Each cursor code is first measured by the ShiftStrategy chosen for
                            // it. The adjusted value is later mapped back through the same
                            // strategy's transform.
                            int measured = strategy.measure(code);
                            short tableValue = ShortTable.values[pathLength % ShortTable.values.length];
                            // (a & b) + (a | b) equals a + b, so offset is pathKey + pathLength.
                            // For example, pathKey 5 at position 2 gives 7.
                            int offset = (pathKey & pathLength) + (pathKey | pathLength);
                            // ~offset & t | ~t & offset is offset ^ t, so the measured code is
                            // reduced by the ShortTable entry XOR offset before transform.
                            pathChars[pathLength] = strategy.transform(measured - (~offset & tableValue | ~tableValue & offset));
                            // Adds 1 to pathLength without using +: XOR gives the partial sum and
                            // AND shifted left gives the carry, repeated until the carry is 0. For
                            // pathLength 3: 3^1=2 with carry 2, 2^2=0 with carry 4, 0^4=4 with
                            // carry 0, giving 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = pathLength ^ carry;
                                carry = (pathLength & carry) << 1;
                                pathLength = sum;
                            }
                        }
                        // Read as Serializable and cast to PaycoPointCardInflowPath; a value of
                        // another type would throw ClassCastException here.
                        inflowPath = (PaycoPointCardInflowPath) pathIntent.getSerializableExtra(new String(pathChars, 0, pathLength));
                        Intent infoIntent = getIntent();
                        int infoSeed = PcgRandom.nextLong();
                        // infoKey is infoSeed XOR a constant; infoShift is a second PcgRandom
                        // value XORed with another constant.
                        short infoKey = (short) ((infoSeed | 0xffffcb2d) & (~infoSeed | ~-13523));
                        short infoShift = (short) (PcgRandom.nextLong() ^ 0xffffbf1c);
                        int[] infoChars = new int["".length()];
                        StringCursor infoCursor = new StringCursor("");
                        int infoLength = 0;
                        while (infoCursor.hasNext()) {
                            int code = infoCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // value starts at infoKey + infoLength, and the carry loop then adds
                            // measured to it. Each character therefore becomes transform(infoKey +
                            // position + measured - infoShift).
                            int value = (infoKey & infoLength) + (infoKey | infoLength);
                            while (measured != 0) {
                                int sum = value ^ measured;
                                measured = (value & measured) << 1;
                                value = sum;
                            }
                            infoChars[infoLength] = strategy.transform(value - infoShift);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = infoLength ^ carry;
                                carry = (infoLength & carry) << 1;
                                infoLength = sum;
                            }
                        }
                        // Must be present: zipCode, address, addressDetail and fee are read from
                        // it a few lines below without a null check.
                        userInfo = (PaycoPointCardReIssueUserInfo) infoIntent.getParcelableExtra(new String(infoChars, 0, infoLength));
                        // Views are looked up only after setContentView. Each id must exist in
                        // payco_pointcard_input_address_activity, or the first use of that view
                        // fails.
                        appBar = (PaycoAppBar) findViewById(ResourceIds6.id.app_bar);
                        titleView = (TextView) findViewById(ResourceIds6.id.title_view);
                        addressView = (UnderlineTextView) findViewById(ResourceIds6.id.address_view);
                        bottomBar = (BottomActionButtonBar) findViewById(ResourceIds6.id.next_button_view);
                        senderCheckBox = (AddressCheckBox) findViewById(ResourceIds6.id.sender_check_box_view);
                        // setup receives null and the chained call themes the bar with the white
                        // and black color resources.
                        appBar.setup(null).setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
                        // The title string resource is passed through StringUtils2.toStyledText
                        // before display, so any markup it contains is rendered rather than shown
                        // literally.
                        titleView.setText(StringUtils2.toStyledText(getString(ResourceIds6.string.point_card_signed_user_input_address_title)));
                        // The listener holds a reference to this activity; what a click does is
                        // decided inside AddressClickListener.
                        addressView.setClickListener(new AddressClickListener(this));
                        // Prefilling from userInfo means the screen shows the stored address
                        // before any search result arrives; onActivityResult later overwrites
                        // these three fields.
                        zipCode = userInfo.zipCode;
                        address = userInfo.address;
                        addressDetail = userInfo.addressDetail;
                        // prefixKey is MersenneRandom.nextInt() XOR a constant. Each prefix
                        // character is measured minus (prefixKey + position); for example,
                        // prefixKey 10 at position 3 subtracts 13.
                        short prefixKey = (short) (MersenneRandom.nextInt() ^ 0xffff809b);
                        int[] prefixChars = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int code = prefixCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            prefixChars[prefixLength] = strategy.transform(strategy.measure(code) - ((prefixKey & prefixLength) + (prefixKey | prefixLength)));
                            prefixLength++;
                        }
                        String prefix = new String(prefixChars, 0, prefixLength);
                        // The shown line is assembled as prefix, zip code, a decoded separator,
                        // address, a second decoded piece, then the detail. StringBuilder.append
                        // writes the text "null" for a null field.
                        StringBuilder builder = new StringBuilder(prefix).append(zipCode);
                        int separatorSeed = SaltSource.getInt();
                        // The separator key is separatorSeed XOR 0x3edd by the (a | b) & (~a | ~b)
                        // identity; its length is 0x3edd written in decimal, 16093.
                        StringBuilder addressBuilder = builder.append(SingleKeyDecoder.decode("", (short) ((separatorSeed | 0x3edd) & (~separatorSeed | ~16093))))
                                .append(address);
                        int detailSeed = MersenneRandom.nextInt();
                        // Since ~-31621 equals 0x7b84, detailKey keeps the bits where detailSeed
                        // and 0x7b84 agree, which is ~(detailSeed ^ 0x7b84).
                        short detailKey = (short) (~-31621 & detailSeed | ~detailSeed & ~0x7b84);
                        int[] detailChars = new int["".length()];
                        StringCursor detailCursor = new StringCursor("");
                        int detailLength = 0;
                        while (detailCursor.hasNext()) {
                            int code = detailCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // value is 2 * detailKey + position, and (value & measured) + (value |
                            // measured) adds measured to it before transform.
                            int value = detailKey + detailKey + detailLength;
                            detailChars[detailLength] = strategy.transform((value & measured) + (value | measured));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = detailLength ^ carry;
                                carry = (detailLength & carry) << 1;
                                detailLength = sum;
                            }
                        }
                        // Detail text completes the line; the same string decides the button type
                        // below, so what is shown and the button offered stay in step.
                        String senderInfo = addressBuilder.append(new String(detailChars, 0, detailLength)).append(addressDetail).toString();
                        addressView.setText(senderInfo);
                        bottomBar.setBottomActionButtonType(!StringUtils2.isEmpty(senderInfo) ? BottomActionButtonBar.TYPE.CONFIRM_ONLY : BottomActionButtonBar.TYPE.CANCEL_ONLY);
                        // A positive fee switches both labels to the fee text. A fee of zero or
                        // less falls back to the plain next label.
                        if (userInfo.fee > 0) {
                            String feeString = getString(ResourceIds6.string.point_card_re_issue_fee);
                            // The amount is formatted by AmountFormatter and joined with a decoded
                            // suffix through concatNullable. The result fills the placeholder of
                            // the fee string resource.
                            String formatObject = AmountFormatter.formatObject(userInfo.fee);
                            int feeSeed = PcgRandom.nextLong();
                            // feeKey is feeSeed XOR a constant, and feeStep keeps the bits where
                            // feeStepSeed agrees with 0x1609, since ~-5642 equals 0x1609.
                            short feeKey = (short) ((feeSeed | 0xffffc86d) & (~feeSeed | ~-14227));
                            int feeStepSeed = PcgRandom.nextLong();
                            short feeStep = (short) (~-5642 & feeStepSeed | ~feeStepSeed & ~0x1609);
                            int[] feeChars = new int["".length()];
                            StringCursor feeCursor = new StringCursor("");
                            int feeLength = 0;
                            while (feeCursor.hasNext()) {
                                int code = feeCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                // Each character subtracts (position * feeStep) XOR feeKey from
                                // the measured code; at position 0 only feeKey is subtracted.
                                feeChars[feeLength] = strategy.transform(strategy.measure(code) - (feeLength * feeStep ^ feeKey));
                                // (i & 1) + (i | 1) equals i + 1, so this advances one position
                                // per character.
                                feeLength = (feeLength & 1) + (feeLength | 1);
                            }
                            String format = String.format(feeString, TextFormatter2.concatNullable(formatObject, new String(feeChars, 0, feeLength)));
                            // Both labels get the same text, so whichever of the two button types
                            // the bar shows carries the fee.
                            bottomBar.setNegativeButtonLabel(format);
                            bottomBar.setPositiveButtonLabel(format);
                        } else {
                            String nextString = getString(ResourceIds6.string.next);
                            bottomBar.setNegativeButtonLabel(nextString);
                            bottomBar.setPositiveButtonLabel(nextString);
                        }
                        // The listener holds this activity; what the bottom bar's action does is
                        // decided inside NextButtonListener.
                        bottomBar.setOnBottomActionButtonListener(new NextButtonListener(this));
                        authPresenter = new FidoAuthPresenter2();
                        // The presenter is attached to this activity with a callback that also
                        // holds it. onDestroy resets this presenter, so the two must stay paired.
                        authPresenter.attachActivity(this, new WelfarePointAddressCallback(this));
                        break;
                    }
                case 51:
                    {
                        // Destroy body: the presenter is read into a local copy and null-checked,
                        // because it is null if onCreate threw before creating it. The reset runs
                        // before super.onDestroy.
                        FidoAuthPresenter2 fidoAuthPresenter2 = authPresenter;
                        if (fidoAuthPresenter2 != null) {
                            fidoAuthPresenter2.resetState();
                        }
                        super.onDestroy();
                        break;
                    }
                case 2521:
                    {
                        // Passes touches that are not near the screen edges to InputHook
                        MotionEvent event = (MotionEvent) args[0];
                        // The reflected lookups and recording all run under the InputHook class
                        // lock, so touch dispatch on any instance of this class waits for the
                        // others. super.dispatchTouchEvent runs only after the lock is released.
                        synchronized (InputHook.class) {
                            // The class name is decoded with a key of MersenneRandom.nextInt()
                            // XORed with a masked constant.
                            String hookClassName = StringDecoderMCall.decodeA("",
                                    (short) (MersenneRandom.nextInt() ^ (0x6b482151 | 0x94b7c057) & (~1799889233 | ~-1799897001)));
                            // The flag masks are computed from constants on every touch. flagKey
                            // and flagShift are each a fresh PcgRandom value XORed with one of
                            // them.
                            int flagMaskA = ~695095320 & 0x2fa9b54d | ~799651149 & 0x296e5018;
                            int flagMaskB = ~-113751598 & flagMaskA | ~flagMaskA & 0xf93849d2;
                            int flagMaskC = (~1896640684 & 0x79c99014 | ~2043252756 & 0x710c70ac) ^ 0xf73a2b27;
                            int flagSeed = PcgRandom.nextLong();
                            short flagKey = (short) ((flagSeed | flagMaskB) & (~flagSeed | ~flagMaskB));
                            int flagShiftSeed = PcgRandom.nextLong();
                            short flagShift = (short) ((flagShiftSeed | flagMaskC) & (~flagShiftSeed | ~flagMaskC));
                            int[] flagChars = new int["".length()];
                            StringCursor flagCursor = new StringCursor("");
                            int flagLength = 0;
                            while (flagCursor.hasNext()) {
                                int code = flagCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                // Each character is flagKey + position + measured + flagShift, and
                                // both additions are done by carry loops instead of +.
                                int value = flagKey + flagLength;
                                while (measured != 0) {
                                    int sum = value ^ measured;
                                    measured = (value & measured) << 1;
                                    value = sum;
                                }
                                int addend = flagShift;
                                while (addend != 0) {
                                    int sum = value ^ addend;
                                    addend = (value & addend) << 1;
                                    value = sum;
                                }
                                flagChars[flagLength] = strategy.transform(value);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = flagLength ^ carry;
                                    carry = (flagLength & carry) << 1;
                                    flagLength = sum;
                                }
                            }
                            String flagFieldName = new String(flagChars, 0, flagLength);
                            Object firstFlag = null;
                            // Any reflection failure is swallowed here, which leaves firstFlag
                            // null.
                            try {
                                Class<?> hookClass = Class.forName(hookClassName);
                                Field field;
                                // 0 != 0 is false, so getDeclaredField is always used. It finds
                                // fields declared on that class, including non-public ones, but
                                // not inherited ones.
                                if (0 != 0) {
                                    field = hookClass.getField(flagFieldName);
                                } else {
                                    field = hookClass.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                // A null receiver reads a static field, and setAccessible above
                                // lets a non-public one be read.
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            // Recording continues only while this first AtomicBoolean is false;
                            // once it is true, the touch goes straight to normal dispatch.
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondMaskA = 0x2110bc3c ^ 0x149da6c3;
                                // secondKey is SaltSource.getInt() XORed with a mask built from
                                // two fixed constants.
                                short secondKey = (short) (SaltSource.getInt() ^ (~898436432 & secondMaskA | ~secondMaskA & 0x358d0d50));
                                int[] secondChars = new int["".length()];
                                StringCursor secondCursor = new StringCursor("");
                                int secondLength = 0;
                                while (secondCursor.hasNext()) {
                                    int code = secondCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    short tableValue = ShortTable.values[secondLength % ShortTable.values.length];
                                    int offset = (secondKey & secondLength) + (secondKey | secondLength);
                                    // (t | o) & (~t | ~o) is t ^ o, so each character is measured
                                    // minus (table entry XOR (secondKey + position)).
                                    secondChars[secondLength] = strategy.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
                                    // (i & 1) + (i | 1) equals i + 1, which moves on to the next
                                    // position.
                                    secondLength = (secondLength & 1) + (secondLength | 1);
                                }
                                String secondClassName = new String(secondChars, 0, secondLength);
                                int secondMaskB = ~-1481902284 & 0x58547a11 | ~1481931281 & 0xa7abf734;
                                int secondMaskC = 0x51e8b5f3 ^ 0xae1755e4;
                                int secondSeedA = PcgRandom.nextLong();
                                int secondSeedB = PcgRandom.nextLong();
                                // The field name is decoded with two keys, each a PcgRandom value
                                // XORed with its own mask.
                                String secondFieldName = StringDecoder2.decodeWithKeyB("", (short) ((secondSeedA | secondMaskB) & (~secondSeedA | ~secondMaskB)),
                                        (short) ((secondSeedB | secondMaskC) & (~secondSeedB | ~secondMaskC)));
                                Object secondFlag = null;
                                try {
                                    Class<?> flagClass = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = flagClass.getField(secondFieldName);
                                    } else {
                                        field = flagClass.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                // Second gate: recording and the manager lookup continue only
                                // while this flag is false as well.
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerMask = ~1531644115 & 0x5b4b46db | ~1531659995 & 0x5b4b08d3;
                                    int managerSeed = SaltSource.getInt();
                                    // managerKey is managerSeed XOR managerMask, by the (a | b) &
                                    // (~a | ~b) identity.
                                    short managerKey = (short) ((managerSeed | managerMask) & (~managerSeed | ~managerMask));
                                    int[] managerChars = new int["".length()];
                                    StringCursor managerCursor = new StringCursor("");
                                    int managerLength = 0;
                                    while (managerCursor.hasNext()) {
                                        int code = managerCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measured = strategy.measure(code);
                                        // The inner carry loop adds the position to managerKey, so
                                        // each character is measured minus (managerKey +
                                        // position).
                                        int value = managerKey;
                                        int addend = managerLength;
                                        while (addend != 0) {
                                            int sum = value ^ addend;
                                            addend = (value & addend) << 1;
                                            value = sum;
                                        }
                                        managerChars[managerLength] = strategy.transform(measured - value);
                                        managerLength = (managerLength & 1) + (managerLength | 1);
                                    }
                                    String managerClassName = new String(managerChars, 0, managerLength);
                                    int managerFieldMask = 0x6b2437f7 ^ 0x94dbeb62;
                                    int managerFieldSeed = MersenneRandom.nextInt();
                                    short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                    int[] managerFieldChars = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int code = managerFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measured = strategy.measure(code);
                                        // value is 2 * managerFieldKey, and the loop adds the key
                                        // once more, giving 3 * key. Each character subtracts that
                                        // plus the position; for example, key 4 at position 1
                                        // subtracts 13.
                                        int value = managerFieldKey + managerFieldKey;
                                        int addend = managerFieldKey;
                                        while (addend != 0) {
                                            int sum = value ^ addend;
                                            addend = (value & addend) << 1;
                                            value = sum;
                                        }
                                        managerFieldChars[managerFieldLength] = strategy.transform(measured - ((value & managerFieldLength) + (value | managerFieldLength)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = managerFieldLength ^ carry;
                                            carry = (managerFieldLength & carry) << 1;
                                            managerFieldLength = sum;
                                        }
                                    }
                                    String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
                                    // The static field read into cachedManager decides whether a
                                    // WindowManager has to be fetched.
                                    Object cachedManager = null;
                                    try {
                                        Class<?> managerClass = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = managerClass.getField(managerFieldName);
                                        } else {
                                            field = managerClass.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Only when the static field read above holds null is a
                                    // WindowManager fetched and then written into a static field.
                                    if ((WindowManager) cachedManager == null) {
                                        int contextMaskA = (0x27db02a6 | 0x2025be3a) & (~668664486 | ~539344442);
                                        int contextMaskB = (contextMaskA | 0xf8010600) & (~contextMaskA | ~-134150656);
                                        int contextSeed = PcgRandom.nextLong();
                                        // A class is loaded by its decoded name, and a no-argument
                                        // static method on it is invoked to obtain a Context.
                                        Class<?> contextHolderClass = Class.forName(SimpleStringDecoder.decode("",
                                                (short) (~contextMaskB & contextSeed | ~contextSeed & contextMaskB)));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int getterMask = ~2047323099 & 0x5ab8279d | ~1522018205 & 0x7a07abdb;
                                        short getterKey = (short) (SeedProviderT.nextSeed() ^ (getterMask | 0xdf400adf) & (~getterMask | ~-549451041));
                                        short getterStep = (short) (SeedProviderT.nextSeed()
                                                ^ ((0x3dbd64bf | 0x7667c8fe) & (~1035822271 | ~1986513150) ^ 0xb425581e));
                                        int[] getterChars = new int["".length()];
                                        StringCursor getterCursor = new StringCursor("");
                                        int getterLength = 0;
                                        while (getterCursor.hasNext()) {
                                            int code = getterCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            getterChars[getterLength] = strategy.transform(strategy.measure(code) - (getterLength * getterStep ^ getterKey));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = getterLength ^ carry;
                                                carry = (getterLength & carry) << 1;
                                                getterLength = sum;
                                            }
                                        }
                                        Method declaredMethod = contextHolderClass.getDeclaredMethod(new String(getterChars, 0, getterLength), noParameterTypes);
                                        Object contextObject;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextObject = declaredMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            // Unwrapping InvocationTargetException lets the target
                                            // method's own exception propagate to the outer catch
                                            // instead of the reflective wrapper.
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextObject;
                                        // A null Context skips both the fetch and the cache write,
                                        // but the screen-size check below still runs.
                                        if (context != null) {
                                            int serviceMask = (0x386afa91 | 0x386a963d) & (~946535057 | ~946509373);
                                            int serviceSeed = KeyTable.getIntValue();
                                            // The service name is decoded with two keys, each
                                            // derived from a KeyTable.getIntValue() call.
                                            String serviceName = DualKeyStringDecoder.decode("", (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask),
                                                    (short) (KeyTable.getIntValue()
                                                    ^ (~1802009346 & 0x6b687960 | ~1802008928 & 0x6b687b02)));
                                            int contextClassMask = ~1637979678 & 0x61a182e4 | ~1637974756 & 0x61a1961e;
                                            int contextClassSeed = KeyTable.getIntValue();
                                            short contextClassKey = (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask));
                                            int[] contextClassChars = new int[""
                                                    .length()];
                                            StringCursor contextClassCursor = new StringCursor("");
                                            int contextClassLength = 0;
                                            while (contextClassCursor.hasNext()) {
                                                int code = contextClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int measured = strategy.measure(code);
                                                // (k | i) & (~k | ~i) is k ^ i, so each character is
                                                // (contextClassKey XOR position) + measured.
                                                int value = (contextClassKey | contextClassLength) & (~contextClassKey | ~contextClassLength);
                                                while (measured != 0) {
                                                    int sum = value ^ measured;
                                                    measured = (value & measured) << 1;
                                                    value = sum;
                                                }
                                                contextClassChars[contextClassLength] = strategy.transform(value);
                                                contextClassLength++;
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
                                            // The single parameter type of the looked-up method is
                                            // itself loaded from a decoded class name.
                                            Class[] serviceParameterTypes = new Class[1];
                                            int paramMaskA = ~1965190152 & 0x6a2ef05a | ~1781461082 & 0x75226c08;
                                            int paramMaskB = (paramMaskA | 0x1f0cd2ea) & (~paramMaskA | ~520934122);
                                            int paramSeed = KeyTable.getIntValue();
                                            short paramKey = (short) (~paramMaskB & paramSeed | ~paramSeed & paramMaskB);
                                            int[] paramChars = new int["".length()];
                                            StringCursor paramCursor = new StringCursor("");
                                            int paramLength = 0;
                                            while (paramCursor.hasNext()) {
                                                int code = paramCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int measured = strategy.measure(code);
                                                short tableValue = ShortTable.values[paramLength % ShortTable.values.length];
                                                // (k & k) + (k | k) is 2k, so value becomes 2 *
                                                // paramKey + position, and each character is (table
                                                // entry XOR value) + measured.
                                                int value = (paramKey & paramKey) + (paramKey | paramKey);
                                                int addend = paramLength;
                                                while (addend != 0) {
                                                    int sum = value ^ addend;
                                                    addend = (value & addend) << 1;
                                                    value = sum;
                                                }
                                                paramChars[paramLength] = strategy.transform((tableValue ^ value) + measured);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = paramLength ^ carry;
                                                    carry = (paramLength & carry) << 1;
                                                    paramLength = sum;
                                                }
                                            }
                                            serviceParameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                                            Object[] serviceArguments = {serviceName};
                                            int serviceMethodMask = (0x32baf277 | 0x6c1008d) & (~851112567 | ~113311885) ^ 0x347bb035;
                                            int serviceMethodSeed = SeedGenerator.getCachedInt();
                                            // getMethod finds only public methods, including
                                            // inherited ones. The method is then invoked on the
                                            // context with serviceName as its only argument.
                                            Method method = contextClass.getMethod(OffsetStringDecoder.decode("",
                                                    (short) ((serviceMethodSeed | serviceMethodMask) & (~serviceMethodSeed | ~serviceMethodMask))), serviceParameterTypes);
                                            Object serviceObject;
                                            try {
                                                method.setAccessible(true);
                                                serviceObject = method.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            // The invocation result is cast to WindowManager; any
                                            // other type would throw ClassCastException here.
                                            WindowManager manager = (WindowManager) (Object) serviceObject;
                                            int cacheMaskA = (0x17790c38 | 0x530f42f7) & (~393808952 | ~1393509111);
                                            int cacheMaskB = (cacheMaskA | 0x44767109) & (~cacheMaskA | ~1148612873);
                                            int cacheSeed = RegisterBank.computeIntHash();
                                            short cacheKey = (short) (~cacheMaskB & cacheSeed | ~cacheSeed & cacheMaskB);
                                            int[] cacheClassChars = new int["".length()];
                                            StringCursor cacheClassCursor = new StringCursor("");
                                            int cacheClassLength = 0;
                                            while (cacheClassCursor.hasNext()) {
                                                int code = cacheClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int measured = strategy.measure(code);
                                                // Each character is cacheKey + position + measured;
                                                // (value & m) + (value | m) is value + m.
                                                int value = cacheKey + cacheClassLength;
                                                cacheClassChars[cacheClassLength] = strategy.transform((value & measured) + (value | measured));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = cacheClassLength ^ carry;
                                                    carry = (cacheClassLength & carry) << 1;
                                                    cacheClassLength = sum;
                                                }
                                            }
                                            String cacheClassName = new String(cacheClassChars, 0, cacheClassLength);
                                            int cacheFieldMask = (~252130903 & 0x49004712 | ~1224754962 & 0xf073657) ^ 0xb9f8e414;
                                            int cacheFieldSeed = MersenneRandom.nextInt();
                                            short cacheFieldKey = (short) (~cacheFieldMask & cacheFieldSeed | ~cacheFieldSeed & cacheFieldMask);
                                            int[] cacheFieldChars = new int["".length()];
                                            StringCursor cacheFieldCursor = new StringCursor("");
                                            int cacheFieldLength = 0;
                                            while (cacheFieldCursor.hasNext()) {
                                                int code = cacheFieldCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int measured = strategy.measure(code);
                                                int doubled = cacheFieldKey;
                                                int addend = cacheFieldKey;
                                                while (addend != 0) {
                                                    int sum = doubled ^ addend;
                                                    addend = (doubled & addend) << 1;
                                                    doubled = sum;
                                                }
                                                // doubled is 2 * cacheFieldKey, so value is 3 *
                                                // cacheFieldKey + position, and the loop below adds
                                                // measured to it.
                                                int value = (doubled & cacheFieldKey) + (doubled | cacheFieldKey) + cacheFieldLength;
                                                while (measured != 0) {
                                                    int sum = value ^ measured;
                                                    measured = (value & measured) << 1;
                                                    value = sum;
                                                }
                                                cacheFieldChars[cacheFieldLength] = strategy.transform(value);
                                                cacheFieldLength++;
                                            }
                                            String cacheFieldName = new String(cacheFieldChars, 0, cacheFieldLength);
                                            try {
                                                Class<?> cacheClass = Class.forName(cacheClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = cacheClass.getField(cacheFieldName);
                                                } else {
                                                    field = cacheClass.getDeclaredField(cacheFieldName);
                                                }
                                                field.setAccessible(true);
                                                // Stores the fetched manager in the static field. If
                                                // this fails, the error is ignored and the fetched
                                                // instance is not kept.
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    // After the optional fetch, a WindowManager is read from a
                                    // static field; when that read gives null, the touch is not
                                    // recorded.
                                    int screenClassMaskA = (0x180a0136 | 0xe7f5fed4) & (~403308854 | ~-403308844);
                                    int screenClassMaskB = 0x38ad6c7c ^ 0x22877a11;
                                    int screenClassMaskC = ~-438985731 & screenClassMaskB | ~screenClassMaskB & 0xe5d59bfd;
                                    String screenClassName = AppUtils2.decodeB("", (short) (MaskSource.getInt() ^ screenClassMaskA),
                                            (short) (MaskSource.getInt() ^ screenClassMaskC));
                                    int screenFieldMaskA = 0x3b02396f ^ 0x306bd27e;
                                    int screenFieldMaskB = ~191479964 & screenFieldMaskA | ~screenFieldMaskA & 0xb69c09c;
                                    int screenFieldMaskC = ~306359578 & 0x59cca556 | ~1506583894 & 0x1242ad1a;
                                    int screenFieldMaskD = ~1267607278 & screenFieldMaskC | ~screenFieldMaskC & 0x4b8e26ee;
                                    int screenFieldSeedA = SeedGenerator.getCachedInt();
                                    int screenFieldSeedB = SeedGenerator.getCachedInt();
                                    // Field name decoded with two keys, each a SeedGenerator value
                                    // XORed with a mask built from constants.
                                    String screenFieldName = StringDecoder2.decodeWithKeyA("", (short) (~screenFieldMaskB & screenFieldSeedA | ~screenFieldSeedA & screenFieldMaskB),
                                            (short) ((screenFieldSeedB | screenFieldMaskD) & (~screenFieldSeedB | ~screenFieldMaskD)));
                                    Object screenManager = null;
                                    try {
                                        Class<?> screenClass = Class.forName(screenClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = screenClass.getField(screenFieldName);
                                        } else {
                                            field = screenClass.getDeclaredField(screenFieldName);
                                        }
                                        field.setAccessible(true);
                                        screenManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) screenManager != null) {
                                        // The metrics object is filled from the default display of
                                        // a WindowManager read from another static field found by
                                        // reflection.
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsClassMaskA = 0x1f8a591d ^ 0xe075d27c;
                                        int metricsClassMaskB = 0x3e10e08e ^ 0xc1ef166b;
                                        int metricsClassSeedA = SeedProviderT.nextSeed();
                                        int metricsClassSeedB = SeedProviderT.nextSeed();
                                        // Class name decoded with two keys, each a SeedProviderT
                                        // value XORed with a mask.
                                        String metricsClassName = AppUtils2.decodeWithKey("", (short) (~metricsClassMaskA & metricsClassSeedA | ~metricsClassSeedA & metricsClassMaskA),
                                                (short) ((metricsClassSeedB | metricsClassMaskB) & (~metricsClassSeedB | ~metricsClassMaskB)));
                                        int metricsFieldMaskA = (0x65bee8c4 | 0x9a412916) & (~1707010244 | ~-1707005674);
                                        int metricsFieldMaskB = 0x3c6e68b0 ^ 0x435dbbb3;
                                        int metricsFieldMaskC = ~-2134082206 & metricsFieldMaskB | ~metricsFieldMaskB & 0x80cc7d62;
                                        int metricsFieldSeedA = MaskSource.getInt();
                                        short metricsFieldKey = (short) (~metricsFieldMaskA & metricsFieldSeedA | ~metricsFieldSeedA & metricsFieldMaskA);
                                        int metricsFieldSeedB = MaskSource.getInt();
                                        short metricsFieldStep = (short) ((metricsFieldSeedB | metricsFieldMaskC) & (~metricsFieldSeedB | ~metricsFieldMaskC));
                                        int[] metricsFieldChars = new int["".length()];
                                        StringCursor metricsFieldCursor = new StringCursor("");
                                        int metricsFieldLength = 0;
                                        while (metricsFieldCursor.hasNext()) {
                                            int code = metricsFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            short tableValue = ShortTable.values[metricsFieldLength % ShortTable.values.length];
                                            // value is 2 * key + position * metricsFieldStep. Each
                                            // character is (table entry XOR value) + measured,
                                            // with the additions done by carry loops.
                                            int value = metricsFieldKey + metricsFieldKey;
                                            int addend = metricsFieldLength * metricsFieldStep;
                                            while (addend != 0) {
                                                int sum = value ^ addend;
                                                addend = (value & addend) << 1;
                                                value = sum;
                                            }
                                            int shifted = tableValue ^ value;
                                            while (measured != 0) {
                                                int sum = shifted ^ measured;
                                                measured = (shifted & measured) << 1;
                                                shifted = sum;
                                            }
                                            metricsFieldChars[metricsFieldLength] = strategy.transform(shifted);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = metricsFieldLength ^ carry;
                                                carry = (metricsFieldLength & carry) << 1;
                                                metricsFieldLength = sum;
                                            }
                                        }
                                        String metricsFieldName = new String(metricsFieldChars, 0, metricsFieldLength);
                                        Object metricsManager = null;
                                        try {
                                            Class<?> metricsClass = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = metricsClass.getField(metricsFieldName);
                                            } else {
                                                field = metricsClass.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        // Coordinates are truncated to whole pixels before the
                                        // edge test.
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        // The margin is computed from fixed constants on each
                                        // touch, so every call uses the same value.
                                        int margin = ~1426640724 & 0x5508cf1f | ~1426640671 & 0x5508cf54;
                                        // The checks are strict, so a touch exactly on the margin
                                        // line on any of the four sides is not recorded.
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            // InputHook.record is given the same event twice in a
                                            // row.
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        // Runs for every touch that gets this far, whether or not it was recorded,
                        // so view dispatch is skipped only when an exception is thrown earlier in
                        // this case.
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                default:
                    // Remainders with no case here are handed to the superclass's dispatchMember,
                    // with the arguments unchanged.
                    return super.dispatchMember(member, args);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as ClassNotFoundException escape methods
            // that declare none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static entry point for other screens. It forwards its arguments in the order case 48 reads
     * them: activity, inflow path, card id, signed flag, user info.
     */
    public static void launchActivity(Activity srcActivity, PaycoPointCardInflowPath inflowPath, String cardId, boolean isSigned,
            PaycoPointCardReIssueUserInfo userInfo) {
        handleStatic(181998, srcActivity, inflowPath, cardId, isSigned, userInfo);
    }

    /**
     * Static counterpart of handleMember, using the same modulus. Case 48 builds and starts the
     * launch Intent; every other remainder returns null without doing anything.
     */
    public static Object handleStatic(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 48:
                {
                    Activity activity = (Activity) args[0];
                    PaycoPointCardInflowPath inflowPath = (PaycoPointCardInflowPath) args[1];
                    String cardId = (String) args[2];
                    boolean isSigned = (Boolean) args[3];
                    PaycoPointCardReIssueUserInfo pointCardUserInfo = (PaycoPointCardReIssueUserInfo) args[4];
                    // An explicit Intent for this class. Each extra key is decoded at runtime and
                    // must equal the key onCreate decodes for the same value.
                    Intent intent = new Intent(activity, WelfarePointCardReIssueSignedUserInputAddressActivity.class);
                    int cardKeySeed = KeyTable.getIntValue();
                    // 0x6bc7 is 27591, so the first key is cardKeySeed XOR 0x6bc7; the second is
                    // another KeyTable value XOR 0x36aa.
                    intent.putExtra(AppUtils2.decodeB("", (short) (~27591 & cardKeySeed | ~cardKeySeed & 0x6bc7),
                            (short) (KeyTable.getIntValue() ^ 0x36aa)), cardId);
                    short signedKey = (short) (SeedProviderT.nextSeed() ^ 0xffffb2bc);
                    int signedSeed = SeedProviderT.nextSeed();
                    // -19779 is 0xffffb2bd as an int, so the second key is signedSeed XOR
                    // 0xffffb2bd by the (a | b) & (~a | ~b) identity.
                    intent.putExtra(StringDecoder2.decodeWithKeyA("", signedKey, (short) ((signedSeed | 0xffffb2bd) & (~signedSeed | ~-19779))),
                            isSigned);
                    int pathSeedA = SeedProviderT.nextSeed();
                    int pathSeedB = SeedProviderT.nextSeed();
                    // Both keys are SeedProviderT values mixed with constants; onCreate reads this
                    // extra with getSerializableExtra.
                    intent.putExtra(AppUtils2.decodeWithKey("",
                            (short) ((pathSeedA | 0xffffc26c) & (~pathSeedA | ~-15764)), (short) (~-32252 & pathSeedB | ~pathSeedB & ~0x7dfb)),
                            inflowPath);
                    int infoSeed = SaltSource.getInt();
                    // 0x529 is 1321, so infoKey is infoSeed XOR 0x529; infoStep is another
                    // SaltSource value XOR 0x5b4a.
                    short infoKey = (short) (~1321 & infoSeed | ~infoSeed & 0x529);
                    short infoStep = (short) (SaltSource.getInt() ^ 0x5b4a);
                    int[] infoChars = new int["".length()];
                    StringCursor infoCursor = new StringCursor("");
                    int infoLength = 0;
                    while (infoCursor.hasNext()) {
                        int code = infoCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        short tableValue = ShortTable.values[infoLength % ShortTable.values.length];
                        int doubled = (infoKey & infoKey) + (infoKey | infoKey);
                        int stepped = infoLength * infoStep;
                        // + binds tighter than ^, so value is tableValue ^ (2 * infoKey + position
                        // * infoStep), and the carry loop then adds measured. At position 0 this
                        // is tableValue ^ (2 * infoKey) plus measured.
                        int value = tableValue ^ (doubled & stepped) + (doubled | stepped);
                        while (measured != 0) {
                            int sum = value ^ measured;
                            measured = (value & measured) << 1;
                            value = sum;
                        }
                        infoChars[infoLength] = strategy.transform(value);
                        infoLength++;
                    }
                    // The user info goes in as the last extra; onCreate reads it back with
                    // getParcelableExtra and needs it to be present.
                    intent.putExtra(new String(infoChars, 0, infoLength), pointCardUserInfo);
                    activity.startActivity(intent);
                    // The transition is applied to the source activity after startActivity has
                    // been called.
                    ActivityLauncher7.applyActivityTransition(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Unboxes the Boolean that the touch case sets from super.dispatchTouchEvent.
        return (Boolean) handleMember(596891, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The ints are boxed into the argument array here and cast back to Integer in the result
        // body.
        handleMember(72829, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle, which may be null on a first launch, is passed through unchanged to
        // super.onCreate.
        handleMember(582290, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Called with no arguments; the destroy body only touches the presenter and super.
        handleMember(1200921);
    }

    @Override
    public Object dispatchMember(int selector, Object... args) {
        // Public route into handleMember for selectors coming from outside. Remainders with no
        // case here go on to the superclass's dispatchMember, forming a chain up the class
        // hierarchy.
        return handleMember(selector, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown as it is. The declared
        // RuntimeException return is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
