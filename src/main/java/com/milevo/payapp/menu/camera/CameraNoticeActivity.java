/*
 * Runs a screen shown before a capture: it reads a request id, display name, inflow type and
 * subtitle from the launching intent, sets up the app bar and action button, and can open
 * CameraPreviewActivity with those values. Every instance method other than dispatch forwards to
 * it with an integer code and its arguments. The remainder of that code against a divisor derived
 * from MersenneRandom picks the switch case, and unmatched remainders go to the superclass's
 * invokeMember. A returned intent's fields are validated, encrypted with a key taken from the
 * request id's last 16 characters, and handed to submitCapture. A local broadcast receiver is
 * registered during creation and removed during destruction.
 */
package com.milevo.payapp.menu.camera;

import app.ui.IntMath;
import app.ui.PaycoAlertDialog;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;
import app.ui.AppUtils2;
import app.ui.BackPressCloseHandler;
import app.ui.CameraNoticeClickListener;
import app.ui.CameraNoticeDialogListener;
import app.ui.CameraNoticeReceiver;
import app.ui.DebugFlags;
import app.ui.DeleteConfirmListener;
import app.ui.DualKeyDecoder;
import app.ui.ErrorLogger;
import app.ui.HexCipher;
import app.ui.KeyTable;
import app.ui.MaskedKeyDecoder;
import app.ui.MersenneRandom;
import app.ui.PairKeyDecoder;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.ProgressDialogs;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.SignatureCrypto;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.SecretKey;

/**
 * Abstract, so only a concrete subclass is launched; the public wrappers such as submitCapture and
 * encryptField are non-final, and a subclass override replaces the dispatched call entirely.
 */
public abstract class CameraNoticeActivity extends PaycoCompatActivity {
    /**
     * Passed to setResult by the close path for every inflow type other than LOAN, just before
     * finish.
     */
    public static final int RESULT_CODE_CLOSE = 1003;
    public static final int RESULT_CODE_RETRY = 1004;
    /**
     * Assigned exactly once, in the static initializer below, from seed-shifted code points.
     */
    public static final String DECODED_TEXT;
    /**
     * Set inside the app bar setup case, which stores the view and configures its builder in one
     * expression.
     */
    public PaycoAppBar appBar;
    /**
     * Read from the launch intent; when null or empty, the app bar gets a title built at run time
     * instead.
     */
    public String displayName;
    /**
     * Read as a Serializable extra, which yields null when the extra is absent; it chooses between
     * the LOAN confirmation and an immediate close, and supplies the inflow path on submit.
     */
    public IdCameraInflowType inflowType;
    /**
     * Filled from the launch intent at creation, then overwritten from the result intent when a
     * capture is processed; its last 16 characters become the key source for every encrypted
     * field.
     */
    public String requestId;
    public String subtitle;
    /**
     * The same instance must be passed to registerReceiver during creation and to
     * unregisterReceiver during destruction, because LocalBroadcastManager matches receivers by
     * identity.
     */
    public BroadcastReceiver receiver = new CameraNoticeReceiver(this);

