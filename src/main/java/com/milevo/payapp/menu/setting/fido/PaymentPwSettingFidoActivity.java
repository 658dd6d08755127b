package com.milevo.payapp.menu.setting.fido;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.pridalio.android.fidouaf.rp.ToastFidoUafExtraInfo;
import com.pridalio.android.fidouaf.rp.ToastFidoUafManager;

import java.util.Hashtable;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DeregisterCallback;
import app.ui.DeviceId;
import app.ui.DispatchKey;
import app.ui.FidoCallback;
import app.ui.FidoConfig;
import app.ui.FidoReceiver;
import app.ui.FidoRegisterCallback;
import app.ui.FidoRequest;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.KeySeed;
import app.ui.Logger2;
import app.ui.RegisterClickListener;
import app.ui.RequestDecoder;
import app.ui.SaltSeed;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.UnregisterClickListener;

/**
 * 지문 간편결제를 위해 단말 지문을 등록하는 화면<br>
 */
public class PaymentPwSettingFidoActivity extends LoginBaseActivity {
    public static String tag;

    public FidoCallback callback = null;
    public FidoRequest fidoRequest;
    public BroadcastReceiver fidoReceiver = new FidoReceiver(this);

    static {
        tag = "";
        tag = IntMath2.decode("", (short) IntMath2.mix(KeyProvider2.value(), -31745));
    }

    public static String getTag() {
        return (String) dispatchStatic(660487, new Object[0]);
    }

