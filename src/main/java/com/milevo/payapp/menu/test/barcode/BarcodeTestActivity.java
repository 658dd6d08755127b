package com.milevo.payapp.menu.test.barcode;
import app.ui.InputHook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.MultiFormatOneDReader;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.test.barcode.widget.TestBarcodeView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.AppResources5;
import app.ui.BarcodeRotateClickListener;
import app.ui.BarcodeScanClickListener;
import app.ui.BarcodeTestClickListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.FileIntentHelper;
import app.ui.ImageCaptureHelper;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderB;
import app.ui.StringDecoderH;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class BarcodeTestActivity extends PaycoCompatActivity {
    private final static int REQUEST_CODE_IMAGE_CAPTURE = 229;

    public Bitmap thumbnailBitmap;
    public TextView resultText;
    public MultiFormatOneDReader barcodeReader;
    public TestBarcodeView imageView;
    public PaycoAppBar appBar;
    public Bitmap selectedBitmap;
    public int lastStatus;
    public File photoFile;
    public final String TAG = BarcodeTestActivity.class.getCanonicalName();

    public static BinaryBitmap toBinaryBitmap(BarcodeTestActivity barcodeTestActivity, Bitmap bitmap) {
        return (BinaryBitmap) dispatchStatic(279038, barcodeTestActivity, bitmap);
    }

    // Routes every entry point of this activity by its call code.
    private Object route(int code, Object... args) {
        try {
            Boolean returnValue = null;
            int caseCode = code % (0x586c8949 ^ KeyProvider2.seed());
            switch (caseCode) {
                case 49:
                    ImageCaptureHelper.startCapture(this, this.photoFile = ImageCaptureHelper.createImageFile());
                    break;
                case 50: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    int failureSeed = SeedProviderH.seed();
                    short failureKey = (short) ((failureSeed | 0x2bba) & (~failureSeed | ~11194));
                    int[] failureChars = new int["".length()];
                    CodePointIterator failureIterator = new CodePointIterator("");
                    int failureLength = 0;
                    while (failureIterator.hasNext()) {
                        int codePoint = failureIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.VALUES[failureLength % KeyTable.VALUES.length];
                        int doubledKey = (failureKey & failureKey) + (failureKey | failureKey);
                        int shift = (doubledKey & failureLength) + (doubledKey | failureLength);
                        failureChars[failureLength] = codec.fromValue(((tableKey | shift) & (~tableKey | ~shift)) + value);
                        failureLength++;
                    }
                    String failureText = new String(failureChars, 0, failureLength);
                    short tagKey = (short) (SeedProviderW.seed() ^ 0x7597);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int doubledKey = (tagKey & tagKey) + (tagKey | tagKey);
                        tagChars[tagLength] = codec.fromValue(value - ((doubledKey & tagLength) + (doubledKey | tagLength)));
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    String logTag = new String(tagChars, 0, tagLength);
                    super.onActivityResult(requestCode, resultCode, data);
                    if (resultCode != -1) {
                        this.photoFile.delete();
                        break;
                    }
                    if (requestCode == REQUEST_CODE_IMAGE_CAPTURE) {
                        int missingSeed = SeedProviderQ.seed();
                        short missingKey = (short) ((missingSeed | 0xfffff0c8) & (~missingSeed | ~-3896));
                        int[] missingChars = new int["".length()];
                        CodePointIterator missingIterator = new CodePointIterator("");
                        int missingLength = 0;
                        while (missingIterator.hasNext()) {
                            int codePoint = missingIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            missingChars[missingLength] = codec.fromValue(missingKey + missingLength + codec.toValue(codePoint));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = missingLength ^ carry;
                                carry = (missingLength & carry) << 1;
                                missingLength = sum;
                            }
                        }
                        String missingImageMessage = new String(missingChars, 0, missingLength);
                        Uri[] uriArr;
                        if (data == null || data.getData() == null) {
                            File file = this.photoFile;
                            if (file == null) {
                                ErrorLogger.debug(this.TAG, missingImageMessage);
                                break;
                            } else {
                                uriArr = new Uri[]{ImageCaptureHelper.getUri(this, file)};
                            }
                        } else {
                            String dataString = data.getDataString();
                            if (!StringUtils2.isEmpty(dataString)) {
                                uriArr = new Uri[]{Uri.parse(dataString)};
                            } else {
                                ErrorLogger.debug(this.TAG, missingImageMessage);
                                break;
                            }
                        }
                        Bitmap bitmap;
                        try {
                            bitmap = this.selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uriArr[0]);
                        } catch (IOException e) {
                            int loadSeed = SeedProviderW.seed();
                            ErrorLogger.debug(this.TAG,
                                    StringDecoderN.decode("",
                                    (short) ((loadSeed | 0x241e) & (~loadSeed | ~9246)), (short) (SeedProviderW.seed() ^ 0x1298)));
                            break;
                        }
                        BinaryBitmap binaryBitmap = toBinaryBitmap(this, bitmap);
                        try {
                            Result decoded = this.barcodeReader.decode(binaryBitmap);
                            StringBuilder builder = new StringBuilder().append(decoded.getText());
                            int labelSeed = SeedProviderQ.seed();
                            short labelKey = (short) (~-16375 & labelSeed | ~labelSeed & ~0x3ff6);
                            int[] labelChars = new int["".length()];
                            CodePointIterator labelIterator = new CodePointIterator("");
                            int labelLength = 0;
                            while (labelIterator.hasNext()) {
                                int codePoint = labelIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                int doubledKey = labelKey + labelKey;
                                int shift = (doubledKey & labelKey) + (doubledKey | labelKey);
                                int carry = labelLength;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                labelChars[labelLength] = codec.fromValue(shift + value);
                                labelLength++;
                            }
                            String formatLabel = new String(labelChars, 0, labelLength);
                            ErrorLogger.debug(logTag, builder.append(formatLabel).append(decoded.getBarcodeFormat()).toString());
                            this.imageView.setImageBitmap(this.selectedBitmap);
                            this.resultText.setText(decoded.getText());
                        } catch (NotFoundException e) {
                            short prefixKey = (short) (SeedProvider2.seed() ^ 0xffffe49f);
                            int prefixSeed = SeedProvider2.seed();
                            short prefixStep = (short) ((prefixSeed | 0xffffabf4) & (~prefixSeed | ~-21516));
                            int[] prefixChars = new int["".length()];
                            CodePointIterator prefixIterator = new CodePointIterator("");
                            int prefixLength = 0;
                            while (prefixIterator.hasNext()) {
                                int codePoint = prefixIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                int shift = prefixLength * prefixStep ^ prefixKey;
                                while (value != 0) {
                                    int sum = shift ^ value;
                                    value = (shift & value) << 1;
                                    shift = sum;
                                }
                                prefixChars[prefixLength] = codec.fromValue(shift);
                                prefixLength = (prefixLength & 1) + (prefixLength | 1);
                            }
                            String notFoundPrefix = new String(prefixChars, 0, prefixLength);
                            ErrorLogger.debug(logTag, new StringBuilder(notFoundPrefix).append(e.getMessage()).toString());
                            this.imageView.setImageBitmap(this.selectedBitmap);
                            this.resultText.setText(failureText);
                        } catch (FormatException e) {
                            int formatSeed = SeedProvider2.seed();
                            short formatKey = (short) (~-3540 & formatSeed | ~formatSeed & ~0xdd3);
                            short formatOffset = (short) (SeedProvider2.seed() ^ 0xffffd536);
                            int[] formatChars = new int["".length()];
                            CodePointIterator formatIterator = new CodePointIterator("");
                            int formatLength = 0;
                            while (formatIterator.hasNext()) {
                                int codePoint = formatIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int shifted = codec.toValue(codePoint) - ((formatKey & formatLength) + (formatKey | formatLength));
                                int carry = formatOffset;
                                while (carry != 0) {
                                    int sum = shifted ^ carry;
                                    carry = (shifted & carry) << 1;
                                    shifted = sum;
                                }
                                formatChars[formatLength] = codec.fromValue(shifted);
                                formatLength++;
                            }
                            ErrorLogger.debug(logTag, new String(formatChars, 0, formatLength));
                            this.imageView.setImageBitmap(this.selectedBitmap);
                            this.resultText.setText(failureText);
                        }
                    }
                    break;
                }
                case 51: {
                    super.onCreate((Bundle) args[0]);
                    setContentView(AppResources5.layout.barcode_test_activity);
                    this.appBar = (PaycoAppBar) findViewById(AppResources5.id.paycoAppBar);
                    this.imageView = (TestBarcodeView) findViewById(AppResources5.id.testImageView);
                    this.resultText = (TextView) findViewById(AppResources5.id.barcodeText);
                    PaycoAppBar bar = this.appBar;
                    int titleSeed = SeedProvider2.seed();
                    PaycoAppBar titledBar = bar.setTitleText(StringDecoderL.decodePair("",
                            (short) (~-15509 & titleSeed | ~titleSeed & ~0x3c94), (short) (SeedProvider2.seed() ^ 0xffff98c7)));
                    BarcodeScanClickListener scanClickListener = new BarcodeScanClickListener(this);
                    int leftSeed = SeedProviderQ.seed();
                    short leftKey = (short) ((leftSeed | 0xffffe956) & (~leftSeed | ~-5802));
                    int[] leftChars = new int["".length()];
                    CodePointIterator leftIterator = new CodePointIterator("");
                    int leftLength = 0;
                    while (leftIterator.hasNext()) {
                        int codePoint = leftIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        leftChars[leftLength] = codec.fromValue(codec.toValue(codePoint) - (~leftLength & leftKey | ~leftKey & leftLength));
                        leftLength++;
                    }
                    PaycoAppBar leftBar = titledBar.setLeftTextButton(new String(leftChars, 0, leftLength), scanClickListener);
                    BarcodeRotateClickListener rotateClickListener = new BarcodeRotateClickListener(this);
                    int rightSeed = SeedProvider3.seed();
                    short rightKey = (short) (~19693 & rightSeed | ~rightSeed & 0x4ced);
                    int rightOffsetSeed = SeedProvider3.seed();
                    short rightOffset = (short) (~17119 & rightOffsetSeed | ~rightOffsetSeed & 0x42df);
                    int[] rightChars = new int["".length()];
                    CodePointIterator rightIterator = new CodePointIterator("");
                    int rightLength = 0;
                    while (rightIterator.hasNext()) {
                        int codePoint = rightIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int shift = rightKey;
                        int carry = rightLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        rightChars[rightLength] = codec.fromValue(shift + value + rightOffset);
                        rightLength++;
                    }
                    leftBar.setRightTextButton(new String(rightChars, 0, rightLength), rotateClickListener)
                            .setImageButton(PaycoAppBar.IMAGE.REFRESH, new BarcodeTestClickListener(this))
                            .setTheme(AppResources5.color.payco_white, AppResources5.color.payco_black);
                    this.barcodeReader = new MultiFormatOneDReader(null);
                    this.photoFile = ImageCaptureHelper.createImageFile();
                    try {
                        startActivityForResult(new FileIntentHelper(this, this.photoFile).createIntent(false), REQUEST_CODE_IMAGE_CAPTURE);
                        break;
                    } catch (Exception e) {
                        ErrorLogger.error(this.TAG, e.getMessage(), e);
                        break;
                    }
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    // Hands touches away from the screen edges to the touch tracker while both flags are unset.
                    synchronized (InputHook.class) {
                        int trackerClassMask = ~531488607 & 0x71b98587 | ~1907983751 & 0x1faddf5f;
                        String trackerClassName = StringDecoderH.decode("",
                                (short) (SeedProvider.seed() ^ (~-1846829977 & trackerClassMask | ~trackerClassMask & 0x91eb9c67)));
                        String trackerFieldName = StringDecoderB.decode("", (short) (SeedProvider.seed() ^ (0x42dc446e ^ 0xbd23c8cf)));
                        Object trackerFlag = null;
                        try {
                            Class<?> flagClass = Class.forName(trackerClassName);
                            Field field;
                            if (0 != 0) {
                                field = flagClass.getField(trackerFieldName);
                            } else {
                                field = flagClass.getDeclaredField(trackerFieldName);
                            }
                            field.setAccessible(true);
                            trackerFlag = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) trackerFlag).get()) {
                            int guardBase = 0x69d23cf1 ^ 0x77074bb2;
                            int guardMask = ~517293050 & guardBase | ~guardBase & 0x1ed543fa;
                            int guardSeed = SeedProvider3.seed();
                            String guardClassName = StringDecoderR.decode("", (short) (~guardMask & guardSeed | ~guardSeed & guardMask));
                            String guardFieldName = StringDecoderL.decode("", (short) (SeedProviderK.seed() ^ (0x481f3208 ^ 0x481f10ac)));
                            Object guardFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(guardClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(guardFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(guardFieldName);
                                }
                                field.setAccessible(true);
                                guardFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) guardFlag).get()) {
                                int holderBase = (0x389d48bb | 0x7610804b) & (~949831867 | ~1980792907);
                                int holderMask = (holderBase | 0x4e8d8228) & (~holderBase | ~1317896744);
                                int holderSeed = SeedProviderW.seed();
                                short holderKey = (short) ((holderSeed | holderMask) & (~holderSeed | ~holderMask));
                                short holderOffset = (short) (SeedProviderW.seed() ^ (0x72ac651a ^ 0x4b6fae4e ^ 0x39c3ddae));
                                int[] holderChars = new int["".length()];
                                CodePointIterator holderIterator = new CodePointIterator("");
                                int holderLength = 0;
                                while (holderIterator.hasNext()) {
                                    int codePoint = holderIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int shifted = codec.toValue(codePoint) - ((holderKey & holderLength) + (holderKey | holderLength));
                                    holderChars[holderLength] = codec.fromValue((shifted & holderOffset) + (shifted | holderOffset));
                                    holderLength++;
                                }
                                String holderClassName = new String(holderChars, 0, holderLength);
                                int managerFieldMask = 0x1ea618a ^ 0xfe15f76c;
                                int managerStepMask = 0xdc72974 ^ 0x79c5ccaa ^ 0x8bfd5fc2;
                                int managerFieldSeed = SeedProviderQ.seed();
                                short managerFieldKey = (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask));
                                int managerStepSeed = SeedProviderQ.seed();
                                short managerFieldStep = (short) (~managerStepMask & managerStepSeed | ~managerStepSeed & managerStepMask);
                                int[] managerFieldChars = new int["".length()];
                                CodePointIterator managerFieldIterator = new CodePointIterator("");
                                int managerFieldLength = 0;
                                while (managerFieldIterator.hasNext()) {
                                    int codePoint = managerFieldIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int step = managerFieldLength * managerFieldStep;
                                    managerFieldChars[managerFieldLength] = codec.fromValue((~managerFieldKey & step | ~step & managerFieldKey) + value);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = managerFieldLength ^ carry;
                                        carry = (managerFieldLength & carry) << 1;
                                        managerFieldLength = sum;
                                    }
                                }
                                String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
                                Object cachedManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(managerFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) cachedManager == null) {
                                    int appClassMask = (0x30c8eb5 | 0x3ac728c0) & (~51154613 | ~986130624) ^ 0x39cbb71f;
                                    int appStepBase = ~1836242262 & 0x11deb5cf | ~299808207 & 0x6d72d556;
                                    int appStepMask = ~2091671447 & appStepBase | ~appStepBase & 0x7cac5f97;
                                    int appClassSeed = SeedProviderK.seed();
                                    short appClassKey = (short) (~appClassMask & appClassSeed | ~appClassSeed & appClassMask);
                                    int appStepSeed = SeedProviderK.seed();
                                    short appClassStep = (short) ((appStepSeed | appStepMask) & (~appStepSeed | ~appStepMask));
                                    int[] appClassChars = new int["".length()];
                                    CodePointIterator appClassIterator = new CodePointIterator("");
                                    int appClassLength = 0;
                                    while (appClassIterator.hasNext()) {
                                        int codePoint = appClassIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.toValue(codePoint);
                                        short tableKey = KeyTable.VALUES[appClassLength % KeyTable.VALUES.length];
                                        int shift = appClassLength * appClassStep;
                                        int carry = appClassKey;
                                        while (carry != 0) {
                                            int sum = shift ^ carry;
                                            carry = (shift & carry) << 1;
                                            shift = sum;
                                        }
                                        appClassChars[appClassLength] = codec.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
                                        appClassLength = (appClassLength & 1) + (appClassLength | 1);
                                    }
                                    Class<?> appClass = Class.forName(new String(appClassChars, 0, appClassLength));
                                    Class<?>[] noParameterTypes = new Class<?>[0];
                                    Object[] noArguments = new Object[0];
                                    int contextMethodMask = (0xd6d23fb | 0xd6d6734) & (~225256443 | ~225273652);
                                    int contextStepBase = 0x3ca387e3 ^ 0x2adc973f;
                                    int contextStepMask = (contextStepBase | 0x167f2dcf) & (~contextStepBase | ~377433551);
                                    int contextMethodSeed = SeedProviderW.seed();
                                    short contextMethodKey = (short) ((contextMethodSeed | contextMethodMask) & (~contextMethodSeed | ~contextMethodMask));
                                    int contextStepSeed = SeedProviderW.seed();
                                    short contextMethodStep = (short) ((contextStepSeed | contextStepMask) & (~contextStepSeed | ~contextStepMask));
                                    int[] contextMethodChars = new int["".length()];
                                    CodePointIterator contextMethodIterator = new CodePointIterator("");
                                    int contextMethodLength = 0;
                                    while (contextMethodIterator.hasNext()) {
                                        int codePoint = contextMethodIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.toValue(codePoint);
                                        short tableKey = KeyTable.VALUES[contextMethodLength % KeyTable.VALUES.length];
                                        int shift = (contextMethodKey & contextMethodKey) + (contextMethodKey | contextMethodKey)
                                                + contextMethodLength * contextMethodStep;
                                        contextMethodChars[contextMethodLength] = codec.fromValue((~shift & tableKey | ~tableKey & shift) + value);
                                        contextMethodLength = (contextMethodLength & 1) + (contextMethodLength | 1);
                                    }
                                    Method contextMethod = appClass.getDeclaredMethod(new String(contextMethodChars, 0, contextMethodLength), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextMethod.setAccessible(true);
                                        contextResult = contextMethod.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceNameMask = (~926689752 & 0x64cd7c62 | ~1691188322 & 0x373c29d8) ^ 0x53f113eb;
                                        int serviceNameSeed = SeedProviderK.seed();
                                        short serviceNameKey = (short) (~serviceNameMask & serviceNameSeed | ~serviceNameSeed & serviceNameMask);
                                        int[] serviceNameChars = new int["".length()];
                                        CodePointIterator serviceNameIterator = new CodePointIterator("");
                                        int serviceNameLength = 0;
                                        while (serviceNameIterator.hasNext()) {
                                            int codePoint = serviceNameIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            serviceNameChars[serviceNameLength] = codec.fromValue(codec.toValue(codePoint)
                                                    - ((serviceNameKey | serviceNameLength) & (~serviceNameKey | ~serviceNameLength)));
                                            serviceNameLength = (serviceNameLength & 1) + (serviceNameLength | 1);
                                        }
                                        String serviceName = new String(serviceNameChars, 0, serviceNameLength);
                                        int contextClassBase = ~1541645298 & 0x6e8c8f46 | ~1854705478 & 0x5be3a3f2;
                                        int contextClassMask = ~896476018 & contextClassBase | ~contextClassBase & 0x356f2372;
                                        int contextOffsetBase = ~1807048110 & 0x2988275e | ~696788830 & 0x6bb55dae;
                                        int contextClassSeed = SeedProviderW.seed();
                                        short contextClassKey = (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask);
                                        short contextClassOffset = (short) (SeedProviderW.seed()
                                                ^ (~1111300778 & contextOffsetBase | ~contextOffsetBase & 0x423d1aaa));
                                        int[] contextClassChars = new int["".length()];
                                        CodePointIterator contextClassIterator = new CodePointIterator("");
                                        int contextClassLength = 0;
                                        while (contextClassIterator.hasNext()) {
                                            int codePoint = contextClassIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.toValue(codePoint);
                                            int shift = (contextClassKey & contextClassLength) + (contextClassKey | contextClassLength);
                                            int shifted = (shift & value) + (shift | value);
                                            contextClassChars[contextClassLength] = codec.fromValue((shifted & contextClassOffset) + (shifted | contextClassOffset));
                                            contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
                                        Class<?>[] serviceParameterTypes = new Class<?>[1];
                                        int parameterClassMask = ~2027482941 & 0x458824ef | ~1166550255 & 0x78d8ef3d;
                                        short parameterClassKey = (short) (SeedProvider2.seed()
                                                ^ (parameterClassMask | 0xc2af7f92) & (~parameterClassMask | ~-1028685934));
                                        int[] parameterClassChars = new int["".length()];
                                        CodePointIterator parameterClassIterator = new CodePointIterator("");
                                        int parameterClassLength = 0;
                                        while (parameterClassIterator.hasNext()) {
                                            int codePoint = parameterClassIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.toValue(codePoint);
                                            short tableKey = KeyTable.VALUES[parameterClassLength % KeyTable.VALUES.length];
                                            int shift = parameterClassKey;
                                            int carry = parameterClassLength;
                                            while (carry != 0) {
                                                int sum = shift ^ carry;
                                                carry = (shift & carry) << 1;
                                                shift = sum;
                                            }
                                            parameterClassChars[parameterClassLength] = codec.fromValue(value - (~shift & tableKey | ~tableKey & shift));
                                            parameterClassLength++;
                                        }
                                        serviceParameterTypes[0] = Class.forName(new String(parameterClassChars, 0, parameterClassLength));
                                        Object[] serviceArguments = {serviceName};
                                        int serviceMethodBase = 0x7281e161 ^ 0x4303e7ca;
                                        int serviceMethodMask = (serviceMethodBase | 0xce7def6f) & (~serviceMethodBase | ~-830607505);
                                        int serviceMethodSeed = KeyProvider2.seed();
                                        short serviceMethodKey = (short) ((serviceMethodSeed | serviceMethodMask) & (~serviceMethodSeed | ~serviceMethodMask));
                                        short serviceMethodOffset = (short) (KeyProvider2.seed() ^ ((0x6394acd5 | 0x7848fc6e)
                                                & (~1670687957 | ~2018049134) ^ 0xe423fbec));
                                        int[] serviceMethodChars = new int["".length()];
                                        CodePointIterator serviceMethodIterator = new CodePointIterator("");
                                        int serviceMethodLength = 0;
                                        while (serviceMethodIterator.hasNext()) {
                                            int codePoint = serviceMethodIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.toValue(codePoint);
                                            int shift = serviceMethodKey;
                                            int carry = serviceMethodLength;
                                            while (carry != 0) {
                                                int sum = shift ^ carry;
                                                carry = (shift & carry) << 1;
                                                shift = sum;
                                            }
                                            serviceMethodChars[serviceMethodLength] = codec.fromValue(shift + value - serviceMethodOffset);
                                            serviceMethodLength = (serviceMethodLength & 1) + (serviceMethodLength | 1);
                                        }
                                        Method serviceMethod = contextClass.getMethod(new String(serviceMethodChars, 0, serviceMethodLength), serviceParameterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceMethod.setAccessible(true);
                                            serviceResult = serviceMethod.invoke(context, serviceArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        String cacheClassName = StringDecoderM.decode("",
                                                (short) (SeedProviderK.seed()
                                                ^ (0x2f93c45b | 0x2f93b153) & (~798213211 | ~798208339)));
                                        int cacheFieldMask = (~1926459111 & 0x79a0cd8c | ~2040581516 & 0x72d36ee7) ^ 0xf48c5b72;
                                        int cacheFieldSeed = KeyProvider2.seed();
                                        String cacheFieldName = StringDecoderU.decode("", (short) (~cacheFieldMask & cacheFieldSeed | ~cacheFieldSeed & cacheFieldMask));
                                        try {
                                            Class<?> cacheClass = Class.forName(cacheClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = cacheClass.getField(cacheFieldName);
                                            } else {
                                                field = cacheClass.getDeclaredField(cacheFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int windowClassMask = ~941824896 & 0x38230307 | ~941818631 & 0x38231b80;
                                int windowClassSeed = SeedProviderK.seed();
                                String windowClassName = StringDecoderH.decodeShifted("", (short) (~windowClassMask & windowClassSeed | ~windowClassSeed & windowClassMask));
                                int windowFieldBase = ~1006177163 & 0xef6ae64 | ~251047524 & 0x3bf90b8b;
                                int windowFieldMask = ~-890233348 & windowFieldBase | ~windowFieldBase & 0xcaf01dfc;
                                short windowFieldKey = (short) (SeedProvider.seed() ^ (0x327ed570 ^ 0xcd815988));
                                int windowFieldSeed = SeedProvider.seed();
                                String windowFieldName = StringDecoderB.decodePair("", windowFieldKey,
                                        (short) (~windowFieldMask & windowFieldSeed | ~windowFieldSeed & windowFieldMask));
                                Object storedManager = null;
                                try {
                                    Class<?> windowClass = Class.forName(windowClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = windowClass.getField(windowFieldName);
                                    } else {
                                        field = windowClass.getDeclaredField(windowFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int metricsClassMask = 0x591f7500 ^ 0x591f428e;
                                    int metricsOffsetMask = 0x64aca638 ^ 0x64acef32;
                                    int metricsClassSeed = SeedProviderW.seed();
                                    short metricsClassKey = (short) ((metricsClassSeed | metricsClassMask) & (~metricsClassSeed | ~metricsClassMask));
                                    int metricsOffsetSeed = SeedProviderW.seed();
                                    short metricsClassOffset = (short) (~metricsOffsetMask & metricsOffsetSeed | ~metricsOffsetSeed & metricsOffsetMask);
                                    int[] metricsClassChars = new int["".length()];
                                    CodePointIterator metricsClassIterator = new CodePointIterator("");
                                    int metricsClassLength = 0;
                                    while (metricsClassIterator.hasNext()) {
                                        int codePoint = metricsClassIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        metricsClassChars[metricsClassLength] = codec.fromValue(codec.toValue(codePoint)
                                                - ((metricsClassKey & metricsClassLength) + (metricsClassKey | metricsClassLength)) - metricsClassOffset);
                                        metricsClassLength = (metricsClassLength & 1) + (metricsClassLength | 1);
                                    }
                                    String metricsClassName = new String(metricsClassChars, 0, metricsClassLength);
                                    int metricsFieldMask = (0xa724d42 | 0xf58da9d8) & (~175263042 | ~-175265320);
                                    int metricsFieldSeed = SeedProvider.seed();
                                    short metricsFieldKey = (short) (~metricsFieldMask & metricsFieldSeed | ~metricsFieldSeed & metricsFieldMask);
                                    int[] metricsFieldChars = new int["".length()];
                                    CodePointIterator metricsFieldIterator = new CodePointIterator("");
                                    int metricsFieldLength = 0;
                                    while (metricsFieldIterator.hasNext()) {
                                        int codePoint = metricsFieldIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.toValue(codePoint);
                                        int shift = (metricsFieldKey | metricsFieldLength) & (~metricsFieldKey | ~metricsFieldLength);
                                        metricsFieldChars[metricsFieldLength] = codec.fromValue((shift & value) + (shift | value));
                                        metricsFieldLength++;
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
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int edgeMargin = (0x517fd3d7 | 0x517fd39c) & (~1367331799 | ~1367331740);
                                    if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                                            && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    returnValue = super.dispatchTouchEvent(event);
                    break;
                }
                default:
                    return super.dispatch(caseCode, args);
            }
            return returnValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void launchCapture() {
        route(60699);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyProvider2.seed())) {
            case 48: {
                BarcodeTestActivity barcodeTestActivity = (BarcodeTestActivity) args[0];
                Bitmap bitmap = (Bitmap) args[1];
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
                return new BinaryBitmap(new HybridBinarizer(source));
            }
            default:
                return null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (Boolean) route(609021, motionEvent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        route(36440, requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        route(558031, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