    static {
        int seed = SeedGenerator.getCachedInt() ^ 0x58bf574a;
        // The xor result is cast to short, so only its low 16 bits act as the shift.
        short key = (short) (KeyTable.getIntValue() ^ seed);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            // (key & index) + (key | index) equals key + index, so each code point is lowered by
            // the key plus its position; for example, key 5 at index 3 gives 1 + 7 = 8.
            codes[index] = strategy.fromValue(strategy.toValue(ch) - ((key & index) + (key | index)));
            index++;
        }
        // Only the filled prefix of the array, up to index, becomes the string.
        DECODED_TEXT = new String(codes, 0, index);
    }

    private void reloadFromIntent() {
        // Forwards with an empty argument array, so the case this code reaches must not read os.
        dispatch(533775);
    }

    // member calls are routed here by their code
    private Object dispatch(int code, Object... os) {
        // Wrapping every case lets any Throwable, checked or not, leave through sneakyThrow as it
        // is, without being wrapped in another exception.
        try {
            // Only the encryption case assigns this; every other case returns null to its wrapper.
            String result = null;
            // The divisor is a constant xored with MersenneRandom's value, and each wrapper's code
            // reaches its case only through this remainder; the default branch forwards the
            // remainder, not the raw code.
            int caseCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseCode) {
                case 47:
                    {
                        String keySource = (String) os[0];
                        String plainText = (String) os[1];
                        // The first argument is turned into a SecretKey, and the second is run
                        // through SignatureCrypto's decryptText with HexCipher and that key; the
                        // output becomes the wrapper's return value.
                        SecretKey key = SignatureCrypto.INSTANCE.createSecretKey(keySource);
                        result = SignatureCrypto.INSTANCE.decryptText(HexCipher.INSTANCE, plainText, key);
                        break;
                    }
                case 48:
                    {
                        // The progress dialog is shown before any extra is read; the catch at the
                        // end of this case hides it again on any Exception.
                        Intent returnIntent = (Intent) os[0];
                        short tagKey = (short) (PcgRandom.seedInt() ^ 0xffffcc5f);
                        int[] tagCodes = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int value = strategy.toValue(ch);
                            int shift = tagKey;
                            int carry = tagLength;
                            // The carry loop adds tagLength to tagKey without using +: xor gives
                            // the carry-free sum and the shifted AND gives the carries, repeated
                            // until none remain; for example, 5 and 3 go through 6/2, 4/4 and 0/8
                            // to end at 8.
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            // (shift & value) + (shift | value) is shift + value, so each code
                            // point rises by tagKey plus its index.
                            tagCodes[tagLength] = strategy.fromValue((shift & value) + (shift | value));
                            int step = 1;
                            // Increments tagLength by one through carry propagation; for example,
                            // 3 becomes 2 with carry 2, then 0 with carry 4, then 4.
                            while (step != 0) {
                                int sum = tagLength ^ step;
                                step = (tagLength & step) << 1;
                                tagLength = sum;
                            }
                        }
                        String logTag = new String(tagCodes, 0, tagLength);
                        ProgressDialogs.show(this, false);
                        try {
                            String nameKey = PayloadParser.transformStringWithTable("", (short) (MersenneRandom.nextInt() ^ 0xffffc887));
                            // getStringExtra returns null for a missing key; a null name later
                            // stops processing with the retry prompt.
                            String inputName = returnIntent.getStringExtra(nameKey);

                            int enNameSeed = RegisterBank.computeIntHash();
                            int enNameSeed1 = RegisterBank.computeIntHash();
                            String enNameKey = DualKeyDecoder.decode("",
                                    (short) (~-30124 & enNameSeed | ~enNameSeed & ~0x75ab),
                                    (short) (~-24362 & enNameSeed1 | ~enNameSeed1 & ~0x5f29));
                            String inputEnNameOfID = returnIntent.getStringExtra(enNameKey);

                            short birthDayShift = (short) (SeedGenerator.getCachedInt() ^ 0x43c);
                            int birthDaySeed = SeedGenerator.getCachedInt();
                            String birthDayKey = PairKeyDecoder.decode("", birthDayShift,
                                    (short) (~23355 & birthDaySeed | ~birthDaySeed & 0x5b3b));
                            String inputBirthDayOfID = returnIntent.getStringExtra(birthDayKey);

                            int alienSeed = SecureSeed.randomInt();
                            String alienKey = DualKeyDecoder.decodeVariant("",
                                    (short) (~23844 & alienSeed | ~alienSeed & 0x5d24),
                                    (short) (SecureSeed.randomInt() ^ 0x218e));
                            // A missing flag defaults to false, which selects the non-alien id
                            // type and the ID English name for encryption.
                            boolean isAlienId = returnIntent.getBooleanExtra(alienKey, false);

                            int alienNameSeed = PcgRandom.seedInt();
                            String alienNameKey = PayloadParser.transformWithKeys("",
                                    (short) (~-29412 & alienNameSeed | ~alienNameSeed & ~0x72e3),
                                    (short) (PcgRandom.seedInt() ^ 0xffff98ed));
                            String inputEnNameOfEID = returnIntent.getStringExtra(alienNameKey);

                            int numbersSeed = KeyTable.getIntValue();
                            // ~32409 & seed | ~seed & 0x7e99 is seed xor 32409, since 32409 is
                            // 0x7e99; the same two-term pattern elsewhere also computes an xor
                            // with a constant.
                            short numbersShift = (short) (~32409 & numbersSeed | ~numbersSeed & 0x7e99);
                            int[] numbersCodes = new int["".length()];
                            StringCursor numbersCursor = new StringCursor("");
                            int numbersLength = 0;
                            while (numbersCursor.hasNext()) {
                                int ch = numbersCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                // The position is mixed in by xor with the shift rather than by
                                // addition, and the result is subtracted from each code point.
                                numbersCodes[numbersLength] = strategy.fromValue(strategy.toValue(ch) - (numbersShift ^ numbersLength));
                                numbersLength++;
                            }
                            String numbersKey = new String(numbersCodes, 0, numbersLength);
                            String inputNumbers = returnIntent.getStringExtra(numbersKey);

                            int imageSeed = SeedGenerator.getCachedInt();
                            String imageKey = MaskedKeyDecoder.decode("",
                                    (short) ((imageSeed | 0x22fd) & (~imageSeed | ~8957)),
                                    (short) (SeedGenerator.getCachedInt() ^ 0x4e73));
                            // May be null; the image-size debug line below is then skipped, and
                            // the encoder is still called with the null array.
                            byte[] img = returnIntent.getByteArrayExtra(imageKey);

                            String requestIdKey = StringDecoder2.decode("", (short) (KeyTable.getIntValue() ^ 0x785c));
                            // Stores into the field rather than a local, so submitCapture and
                            // later screens see the request id from the result intent.
                            requestId = returnIntent.getStringExtra(requestIdKey);

                            int formatSeed = SeedGenerator.getCachedInt();
                            short formatShift = (short) ((formatSeed | 0x2ea) & (~formatSeed | ~746));
                            int formatSeed1 = SeedGenerator.getCachedInt();
                            short formatOffset = (short) ((formatSeed1 | 0x2783) & (~formatSeed1 | ~10115));
                            int[] formatCodes = new int["".length()];
                            StringCursor formatCursor = new StringCursor("");
                            int formatLength = 0;
                            while (formatCursor.hasNext()) {
                                int ch = formatCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int value = strategy.toValue(ch);
                                int shift = formatShift + formatLength;
                                // This loop adds the code point to formatShift plus the index by
                                // carry propagation and leaves the total in shift; formatOffset is
                                // then subtracted from that total.
                                while (value != 0) {
                                    int sum = shift ^ value;
                                    value = (shift & value) << 1;
                                    shift = sum;
                                }
                                formatCodes[formatLength] = strategy.fromValue(shift - formatOffset);
                                int step = 1;
                                while (step != 0) {
                                    int sum = formatLength ^ step;
                                    step = (formatLength & step) << 1;
                                    formatLength = sum;
                                }
                            }
                            String logFormat = new String(formatCodes, 0, formatLength);

                            // The debug message gets all eight values read above, including the
                            // alien flag and the current inflowType, under the tag built earlier.
                            Object[] logArguments = new Object[8];
                            logArguments[0] = inputName;
                            logArguments[1] = inputEnNameOfID;
                            logArguments[2] = inputBirthDayOfID;
                            logArguments[3] = isAlienId;
                            logArguments[4] = inputEnNameOfEID;
                            logArguments[5] = inputNumbers;
                            logArguments[6] = requestId;
                            logArguments[7] = inflowType;
                            ErrorLogger.debug(logTag, logFormat, logArguments);

                            // Runs only when DebugFlags reports debug and an image came back; only
                            // the byte count is logged, never the bytes.
                            if (DebugFlags.isDebug() && img != null) {
                                int imageLogSeed = SeedProviderT.nextSeed();
                                short imageLogShift = (short) (~22963 & imageLogSeed | ~imageLogSeed & 0x59b3);
                                int[] imageLogCodes = new int["".length()];
                                StringCursor imageLogCursor = new StringCursor("");
                                int imageLogLength = 0;
                                while (imageLogCursor.hasNext()) {
                                    int ch = imageLogCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    imageLogCodes[imageLogLength] = strategy.fromValue(strategy.toValue(ch)
                                            - ((imageLogShift & imageLogLength) + (imageLogShift | imageLogLength)));
                                    // (n & 1) + (n | 1) is n + 1; for example, 4 gives 0 + 5 = 5.
                                    imageLogLength = (imageLogLength & 1) + (imageLogLength | 1);
                                }
                                String imageLogFormat = new String(imageLogCodes, 0, imageLogLength);
                                ErrorLogger.debug(logTag, imageLogFormat, img.length);
                            }

                            // A null or whitespace-only request id ends processing with the
                            // communication error dialog; break leaves the switch, and dispatch
                            // returns null.
                            if (requestId == null || TextUtils.isEmpty(requestId.trim())) {
                                PaycoAlertDialog.showWithCancelable(this, getString(ResourceIds6.string.error_message_for_communication), false);
                                break;
                            }

                            // the last 16 characters of the request id are the key material
                            int length = requestId.length();
                            // A request id shorter than 16 characters makes substring throw
                            // StringIndexOutOfBoundsException, which the catch below turns into
                            // the same error dialog; a 20-character id yields characters 4 through
                            // 19.
                            String requestIdTail = requestId.substring(length - 16, requestId.length());

                            // Checked after the request id, so a missing request id is reported
                            // before a missing name.
                            if (inputName == null || inputName.trim().length() == 0) {
                                PaycoAlertDialog.showWithCancelable(this, getString(ResourceIds6.string.input_name_and_retry), false);
                                break;
                            }

                            String idType;
                            // Each branch builds the id type string with a different decoder and
                            // seed, chosen by the alien flag.
                            if (isAlienId) {
                                int idTypeSeed = SeedGenerator.getCachedInt();
                                idType = StringDecoder2.decodeString("", (short) (~26668 & idTypeSeed | ~idTypeSeed & 0x682c));
                            } else {
                                short idTypeShift = (short) (SeedGenerator.getCachedInt() ^ 0x72f1);
                                int[] idTypeCodes = new int["".length()];
                                StringCursor idTypeCursor = new StringCursor("");
                                int idTypeLength = 0;
                                while (idTypeCursor.hasNext()) {
                                    int ch = idTypeCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int value = strategy.toValue(ch);
                                    // (k & k) + (k | k) is k + k, so doubled is twice the shift;
                                    // the next line adds the index and the code point to it.
                                    int doubled = (idTypeShift & idTypeShift) + (idTypeShift | idTypeShift);
                                    idTypeCodes[idTypeLength] = strategy.fromValue((doubled & idTypeLength) + (doubled | idTypeLength) + value);
                                    idTypeLength = (idTypeLength & 1) + (idTypeLength | 1);
                                }
                                idType = new String(idTypeCodes, 0, idTypeLength);
                            }

                            String encName = encryptField(requestIdTail, inputName);
                            // All four fields share the request id tail as key source; the alien
                            // flag picks which English name is encrypted.
                            String encEnName = encryptField(requestIdTail, !isAlienId ? inputEnNameOfID : inputEnNameOfEID);
                            String encBirthDay = encryptField(requestIdTail, inputBirthDayOfID);
                            String encNumbers = encryptField(requestIdTail, inputNumbers);

                            int classSeed = RandomGenerator.getSeedInt();
                            int classSeed1 = RandomGenerator.getSeedInt();
                            String className = AppUtils2.decodeWithKey("",
                                    (short) ((classSeed | 0xffffe278) & (~classSeed | ~-7560)),
                                    (short) (~-20019 & classSeed1 | ~classSeed1 & ~0x4e32));
                            // The encoder class is loaded by a name built at run time, so a wrong
                            // name surfaces as ClassNotFoundException inside the catch below.
                            Class<?> encoderClass = Class.forName(className);
                            Class<?>[] parameterTypes = new Class[]{byte[].class, int.class};
                            // The looked-up method must take exactly (byte[], int), and it
                            // receives the captured image and 0.
                            Object[] arguments = new Object[]{img, 0};

                            short methodShift = (short) (SeedProviderT.nextSeed() ^ 0x56e9);
                            int methodSeed = SeedProviderT.nextSeed();
                            String methodName = IntMath.decode("", methodShift,
                                    (short) (~2218 & methodSeed | ~methodSeed & 0x8aa));
                            // getDeclaredMethod finds only methods declared on that class itself,
                            // including non-public ones, which is why setAccessible is called
                            // before invoking.
                            Method encodeMethod = encoderClass.getDeclaredMethod(methodName, parameterTypes);
                            Object encoded;
                            try {
                                encodeMethod.setAccessible(true);
                                // The null receiver requires a static method; for an instance
                                // method, invoke throws NullPointerException.
                                encoded = encodeMethod.invoke(null, arguments);
                            } catch (InvocationTargetException ite) {
                                // Rethrows the encoder's own exception so the catch below sees it
                                // directly; an Error skips that catch and leaves through
                                // dispatch's sneakyThrow.
                                throw ite.getCause();
                            }
                            // The encoder's return value is cast to String, so a different return
                            // type throws ClassCastException into the catch.
                            String encImg = encryptField(requestIdTail, (String) encoded);
                            // Hidden before submitCapture runs, so the submit step starts with no
                            // progress dialog shown.
                            ProgressDialogs.hide();
                            // Arguments follow submitCapture's parameter order; a null inflowType
                            // throws NullPointerException here, which the catch reports as a
                            // communication error.
                            submitCapture(requestId, inflowType.getInflowPath(), idType,
                                    encName, encEnName, encBirthDay, encNumbers, encImg, returnIntent);
                        } catch (Exception ex) {
                            // Logs under the built tag with an empty message and the exception,
                            // and then shows the communication error.
                            ErrorLogger.error(logTag, "", ex);
                            ProgressDialogs.hide();
                            PaycoAlertDialog.showWithCancelable(this, getString(ResourceIds6.string.error_message_for_communication), false);
                        }
                        break;
                    }
                case 49:
                    // LOAN opens a full alert whose confirm action is DeleteConfirmListener; every
                    // other type sets RESULT_CODE_CLOSE and finishes at once.
                    switch (inflowType) {
                        case LOAN:
                            PaycoAlertDialog.createFull(this, getString(ResourceIds6.string.request_data_will_be_deleted),
                                    null, false, null, null, null,
                                    new DeleteConfirmListener(this), null);
                            break;
                        default:
                            setResult(RESULT_CODE_CLOSE);
                            finish();
                            break;
                    }
                    break;
                case 50:
                    {
                        // no default behaviour beyond the argument casts
                        String submitRequestId = (String) os[0];
                        // A subclass that overrides submitCapture bypasses this case, because the
                        // override replaces the dispatched call.
                        String inflowPath = (String) os[1];
                        String idType = (String) os[2];
                        String encName = (String) os[3];
                        String encEnName = (String) os[4];
                        String encBirthDay = (String) os[5];
                        String encNumbers = (String) os[6];
                        String encImg = (String) os[7];
                        Intent returnIntent = (Intent) os[8];
                        break;
                    }
                case 51:
                    {
                        // The assignment inside the expression stores the app bar in the field
                        // first; its navigation listener receives the activity.
                        String title = (String) os[0];
                        (appBar = (PaycoAppBar) findViewById(ResourceIds6.id.paycoAppBar)).builder()
                                .setNavigationListener(new CameraNoticeClickListener(this))
                                .setTitleText(title)
                                .setTheme(ResourceIds6.color.white, ResourceIds6.color.black);
                        break;
                    }
                case 55:
                    {
                        // Repeats the view and extra setup of the creation case, but without
                        // super.onCreate, setContentView or receiver registration, so it needs the
                        // layout to be set already.
                        String confirmText = getResources().getString(ResourceIds6.string.id_card_confirm_ment);
                        String warningText = getResources().getString(ResourceIds6.string.warning_2);
                        ((TextView) findViewById(ResourceIds6.id.description_for_shoot)).setText(StringUtils2.toStyledText(confirmText));
                        ((TextView) findViewById(ResourceIds6.id.desc_2)).setText(StringUtils2.toStyledText(warningText));
                        Intent intent = getIntent();
                        // Without a launch intent, requestId, displayName, inflowType and subtitle
                        // keep whatever values they already had.
                        if (intent != null) {
                            int requestIdSeed = RandomGenerator.getSeedInt();
                            int requestIdSeed1 = RandomGenerator.getSeedInt();
                            requestId = intent.getStringExtra(AppUtils2.decodeWithKey("",
                                    (short) ((requestIdSeed | 0xffff8f43) & (~requestIdSeed | ~-28861)),
                                    (short) ((requestIdSeed1 | 0xffff806a) & (~requestIdSeed1 | ~-32662))));

                            int nameSeed = RegisterBank.computeIntHash();
                            short nameShift = (short) (~-10508 & nameSeed | ~nameSeed & ~0x290b);
                            short nameOffset = (short) (RegisterBank.computeIntHash() ^ 0xffffc050);
                            int[] nameCodes = new int["".length()];
                            StringCursor nameCursor = new StringCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                nameCodes[nameLength] = strategy.fromValue(strategy.toValue(ch)
                                        - ((nameShift & nameLength) + (nameShift | nameLength)) - nameOffset);
                                nameLength = (nameLength & 1) + (nameLength | 1);
                            }
                            displayName = intent.getStringExtra(new String(nameCodes, 0, nameLength));

                            int typeSeed = SeedProviderT.nextSeed();
                            short typeShift = (short) ((typeSeed | 0x170) & (~typeSeed | ~368));
                            int[] typeCodes = new int["".length()];
                            StringCursor typeCursor = new StringCursor("");
                            int typeLength = 0;
                            while (typeCursor.hasNext()) {
                                int ch = typeCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int value = strategy.toValue(ch);
                                int mixed = typeShift ^ typeLength;
                                // mixed is shift xor index, and the identity sum adds it to the
                                // code point.
                                typeCodes[typeLength] = strategy.fromValue((mixed & value) + (mixed | value));
                                typeLength = (typeLength & 1) + (typeLength | 1);
                            }
                            // getSerializableExtra returns null for a missing key, which leaves
                            // inflowType null.
                            inflowType = (IdCameraInflowType) intent.getSerializableExtra(new String(typeCodes, 0, typeLength));

                            int subtitleSeed = RandomGenerator.getSeedInt();
                            subtitle = intent.getStringExtra(SingleKeyDecoder.decode("",
                                    (short) ((subtitleSeed | 0xffffde0e) & (~subtitleSeed | ~-8690))));
                        }
                        // TextUtils.isEmpty treats null and the empty string alike, so either one
                        // falls back to the built title.
                        if (TextUtils.isEmpty(displayName)) {
                            short titleShift = (short) (PcgRandom.seedInt() ^ 0xffff8005);
                            int[] titleCodes = new int["".length()];
                            StringCursor titleCursor = new StringCursor("");
                            int titleLength = 0;
                            while (titleCursor.hasNext()) {
                                int ch = titleCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int value = strategy.toValue(ch);
                                int doubled = (titleShift & titleShift) + (titleShift | titleShift);
                                // Each code point is lowered by twice the shift plus its index;
                                // for example, shift 2 at index 1 gives (4 & 1) + (4 | 1) = 5.
                                titleCodes[titleLength] = strategy.fromValue(value - ((doubled & titleLength) + (doubled | titleLength)));
                                titleLength++;
                            }
                            setupAppBar(new String(titleCodes, 0, titleLength));
                        } else {
                            setupAppBar(displayName);
                        }
                        ((BottomActionButtonBar) findViewById(ResourceIds6.id.shooting_button))
                                .setOnBottomActionButtonListener(new CameraNoticeDialogListener(this));
                        // Each run of this setup adds one more callback to the dispatcher, so
                        // running setup twice registers two.
                        getOnBackPressedDispatcher().addCallback(this, new BackPressCloseHandler(this, true));
                        break;
                    }
                case 56:
                    {
                        // super.onCreate must come first and setContentView next, before any
                        // findViewById below can find the layout's views.
                        super.onCreate((Bundle) os[0]);
                        setContentView(ResourceIds6.layout.activity_camera_notice);
                        String confirmText = getResources().getString(ResourceIds6.string.id_card_confirm_ment);
                        String warningText = getResources().getString(ResourceIds6.string.warning_2);
                        ((TextView) findViewById(ResourceIds6.id.description_for_shoot)).setText(StringUtils2.toStyledText(confirmText));
                        ((TextView) findViewById(ResourceIds6.id.desc_2)).setText(StringUtils2.toStyledText(warningText));
                        Intent intent = getIntent();
                        if (intent != null) {
                            int requestIdSeed = KeyTable.getIntValue();
                            short requestIdShift = (short) (~29079 & requestIdSeed | ~requestIdSeed & 0x7197);
                            int[] requestIdCodes = new int["".length()];
                            StringCursor requestIdCursor = new StringCursor("");
                            int requestIdLength = 0;
                            while (requestIdCursor.hasNext()) {
                                int ch = requestIdCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                // Each code point rises by the shift xor its index.
                                requestIdCodes[requestIdLength] = strategy.fromValue((requestIdShift ^ requestIdLength) + strategy.toValue(ch));
                                int step = 1;
                                while (step != 0) {
                                    int sum = requestIdLength ^ step;
                                    step = (requestIdLength & step) << 1;
                                    requestIdLength = sum;
                                }
                            }
                            requestId = intent.getStringExtra(new String(requestIdCodes, 0, requestIdLength));

                            int nameSeed = RandomGenerator.getSeedInt();
                            displayName = intent.getStringExtra(SingleKeyDecoder.decode("",
                                    (short) ((nameSeed | 0xffffc148) & (~nameSeed | ~-16056))));

                            int typeSeed = KeyTable.getIntValue();
                            inflowType = (IdCameraInflowType) intent.getSerializableExtra(AppUtils2.decodeWithSeed("",
                                    (short) (~2738 & typeSeed | ~typeSeed & 0xab2)));

                            int subtitleSeed = KeyTable.getIntValue();
                            short subtitleShift = (short) ((subtitleSeed | 0x2fec) & (~subtitleSeed | ~12268));
                            int[] subtitleCodes = new int["".length()];
                            StringCursor subtitleCursor = new StringCursor("");
                            int subtitleLength = 0;
                            while (subtitleCursor.hasNext()) {
                                int ch = subtitleCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                // Each code point rises by the shift plus its index, added
                                // directly.
                                subtitleCodes[subtitleLength] = strategy.fromValue(subtitleShift + subtitleLength + strategy.toValue(ch));
                                subtitleLength = (subtitleLength & 1) + (subtitleLength | 1);
                            }
                            subtitle = intent.getStringExtra(new String(subtitleCodes, 0, subtitleLength));
                        }
                        if (TextUtils.isEmpty(displayName)) {
                            short titleShift = (short) (SeedGenerator.getCachedInt() ^ 0x632e);
                            int[] titleCodes = new int["".length()];
                            StringCursor titleCursor = new StringCursor("");
                            int titleLength = 0;
                            while (titleCursor.hasNext()) {
                                int ch = titleCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int value = strategy.toValue(ch);
                                int doubled = titleShift + titleShift;
                                // The identity sum adds the shift once more to doubled, so each
                                // code point rises by three times the shift plus its index; for
                                // example, shift 1 gives (2 & 1) + (2 | 1) = 3.
                                titleCodes[titleLength] = strategy.fromValue((doubled & titleShift) + (doubled | titleShift) + titleLength + value);
                                titleLength++;
                            }
                            setupAppBar(new String(titleCodes, 0, titleLength));
                        } else {
                            setupAppBar(displayName);
                        }
                        ((BottomActionButtonBar) findViewById(ResourceIds6.id.shooting_button))
                                .setOnBottomActionButtonListener(new CameraNoticeDialogListener(this));
                        getOnBackPressedDispatcher().addCallback(this, new BackPressCloseHandler(this, true));
                        // Registered last, under an action string built at run time; the destroy
                        // case unregisters this same receiver field.
                        LocalBroadcastManager.getInstance(this)
                                .registerReceiver(this.receiver,
                                        new IntentFilter(DualKeyDecoder.decode("",
                                                (short) (SeedProviderT.nextSeed() ^ 0x44ae),
                                                (short) (SeedProviderT.nextSeed() ^ 0x49be))));
                        break;
                    }
                case 57:
                    // Unregistered before super.onDestroy, so no local broadcast reaches the
                    // receiver once the activity starts tearing down.
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(this.receiver);
                    super.onDestroy();
                    break;
                default:
                    // Passes the remainder and the original arguments to the superclass.
                    return super.invokeMember(caseCode, os);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw only spares this branch from needing a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    public static void startPreview(CameraNoticeActivity activity) {
        // Goes through the static dispatcher with the activity as its only argument.
        dispatchStatic(1055363, activity);
    }

    public static Object dispatchStatic(int code, Object... os) {
        // Uses the same divisor as dispatch; any remainder but the preview case returns null and
        // does nothing.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 53:
                {
                    CameraNoticeActivity activity = (CameraNoticeActivity) os[0];
                    // Display name and subtitle go through createIntent, while the request id and
                    // inflow type are added afterwards as extras under keys built at run time.
                    Intent intent = CameraPreviewActivity.createIntent(activity, activity.displayName, activity.subtitle);
                    int requestIdSeed = RandomGenerator.getSeedInt();
                    intent.putExtra(StringDecoder2.decodeString("", (short) (~-117 & requestIdSeed | ~requestIdSeed & ~0x74)),
                            activity.requestId);
                    short typeShift = (short) (MersenneRandom.nextInt() ^ 0xffff9658);
                    int[] typeCodes = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int ch = typeCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.toValue(ch);
                        int shift = typeShift;
                        // Starting carry at typeShift makes the loop compute typeShift +
                        // typeShift; for example, 3 gives 0 with carry 6, then 6.
                        int carry = typeShift;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Each code point rises by twice the shift plus its index.
                        typeCodes[typeLength] = strategy.fromValue(shift + typeLength + value);
                        typeLength++;
                    }
                    intent.putExtra(new String(typeCodes, 0, typeLength), activity.inflowType);
                    // Started with the activity as context and without finish, so this screen
                    // stays beneath the preview.
                    activity.startActivity(intent);
                    return null;
                }
            default:
                return null;
        }
    }

    public void handleCaptureResult(Intent returnIntent) {
        dispatch(982578, returnIntent);
    }

    /**
     * The dispatched result is cast to String, so the case reached must leave a String or null;
     * any failure passes through unchanged by way of sneakyThrow, which matches the throws clause.
     */
    public String encryptField(String keySource, String plainText) throws Exception {
        return (String) dispatch(181997, keySource, plainText);
    }

    public void resetState() {
        dispatch(958319);
    }

    public void submitCapture(String requestId, String inflowPath, String idType, String encName, String encEnName,
            String encBirthDay, String encNumbers, String encImg, Intent returnIntent) {
        // Of the nine arguments, requestId, inflowPath, idType and returnIntent arrive plain; the
        // other five are already encrypted with the request id tail.
        dispatch(363950, requestId, inflowPath, idType, encName, encEnName, encBirthDay, encNumbers, encImg, returnIntent);
    }

    public void setupAppBar(String title) {
        dispatch(363951, title);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Forwards the saved-state Bundle as the only argument; the case it reaches reads it as
        // os[0].
        dispatch(582296, bundle);
    }

    @Override
    public void onDestroy() {
        dispatch(946197);
    }

    public Object invokeMember(int code, Object... os) {
        // Public entry to dispatch; the raw code is reduced inside, so any code with a matching
        // remainder reaches the same case.
        return dispatch(code, os);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
