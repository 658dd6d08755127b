package com.milevo.payapp.menu.point.card.issuance.signed.address;

import app.ui.StringDecoder2;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.address.widget.AddressCheckBox;
import com.milevo.payapp.menu.address.widget.UnderlineTextView;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ActivityTransitions;
import app.ui.AddressViewClickListener;
import app.ui.BottomActionButtonStyle;
import app.ui.CharCodec;
import app.ui.ClassNameDecoder;
import app.ui.DispatchSeed;
import app.ui.DualKeyDecoder;
import app.ui.EncodedStringIterator;
import app.ui.ExtraSeed;
import app.ui.FlagSeed;
import app.ui.KeyTable;
import app.ui.MethodNameDecoder;
import app.ui.NextButtonListener;
import app.ui.OffsetDecoder;
import app.ui.PairDecoder;
import app.ui.PointCardRequestHelper;
import com.milevo.payapp.R;
import app.ui.ShiftDecoder;
import app.ui.TextUtil;
import app.ui.InputHook;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoPointCardSignedUserInputAddressActivity extends PaycoCompatActivity {
    public boolean argumentFlag;
    public TextView titleView;
    public String zipCode;
    public UnderlineTextView addressView;
    public PaycoPointCardInflowPath inflowPath;
    public PaycoAppBar appBar;
    public BottomActionButtonBar nextButtonBar;
    public String address;
    public AddressCheckBox senderCheckBox;
    public TextView lastStepMessageView;
    public String argumentText;
    public String addressDetail;
    public String roadAddress;
    public PointCardRequestHelper requestHelper;
    public final int classTag;

    public PaycoPointCardSignedUserInputAddressActivity() {
        classTag = 47471;
    }

    // Static members are reached through a call code reduced by a runtime modulus.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 48:
                {
                    Activity activity = (Activity) args[0];
                    PaycoPointCardInflowPath path = (PaycoPointCardInflowPath) args[1];
                    String text = (String) args[2];
                    boolean flag = (Boolean) args[3];
                    ActivityResultLauncher launcher = (ActivityResultLauncher) args[4];
                    Intent intent = new Intent(activity, PaycoPointCardSignedUserInputAddressActivity.class);
                    int textSeed = ExtraSeed.get();
                    short textKeyBase = (short) (~8530 & textSeed | ~textSeed & 0x2152);
                    short textKeyOffset = (short) (ExtraSeed.get() ^ 0xccc);
                    int[] textKeyChars = new int["".length()];
                    EncodedStringIterator textKeyIterator = new EncodedStringIterator("");
                    int textKeyLength = 0;
                    while (textKeyIterator.hasNext()) {
                        int encoded = textKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(encoded);
                        textKeyChars[textKeyLength] = codec.encode(textKeyBase + textKeyLength + codec.decode(encoded) - textKeyOffset);
                        textKeyLength++;
                    }
                    intent.putExtra(new String(textKeyChars, 0, textKeyLength), text);
                    int flagSeed = FlagSeed.get();
                    short flagKey = (short) (~19 & flagSeed | ~flagSeed & 0x13);
                    int[] flagKeyChars = new int["".length()];
                    EncodedStringIterator flagKeyIterator = new EncodedStringIterator("");
                    int flagKeyLength = 0;
                    while (flagKeyIterator.hasNext()) {
                        int encoded = flagKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(encoded);
                        flagKeyChars[flagKeyLength] = codec.encode(codec.decode(encoded) - ((flagKey & flagKeyLength) + (flagKey | flagKeyLength)));
                        flagKeyLength = (flagKeyLength & 1) + (flagKeyLength | 1);
                    }
                    intent.putExtra(new String(flagKeyChars, 0, flagKeyLength), flag);
                    int pathSeed = DispatchSeed.get();
                    short pathKey = (short) ((pathSeed | 0xffffc7b0) & (~pathSeed | ~-14416));
                    int[] pathKeyChars = new int["".length()];
                    EncodedStringIterator pathKeyIterator = new EncodedStringIterator("");
                    int pathKeyLength = 0;
                    while (pathKeyIterator.hasNext()) {
                        int encoded = pathKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(encoded);
                        pathKeyChars[pathKeyLength] = codec.encode(codec.decode(encoded) - (pathKey + pathKey + pathKey + pathKeyLength));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = pathKeyLength ^ carry;
                            carry = (pathKeyLength & carry) << 1;
                            pathKeyLength = sum;
                        }
                    }
                    intent.putExtra(new String(pathKeyChars, 0, pathKeyLength), path);
                    launcher.launch(intent);
                    ActivityTransitions.applyOpenTransition(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    public static void start(Activity activity, PaycoPointCardInflowPath path, String text, boolean flag,
            ActivityResultLauncher<Intent> launcher) {
        dispatchStatic(1055358, activity, path, text, flag, launcher);
    }

    private Object dispatchInstance(int code, Object... args) {
        try {
            Boolean result = null;
            int reducedCode = code % (0x586c8949 ^ DispatchSeed.get());
            switch (reducedCode) {
                case 49:
                    {
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        super.onActivityResult(requestCode, resultCode, data);
                        if (resultCode == -1) {
                            zipCode = data.getStringExtra(SearchAddressActivity.EXTRA_ZIP_CODE);
                            address = data.getStringExtra(SearchAddressActivity.EXTRA_ADDRESS);
                            addressDetail = data.getStringExtra(SearchAddressActivity.EXTRA_ADDRESS_DETAIL);
                            roadAddress = data.getStringExtra(SearchAddressActivity.EXTRA_ROAD_ADDRESS);
                            String displayAddress = data.getStringExtra(SearchAddressActivity.EXTRA_DISPLAY_ADDRESS);
                            addressView.setText(displayAddress);
                            nextButtonBar.setBottomActionButtonType(!TextUtil.isEmpty(displayAddress) ? BottomActionButtonStyle.TYPE.ENABLED : BottomActionButtonStyle.TYPE.DISABLED);
                        }
                        break;
                    }
                case 50:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(R.layout.payco_pointcard_input_address_activity);
                        requestHelper = new PointCardRequestHelper(this);
                        Intent textIntent = getIntent();
                        int textSeed = DispatchSeed.get();
                        argumentText = textIntent.getStringExtra(ShiftDecoder.decode("", (short) (~-31866 & textSeed | ~textSeed & ~0x7c79)));
                        Intent flagIntent = getIntent();
                        short flagFirstKey = (short) (FlagSeed.get() ^ 0x4d9);
                        int flagSeed = FlagSeed.get();
                        String flagKey = PairDecoder.decode("", flagFirstKey,
                                (short) ((flagSeed | 0x4999) & (~flagSeed | ~18841)));
                        int visible = 0;
                        argumentFlag = flagIntent.getBooleanExtra(flagKey, false);
                        Intent pathIntent = getIntent();
                        int pathSeed = ExtraSeed.get();
                        short pathKeyBase = (short) ((pathSeed | 0xc0b) & (~pathSeed | ~3083));
                        short pathKeyOffset = (short) (ExtraSeed.get() ^ 0x5579);
                        int[] pathKeyChars = new int["".length()];
                        EncodedStringIterator pathKeyIterator = new EncodedStringIterator("");
                        int pathKeyLength = 0;
                        while (pathKeyIterator.hasNext()) {
                            int encoded = pathKeyIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(encoded);
                            pathKeyChars[pathKeyLength] = codec.encode(codec.decode(encoded) - (pathKeyBase + pathKeyLength) - pathKeyOffset);
                            pathKeyLength = (pathKeyLength & 1) + (pathKeyLength | 1);
                        }
                        inflowPath = (PaycoPointCardInflowPath) pathIntent.getSerializableExtra(new String(pathKeyChars, 0, pathKeyLength));
                        appBar = (PaycoAppBar) findViewById(R.id.app_bar);
                        titleView = (TextView) findViewById(R.id.title_view);
                        this.lastStepMessageView = (TextView) findViewById(R.id.last_step_message_view);
                        addressView = (UnderlineTextView) findViewById(R.id.address_view);
                        nextButtonBar = (BottomActionButtonBar) findViewById(R.id.next_button_view);
                        senderCheckBox = (AddressCheckBox) findViewById(R.id.sender_check_box_view);
                        appBar.setTitle(null).setTheme(R.color.payco_white, R.color.payco_black);
                        this.lastStepMessageView.setVisibility(inflowPath == PaycoPointCardInflowPath.CARD_CONFIGURE ? 8 : visible);
                        addressView.setClickListener(new AddressViewClickListener(this));
                        titleView.setText(TextUtil.fromHtml(getString(R.string.point_card_signed_user_input_address_title)));
                        nextButtonBar.setOnBottomActionButtonListener(new NextButtonListener(this));
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            short firstOwnerKey = (short) (ExtraSeed.get()
                                    ^ ((~55621221 & 0x78eb6285 | ~2028692101 & 0x350b665) ^ 0x7bbb85ca));
                            int[] firstOwnerChars = new int["".length()];
                            EncodedStringIterator firstOwnerIterator = new EncodedStringIterator("");
                            int firstOwnerLength = 0;
                            while (firstOwnerIterator.hasNext()) {
                                int encoded = firstOwnerIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(encoded);
                                int decoded = codec.decode(encoded);
                                int shift = firstOwnerKey + firstOwnerKey + firstOwnerLength;
                                firstOwnerChars[firstOwnerLength] = codec.encode((shift & decoded) + (shift | decoded));
                                firstOwnerLength = (firstOwnerLength & 1) + (firstOwnerLength | 1);
                            }
                            String firstOwnerName = new String(firstOwnerChars, 0, firstOwnerLength);
                            int firstFieldMix = ~806858223 & 0x26174303 | ~639058691 & 0x3017adef;
                            int firstFieldMask = ~-369145413 & firstFieldMix | ~firstFieldMix & 0xe9ff49bb;
                            int firstFieldSeed = DispatchSeed.get();
                            short firstFieldBase = (short) ((firstFieldSeed | firstFieldMask) & (~firstFieldSeed | ~firstFieldMask));
                            short firstFieldStep = (short) (DispatchSeed.get() ^ (0x39f29b6f ^ 0x3ea8d635 ^ 0xf8a5b721));
                            int[] firstFieldChars = new int["".length()];
                            EncodedStringIterator firstFieldIterator = new EncodedStringIterator("");
                            int firstFieldLength = 0;
                            while (firstFieldIterator.hasNext()) {
                                int encoded = firstFieldIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(encoded);
                                int decoded = codec.decode(encoded);
                                int step = firstFieldLength * firstFieldStep;
                                firstFieldChars[firstFieldLength] = codec.encode(decoded - ((step | firstFieldBase) & (~step | ~firstFieldBase)));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = firstFieldLength ^ carry;
                                    carry = (firstFieldLength & carry) << 1;
                                    firstFieldLength = sum;
                                }
                            }
                            String firstFieldName = new String(firstFieldChars, 0, firstFieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> owner = Class.forName(firstOwnerName);
                                Field field;
                                if (0 != 0) {
                                    field = owner.getField(firstFieldName);
                                } else {
                                    field = owner.getDeclaredField(firstFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondOwnerMask = ~-353329738 & 0x150f50f4 | ~353325300 & 0xeaf09db6;
                                short secondOwnerBase = (short) (DispatchSeed.get() ^ (0x6f694ce4 ^ 0x9096dccc));
                                int secondOwnerSeed = DispatchSeed.get();
                                short secondOwnerOffset = (short) ((secondOwnerSeed | secondOwnerMask) & (~secondOwnerSeed | ~secondOwnerMask));
                                int[] secondOwnerChars = new int["".length()];
                                EncodedStringIterator secondOwnerIterator = new EncodedStringIterator("");
                                int secondOwnerLength = 0;
                                while (secondOwnerIterator.hasNext()) {
                                    int encoded = secondOwnerIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(encoded);
                                    int decoded = codec.decode(encoded);
                                    int shifted = secondOwnerBase;
                                    int addend = secondOwnerLength;
                                    while (addend != 0) {
                                        int partial = shifted ^ addend;
                                        addend = (shifted & addend) << 1;
                                        shifted = partial;
                                    }
                                    secondOwnerChars[secondOwnerLength] = codec.encode(decoded - shifted - secondOwnerOffset);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = secondOwnerLength ^ carry;
                                        carry = (secondOwnerLength & carry) << 1;
                                        secondOwnerLength = sum;
                                    }
                                }
                                String secondOwnerName = new String(secondOwnerChars, 0, secondOwnerLength);
                                short secondFieldKey = (short) (DispatchSeed.get() ^ (0x45057af1 | 0xbafaee61) & (~1157987057 | ~-1157960095));
                                int[] secondFieldChars = new int["".length()];
                                EncodedStringIterator secondFieldIterator = new EncodedStringIterator("");
                                int secondFieldLength = 0;
                                while (secondFieldIterator.hasNext()) {
                                    int encoded = secondFieldIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(encoded);
                                    secondFieldChars[secondFieldLength] = codec.encode(((secondFieldKey | secondFieldLength) & (~secondFieldKey | ~secondFieldLength)) + codec.decode(encoded));
                                    secondFieldLength++;
                                }
                                String secondFieldName = new String(secondFieldChars, 0, secondFieldLength);
                                Object secondFlag = null;
                                try {
                                    Class<?> owner = Class.forName(secondOwnerName);
                                    Field field;
                                    if (0 != 0) {
                                        field = owner.getField(secondFieldName);
                                    } else {
                                        field = owner.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int cachedOwnerMask = (0x8afc89a | 0x8afff36) & (~145737882 | ~145751862);
                                    int cachedOwnerSeed = DispatchSeed.get();
                                    String cachedOwnerName = ShiftDecoder.decodeReversed("", (short) (~cachedOwnerMask & cachedOwnerSeed | ~cachedOwnerSeed & cachedOwnerMask));
                                    int cachedFieldMix = 0x1a5a4f38 ^ 0x5edfe8fb;
                                    short cachedFieldKey = (short) (DispatchSeed.get() ^ (~1149618752 & cachedFieldMix | ~cachedFieldMix & 0x4485ca40));
                                    int[] cachedFieldChars = new int["".length()];
                                    EncodedStringIterator cachedFieldIterator = new EncodedStringIterator("");
                                    int cachedFieldLength = 0;
                                    while (cachedFieldIterator.hasNext()) {
                                        int encoded = cachedFieldIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(encoded);
                                        int decoded = codec.decode(encoded);
                                        int shifted = (cachedFieldKey & cachedFieldKey) + (cachedFieldKey | cachedFieldKey);
                                        int addend = cachedFieldLength;
                                        while (addend != 0) {
                                            int partial = shifted ^ addend;
                                            addend = (shifted & addend) << 1;
                                            shifted = partial;
                                        }
                                        cachedFieldChars[cachedFieldLength] = codec.encode(decoded - shifted);
                                        cachedFieldLength++;
                                    }
                                    String cachedFieldName = new String(cachedFieldChars, 0, cachedFieldLength);
                                    Object cachedWindowManager = null;
                                    try {
                                        Class<?> owner = Class.forName(cachedOwnerName);
                                        Field field;
                                        if (0 != 0) {
                                            field = owner.getField(cachedFieldName);
                                        } else {
                                            field = owner.getDeclaredField(cachedFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedWindowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedWindowManager == null) {
                                        int providerMask = ~102143930 & 0x616b107 | ~102150407 & 0x61697ba;
                                        int providerSeed = DispatchSeed.get();
                                        Class<?> contextProvider = Class.forName(ClassNameDecoder.decode("",
                                                (short) (~providerMask & providerSeed | ~providerSeed & providerMask)));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int getterMix = 0x6b1a446d ^ 0x6c3f776c;
                                        int getterMask = (getterMix | 0x7253748) & (~getterMix | ~119879496);
                                        int getterSeed = DispatchSeed.get();
                                        Method contextGetter = contextProvider.getDeclaredMethod(MethodNameDecoder.decode("",
                                                (short) (~getterMask & getterSeed | ~getterSeed & getterMask)), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceFirstMask = 0x56df4395 ^ 0x526cd1ce ^ 0x4b39a12;
                                            int serviceSecondMask = (0x2e39acde | 0x67575571) & (~775531742 | ~1733776753)
                                                    ^ 0x496ea5cd;
                                            int serviceFirstSeed = DispatchSeed.get();
                                            int serviceSecondSeed = DispatchSeed.get();
                                            String serviceName = DualKeyDecoder.decode("",
                                                    (short) (~serviceFirstMask & serviceFirstSeed | ~serviceFirstSeed & serviceFirstMask),
                                                    (short) ((serviceSecondSeed | serviceSecondMask) & (~serviceSecondSeed | ~serviceSecondMask)));
                                            int receiverFirstMask = (0x6f7ebd61 | 0x908100a6) & (~1870576993 | ~-1870593882);
                                            int receiverSecondMix = 0x41dc5eb6 ^ 0x79ac411d;
                                            int receiverSeed = DispatchSeed.get();
                                            Class<?> receiverClass = Class.forName(OffsetDecoder.decode("",
                                                    (short) ((receiverSeed | receiverFirstMask) & (~receiverSeed | ~receiverFirstMask)),
                                                    (short) (DispatchSeed.get() ^ (receiverSecondMix | 0xc78fdb53) & (~receiverSecondMix | ~-946873517))));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterFirstMix = (0x6f846272 | 0x34caf016) & (~1870946930 | ~885714966);
                                            int parameterSecondMask = 0x5c5af877 ^ 0xa3a525ae;
                                            short parameterFirstKey = (short) (DispatchSeed.get() ^ (parameterFirstMix | 0xa4b17ef4) & (~parameterFirstMix | ~-1531871500));
                                            int parameterSeed = DispatchSeed.get();
                                            parameterTypes[0] = Class.forName(DualKeyDecoder.decodeIndexed("", parameterFirstKey,
                                                    (short) (~parameterSecondMask & parameterSeed | ~parameterSeed & parameterSecondMask)));
                                            Object[] serviceArguments = {serviceName};
                                            int serviceMethodBaseMask = (0xd537091 | 0xd5304f1) & (~223572113 | ~223544561);
                                            int serviceMethodStepMask = (~973265446 & 0x5b8ed9ad | ~1536088493 & 0x3a02da26) ^ 0x618c2907;
                                            int serviceMethodBaseSeed = DispatchSeed.get();
                                            short serviceMethodBase = (short) ((serviceMethodBaseSeed | serviceMethodBaseMask) & (~serviceMethodBaseSeed | ~serviceMethodBaseMask));
                                            int serviceMethodStepSeed = DispatchSeed.get();
                                            short serviceMethodStep = (short) ((serviceMethodStepSeed | serviceMethodStepMask) & (~serviceMethodStepSeed | ~serviceMethodStepMask));
                                            int[] serviceMethodChars = new int["".length()];
                                            EncodedStringIterator serviceMethodIterator = new EncodedStringIterator("");
                                            int serviceMethodLength = 0;
                                            while (serviceMethodIterator.hasNext()) {
                                                int encoded = serviceMethodIterator.next();
                                                CharCodec codec = CharCodec.forCodePoint(encoded);
                                                int decoded = codec.decode(encoded);
                                                short tableKey = KeyTable.VALUES[serviceMethodLength % KeyTable.VALUES.length];
                                                int doubledBase = serviceMethodBase + serviceMethodBase;
                                                int step = serviceMethodLength * serviceMethodStep;
                                                int sum = tableKey ^ (doubledBase & step) + (doubledBase | step);
                                                while (decoded != 0) {
                                                    int partial = sum ^ decoded;
                                                    decoded = (sum & decoded) << 1;
                                                    sum = partial;
                                                }
                                                serviceMethodChars[serviceMethodLength] = codec.encode(sum);
                                                serviceMethodLength = (serviceMethodLength & 1) + (serviceMethodLength | 1);
                                            }
                                            Method serviceGetter = receiverClass.getMethod(new String(serviceMethodChars, 0, serviceMethodLength), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            String storeOwnerName = StringDecoder2.decode("",
                                                    (short) (ExtraSeed.get() ^ (0x6f2f57c4 ^ 0x6f2f0d09)));
                                            int storeFieldFirstMask = 0x4dea71b4 ^ 0x4dea0c4c;
                                            int storeFieldMix = (0x40679c3f | 0x2e93ddf6) & (~1080532031 | ~781442550);
                                            int storeFieldSecondMask = ~1861493505 & storeFieldMix | ~storeFieldMix & 0x6ef42301;
                                            int storeFieldFirstSeed = DispatchSeed.get();
                                            short storeFieldFirstKey = (short) ((storeFieldFirstSeed | storeFieldFirstMask) & (~storeFieldFirstSeed | ~storeFieldFirstMask));
                                            int storeFieldSecondSeed = DispatchSeed.get();
                                            short storeFieldSecondKey = (short) (~storeFieldSecondMask & storeFieldSecondSeed | ~storeFieldSecondSeed & storeFieldSecondMask);
                                            int[] storeFieldChars = new int["".length()];
                                            EncodedStringIterator storeFieldIterator = new EncodedStringIterator("");
                                            int storeFieldLength = 0;
                                            while (storeFieldIterator.hasNext()) {
                                                int encoded = storeFieldIterator.next();
                                                CharCodec codec = CharCodec.forCodePoint(encoded);
                                                storeFieldChars[storeFieldLength] = codec.encode(storeFieldFirstKey + storeFieldLength + codec.decode(encoded) + storeFieldSecondKey);
                                                storeFieldLength = (storeFieldLength & 1) + (storeFieldLength | 1);
                                            }
                                            String storeFieldName = new String(storeFieldChars, 0, storeFieldLength);
                                            try {
                                                Class<?> storeOwner = Class.forName(storeOwnerName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = storeOwner.getField(storeFieldName);
                                                } else {
                                                    field = storeOwner.getDeclaredField(storeFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int readOwnerMask = 0x413d1840 ^ 0x413d489b;
                                    int readOwnerSeed = DispatchSeed.get();
                                    short readOwnerKey = (short) ((readOwnerSeed | readOwnerMask) & (~readOwnerSeed | ~readOwnerMask));
                                    int[] readOwnerChars = new int["".length()];
                                    EncodedStringIterator readOwnerIterator = new EncodedStringIterator("");
                                    int readOwnerLength = 0;
                                    while (readOwnerIterator.hasNext()) {
                                        int encoded = readOwnerIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(encoded);
                                        int decoded = codec.decode(encoded);
                                        short tableKey = KeyTable.VALUES[readOwnerLength % KeyTable.VALUES.length];
                                        int shift = (readOwnerKey & readOwnerLength) + (readOwnerKey | readOwnerLength);
                                        readOwnerChars[readOwnerLength] = codec.encode(decoded - ((tableKey | shift) & (~tableKey | ~shift)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = readOwnerLength ^ carry;
                                            carry = (readOwnerLength & carry) << 1;
                                            readOwnerLength = sum;
                                        }
                                    }
                                    String readOwnerName = new String(readOwnerChars, 0, readOwnerLength);
                                    int readFieldMask = 0xbf4bef ^ 0x66504422 ^ 0x9910df8d;
                                    int readFieldSeed = DispatchSeed.get();
                                    String readFieldName = OffsetDecoder.decodeMixed("", (short) ((readFieldSeed | readFieldMask) & (~readFieldSeed | ~readFieldMask)),
                                            (short) (DispatchSeed.get() ^ (0x7fef404c | 0x8010c737) & (~2146385996 | ~-2146384073)));
                                    Object storedWindowManager = null;
                                    try {
                                        Class<?> owner = Class.forName(readOwnerName);
                                        Field field;
                                        if (0 != 0) {
                                            field = owner.getField(readFieldName);
                                        } else {
                                            field = owner.getDeclaredField(readFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedWindowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedWindowManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        short displayOwnerKey = (short) (FlagSeed.get() ^ (0x29d26b2d ^ 0x29d2143d));
                                        int[] displayOwnerChars = new int["".length()];
                                        EncodedStringIterator displayOwnerIterator = new EncodedStringIterator("");
                                        int displayOwnerLength = 0;
                                        while (displayOwnerIterator.hasNext()) {
                                            int encoded = displayOwnerIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(encoded);
                                            displayOwnerChars[displayOwnerLength] = codec.encode(codec.decode(encoded) - ((displayOwnerKey & displayOwnerLength) + (displayOwnerKey | displayOwnerLength)));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = displayOwnerLength ^ carry;
                                                carry = (displayOwnerLength & carry) << 1;
                                                displayOwnerLength = sum;
                                            }
                                        }
                                        String displayOwnerName = new String(displayOwnerChars, 0, displayOwnerLength);
                                        int displayFieldMask = (0x461b8f19 | 0x67d36dbd) & (~1176211225 | ~1741909437) ^ 0x21c88eb1;
                                        int displayFieldSeed = ExtraSeed.get();
                                        short displayFieldKey = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                                        int[] displayFieldChars = new int["".length()];
                                        EncodedStringIterator displayFieldIterator = new EncodedStringIterator("");
                                        int displayFieldLength = 0;
                                        while (displayFieldIterator.hasNext()) {
                                            int encoded = displayFieldIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(encoded);
                                            int decoded = codec.decode(encoded);
                                            int doubled = displayFieldKey;
                                            int addend = displayFieldKey;
                                            while (addend != 0) {
                                                int partial = doubled ^ addend;
                                                addend = (doubled & addend) << 1;
                                                doubled = partial;
                                            }
                                            int shift = doubled + displayFieldKey;
                                            int offset = displayFieldLength;
                                            while (offset != 0) {
                                                int partial = shift ^ offset;
                                                offset = (shift & offset) << 1;
                                                shift = partial;
                                            }
                                            displayFieldChars[displayFieldLength] = codec.encode(decoded - shift);
                                            displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                        }
                                        String displayFieldName = new String(displayFieldChars, 0, displayFieldLength);
                                        Object displayWindowManager = null;
                                        try {
                                            Class<?> owner = Class.forName(displayOwnerName);
                                            Field field;
                                            if (0 != 0) {
                                                field = owner.getField(displayFieldName);
                                            } else {
                                                field = owner.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayWindowManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayWindowManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int edgeMix = ~1967875864 & 0xfbdf1ca | ~264106442 & 0x754b6718;
                                        int edgeMargin = ~2062980761 & edgeMix | ~edgeMix & 0x7af69699;
                                        // Only touches away from the screen edges are recorded.
                                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                                                && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                default:
                    return super.dispatch(reducedCode, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchInstance(839491, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInstance(497379, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInstance(1091750, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