    // Runs the static handler selected by the reduced code
    public static Object dispatchStatic(int n, Object... objects) {
        String string = null;
        switch (n % (0xa00ffc5f ^ DispatchKey.key())) {
            case 7:
                string = tag;
                break;
            case 8: {
                PaymentPwSettingFidoActivity paymentPwSettingFidoActivity = (PaymentPwSettingFidoActivity) objects[0];

                ToastFidoUafExtraInfo info = new ToastFidoUafExtraInfo();
                Hashtable<String, String> transactionInfo = new Hashtable<>();
                DeviceId.getInstance();
                String deviceId = DeviceId.deviceId;
                transactionInfo.put(StringDecoder3.decodeWithKeys("", (short) (SeedProvider2.value() ^ 0x1d3c), (short) (SeedProvider2.value() ^ 0x606)), deviceId);

                short nameKeyShift = (short) StringDecoder.mix(KeyProvider2.value(), -19165);
                int[] nameKeyCodes = new int["".length()];
                CodePointIterator nameKeyIterator = new CodePointIterator("");
                int nameKeyLength = 0;
                while (nameKeyIterator.hasNext()) {
                    int codePoint = nameKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    nameKeyCodes[nameKeyLength] = codec.encode(codec.decode(codePoint) - (StringDecoder3.add(nameKeyShift, nameKeyShift) + nameKeyLength));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = nameKeyLength ^ carry;
                        carry = (nameKeyLength & carry) << 1;
                        nameKeyLength = sum;
                    }
                }
                String nameParam = new String(nameKeyCodes, 0, nameKeyLength);

                short nameShift = (short) StringDecoder.mix(KeyProvider.value(), 7713);
                int nameKey = KeyProvider.value();
                short nameOffset = (short) ((nameKey | 0x3705) & (~nameKey | ~14085));
                int[] nameCodes = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = StringDecoder3.add((nameShift & nameLength) + (nameShift | nameLength), codec.decode(codePoint));
                    int carry = nameOffset;
                    while (carry != 0) {
                        int sum = decoded ^ carry;
                        carry = (decoded & carry) << 1;
                        decoded = sum;
                    }
                    nameCodes[nameLength] = codec.encode(decoded);
                    nameLength = StringDecoder2.add(nameLength, 1);
                }
                transactionInfo.put(nameParam, new String(nameCodes, 0, nameLength));

                String appVersion = DeviceId.getInstance().getAppVersion();
                short versionShift = (short) IntMath.mix(SeedProvider.value(), 15547);
                int[] versionCodes = new int["".length()];
                CodePointIterator versionIterator = new CodePointIterator("");
                int versionLength = 0;
                while (versionIterator.hasNext()) {
                    int codePoint = versionIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    versionCodes[versionLength] = codec.encode(codec.decode(codePoint) - IntMath.add(StringDecoder3.add((versionShift & versionShift) + (versionShift | versionShift), versionShift), versionLength));
                    versionLength = (versionLength & 1) + (versionLength | 1);
                }
                transactionInfo.put(new String(versionCodes, 0, versionLength), appVersion);

                info.setExtraInfo(transactionInfo);

                ToastFidoUafManager.getInstance().deregisterByInternal(paymentPwSettingFidoActivity, info, new DeregisterCallback(paymentPwSettingFidoActivity));
                break;
            }
            default:
                return null;
        }
        return string;
    }

    // Runs the handler selected by the reduced code; other codes go to the base class
    private Object dispatchEvent(int code, Object... args) {
        int caseId = code % (0xa00ffc5f ^ DispatchKey.key());
        switch (caseId) {
            case 1: {
                ProgressDialogs.showProgress(PaymentPwSettingFidoActivity.this, "", false, 1291845632);
                int logKey = KeyProvider.value();
                Logger2.debug(PaymentPwSettingFidoActivity.tag, StringDecoder.decodeWithKeys("", (short) (~21340 & logKey | ~logKey & 0x535c), (short) IntMath2.mix(KeyProvider.value(), 5716)));

                FidoRegisterCallback registerCallback = new FidoRegisterCallback(this);
                ToastFidoUafExtraInfo info = new ToastFidoUafExtraInfo();
                Hashtable<String, String> transactionInfo = new Hashtable<>();

                DeviceId.getInstance();
                String deviceId = DeviceId.deviceId;
                transactionInfo.put(IntMath2.decode("", (short) IntMath2.mix(KeySeed.value(), 10809)), deviceId);

                short nameShift = (short) IntMath.mix(KeyProvider.value(), 1195);
                int nameKey = KeyProvider.value();
                short nameOffset = (short) ((nameKey | 0x1f6c) & (~nameKey | ~8044));
                int[] nameCodes = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int shift = nameShift;
                    int carry = nameLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    nameCodes[nameLength] = codec.encode((shift & decoded) + (shift | decoded) - nameOffset);
                    int one = 1;
                    while (one != 0) {
                        int sum = nameLength ^ one;
                        one = (nameLength & one) << 1;
                        nameLength = sum;
                    }
                }
                transactionInfo.put(new String(nameCodes, 0, nameLength), StringDecoder2.decode("", (short) StringDecoder.mix(KeyProvider.value(), 12921)));

                String appVersion = DeviceId.getInstance().getAppVersion();
                short versionShift = (short) StringDecoder.mix(KeyProvider.value(), 7247);
                int versionKey = KeyProvider.value();
                short versionOffset = (short) (~21776 & versionKey | ~versionKey & 0x5510);
                int[] versionCodes = new int["".length()];
                CodePointIterator versionIterator = new CodePointIterator("");
                int versionLength = 0;
                while (versionIterator.hasNext()) {
                    int codePoint = versionIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = StringDecoder2.add((versionShift & versionLength) + (versionShift | versionLength), codec.decode(codePoint));
                    versionCodes[versionLength] = codec.encode((decoded & versionOffset) + (decoded | versionOffset));
                    versionLength = (versionLength & 1) + (versionLength | 1);
                }
                transactionInfo.put(new String(versionCodes, 0, versionLength), appVersion);

                String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(fidoRequest);
                short requestShift = (short) IntMath.mix(KeyProvider.value(), 23010);
                int[] requestCodes = new int["".length()];
                CodePointIterator requestIterator = new CodePointIterator("");
                int requestLength = 0;
                while (requestIterator.hasNext()) {
                    int codePoint = requestIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int shift = StringDecoder3.add(requestShift, requestShift);
                    int carry = requestShift;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    requestCodes[requestLength] = codec.encode(decoded - ((shift & requestLength) + (shift | requestLength)));
                    requestLength = (requestLength & 1) + (requestLength | 1);
                }
                transactionInfo.put(new String(requestCodes, 0, requestLength), requestJson);

                info.setExtraInfo(transactionInfo);

                StringBuilder logBuilder = new StringBuilder();
                short logShift = (short) (DispatchKey.value() ^ 0xffffd4d8);
                int[] logCodes = new int["".length()];
                CodePointIterator logIterator = new CodePointIterator("");
                int logLength = 0;
                while (logIterator.hasNext()) {
                    int codePoint = logIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    logCodes[logLength] = codec.encode(codec.decode(codePoint) - StringDecoder3.add(logShift, logLength));
                    logLength++;
                }
                Logger2.debug(tag, logBuilder.append(new String(logCodes, 0, logLength))
                        .append(new GsonBuilder().disableHtmlEscaping().create().toJson(fidoRequest)).toString());

                ToastFidoUafManager.getInstance().register(this, info, registerCallback, FidoConfig.getInstance(this).getRegisterOption());
                break;
            }
            case 9: {
                ToastFidoUafExtraInfo info = new ToastFidoUafExtraInfo();
                Hashtable<String, String> transactionInfo = new Hashtable<>();

                DeviceId.getInstance();
                String deviceId = DeviceId.deviceId;
                int idKey = DispatchKey.value();
                short idShift = (short) (~-14626 & idKey | ~idKey & ~0x3921);
                int[] idCodes = new int["".length()];
                CodePointIterator idIterator = new CodePointIterator("");
                int idLength = 0;
                while (idIterator.hasNext()) {
                    int codePoint = idIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int shift = idShift;
                    int carry = idLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    idCodes[idLength] = codec.encode(decoded - shift);
                    idLength++;
                }
                transactionInfo.put(new String(idCodes, 0, idLength), deviceId);

                String nameParam = IntMath.decode("", (short) StringDecoder.mix(KeyProvider2.value(), -31338));
                short nameShift = (short) (SaltSeed.value() ^ 0xffffb560);
                short nameOffset = (short) IntMath.mix(SaltSeed.value(), -6399);
                int[] nameCodes = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    nameCodes[nameLength] = codec.encode(codec.decode(codePoint) - StringDecoder2.add(nameShift, nameLength) - nameOffset);
                    nameLength = IntMath.add(nameLength, 1);
                }
                transactionInfo.put(nameParam, new String(nameCodes, 0, nameLength));

                String appVersion = DeviceId.getInstance().getAppVersion();
                short versionShift = (short) StringDecoder.mix(SeedProvider2.value(), 18249);
                int[] versionCodes = new int["".length()];
                CodePointIterator versionIterator = new CodePointIterator("");
                int versionLength = 0;
                while (versionIterator.hasNext()) {
                    int codePoint = versionIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    versionCodes[versionLength] = codec.encode(StringDecoder3.add(StringDecoder3.add(StringDecoder3.add(versionShift, versionShift), versionLength), decoded));
                    versionLength = StringDecoder3.add(versionLength, 1);
                }
                transactionInfo.put(new String(versionCodes, 0, versionLength), appVersion);

                info.setExtraInfo(transactionInfo);

                ToastFidoUafManager.getInstance().deregisterByInternal(this, info, new DeregisterCallback(this));
                break;
            }
            case 10: {
                int requestCode2 = (int) args[0];
                int resultCode2 = (int) args[1];
                Intent data2 = (Intent) args[2];

                super.onActivityResult(requestCode2, resultCode2, data2);

                ToastFidoUafManager.getInstance().invokeOnActivityResult(this, requestCode2, resultCode2, data2);

                if (requestCode2 == 218 && resultCode2 == RESULT_OK) {
                    ProgressDialogs.showProgress(PaymentPwSettingFidoActivity.this, "", false, 1291845632);
                    int logKey = KeySeed.value();
                    Logger2.debug(tag, IntMath.decode("", (short) ((logKey | 0x7a11) & (~logKey | ~31249))));

                    FidoRegisterCallback registerCallback = new FidoRegisterCallback(this);
                    ToastFidoUafExtraInfo info = new ToastFidoUafExtraInfo();
                    Hashtable<String, String> transactionInfo = new Hashtable<>();

                    DeviceId.getInstance();
                    String deviceId = DeviceId.deviceId;
                    int idKey = SaltSeed.value();
                    short idShift = (short) (~-28535 & idKey | ~idKey & ~0x6f76);
                    short idOffset = (short) (SaltSeed.value() ^ 0xffffcb98);
                    int[] idCodes = new int["".length()];
                    CodePointIterator idIterator = new CodePointIterator("");
                    int idLength = 0;
                    while (idIterator.hasNext()) {
                        int codePoint = idIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        int shift = idShift;
                        int carry = idLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        idCodes[idLength] = codec.encode(decoded - shift - idOffset);
                        idLength = StringDecoder3.add(idLength, 1);
                    }
                    transactionInfo.put(new String(idCodes, 0, idLength), deviceId);

                    short nameKeyShift = (short) IntMath2.mix(SeedProvider2.value(), 11076);
                    int[] nameKeyCodes = new int["".length()];
                    CodePointIterator nameKeyIterator = new CodePointIterator("");
                    int nameKeyLength = 0;
                    while (nameKeyIterator.hasNext()) {
                        int codePoint = nameKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        nameKeyCodes[nameKeyLength] = codec.encode(IntMath.add(IntMath.add(nameKeyShift, nameKeyShift), nameKeyLength) + decoded);
                        nameKeyLength = StringDecoder2.add(nameKeyLength, 1);
                    }
                    String nameParam = new String(nameKeyCodes, 0, nameKeyLength);

                    short nameShift = (short) IntMath2.mix(DispatchKey.value(), -27879);
                    short nameOffset = (short) IntMath2.mix(DispatchKey.value(), -13072);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        nameCodes[nameLength] = codec.encode(codec.decode(codePoint) - StringDecoder2.add(nameShift, nameLength) + nameOffset);
                        nameLength = StringDecoder3.add(nameLength, 1);
                    }
                    transactionInfo.put(nameParam, new String(nameCodes, 0, nameLength));

                    String appVersion = DeviceId.getInstance().getAppVersion();
                    int versionKey = SecretKeys.value();
                    short versionShift = (short) ((versionKey | 0xffff844c) & (~versionKey | ~-31668));
                    int[] versionCodes = new int["".length()];
                    CodePointIterator versionIterator = new CodePointIterator("");
                    int versionLength = 0;
                    while (versionIterator.hasNext()) {
                        int codePoint = versionIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        versionCodes[versionLength] = codec.encode(StringDecoder3.add((versionShift & versionLength) + (versionShift | versionLength), codec.decode(codePoint)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = versionLength ^ carry;
                            carry = (versionLength & carry) << 1;
                            versionLength = sum;
                        }
                    }
                    transactionInfo.put(new String(versionCodes, 0, versionLength), appVersion);

                    String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(fidoRequest);
                    int requestKey = SeedProvider2.value();
                    int requestKey2 = SeedProvider2.value();
                    transactionInfo.put(StringDecoder3.decodeWithKeys("", (short) (~3875 & requestKey | ~requestKey & 0xf23),
                            (short) ((requestKey2 | 0x376b) & (~requestKey2 | ~14187))), requestJson);

                    info.setExtraInfo(transactionInfo);
                    Logger2.debug(tag, StringDecoder2.decode("", (short) IntMath.mix(SeedProvider.value(), 12279))
                            + new GsonBuilder().disableHtmlEscaping().create().toJson(fidoRequest));

                    ToastFidoUafManager.getInstance().register(this, info, registerCallback, FidoConfig.getInstance(this).getRegisterOption());
                }

                return null;
            }
            case 11: {
                super.onCreate((Bundle) args[0]);

                setContentView(R.layout.activity_payment_pw_setting_fido);

                findViewById(R.id.btn_payment_pw_setting_fido_register).setOnClickListener(new RegisterClickListener(PaymentPwSettingFidoActivity.this));
                findViewById(R.id.btn_payment_pw_setting_fido_unregister).setOnClickListener(new UnregisterClickListener(PaymentPwSettingFidoActivity.this));

                Intent myIntent = getIntent();
                if (null != myIntent) {
                    String serverRequest = myIntent.getStringExtra(IntMath2.decodeWithKeys("",
                            (short) IntMath.mix(SeedProvider.value(), 29708), (short) IntMath.mix(SeedProvider.value(), 23218)));
                    short channelShift = (short) (SaltSeed.value() ^ 0xffff8466);
                    int[] channelCodes = new int["".length()];
                    CodePointIterator channelIterator = new CodePointIterator("");
                    int channelLength = 0;
                    while (channelIterator.hasNext()) {
                        int codePoint = channelIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        channelCodes[channelLength] = codec.encode(codec.decode(codePoint) - StringDecoder3.add(StringDecoder2.add(StringDecoder2.add(channelShift, channelShift), channelShift), channelLength));
                        channelLength = StringDecoder3.add(channelLength, 1);
                    }
                    int[] channel = myIntent.getIntArrayExtra(new String(channelCodes, 0, channelLength));

                    (fidoRequest = new FidoRequest()).requestId = Long.parseLong(serverRequest);
                    fidoRequest.payload = RequestDecoder.decode(serverRequest, channel);
                }

                IntentFilter filter = new IntentFilter();
                int actionKey = SecretKeys.value();
                short actionShift = (short) ((actionKey | 0xffffdb79) & (~actionKey | ~-9351));
                int[] actionCodes = new int["".length()];
                CodePointIterator actionIterator = new CodePointIterator("");
                int actionLength = 0;
                while (actionIterator.hasNext()) {
                    int codePoint = actionIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    actionCodes[actionLength] = codec.encode(codec.decode(codePoint) - StringDecoder3.add(actionShift, actionLength));
                    actionLength++;
                }
                filter.addAction(new String(actionCodes, 0, actionLength));
                LocalBroadcastManager.getInstance(this).registerReceiver(fidoReceiver, filter);
                return null;
            }
            case 12:
                LocalBroadcastManager.getInstance(this).unregisterReceiver(fidoReceiver);
                super.onDestroy();
                return null;
            default:
                return super.dispatch2(caseId, args);
        }
        return null;
    }

    private void unregister() {
        dispatchEvent(552969, new Object[0]);
    }

    public void register() {
        dispatchEvent(552961, new Object[0]);
    }

    public static void deregister(PaymentPwSettingFidoActivity paymentPwSettingFidoActivity) {
        dispatchStatic(706568, paymentPwSettingFidoActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchEvent(176650, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchEvent(583691, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchEvent(399372, new Object[0]);
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        return dispatchEvent(code, args);
    }
}
