package com.milevo.payapp.menu.allianceproduct.base;
import app.ui.BroadcastHelper;

import app.ui.BottomSheetDialogFactory;

import app.ui.DialogType2;

import app.ui.DialogOptions;
import app.ui.ProgressDialogs;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.TextView;

import com.milevo.payapp.ObservableWebView;
import com.milevo.payapp.menu.allianceproduct.base.view.NoPaymentAccountView;
import com.milevo.payapp.menu.allianceproduct.base.view.SelectPaymentAccountView;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.cms.DynamicMenuLoginType;
import com.milevo.payapp.widget.EmptyView;

import app.ui.CookieHelper;
import app.ui.StringUtils2;
import app.ui.StringDecoderH;
import app.ui.CustomToast;
import app.ui.PaycoApplyData;
import app.ui.WebViewLauncher;
import app.ui.AllianceWebViewCallback;
import app.ui.SeedProviderK;
import app.ui.PaymentRequests;
import app.ui.AllianceProductResultClickListener;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.ReceiptCallback;
import app.ui.SelectableBankAdapter;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.TitleRightClickListener;
import app.ui.SeedProvider;
import app.ui.StringDecoderB;
import app.ui.SeedProvider2;
import app.ui.KeyTable;
import app.ui.StringDecoderW;
import app.ui.SeedProviderW;
import app.ui.AllianceProductBottomSheetListener;
import app.ui.KeyProvider2;
import app.ui.AllianceProductDialogListener;
import app.ui.AppConfig2;
import app.ui.AllianceProductWebViewClient;
import app.ui.ProductLoader;
import app.ui.CharCodec;
import app.ui.SeedProviderH;
import app.ui.AllianceProductErrorHandler;
import app.ui.CodePointIterator;
import app.ui.StringDecoderJ;
import app.ui.AllianceShareClickListener;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.AllianceProductAccountCallback;
import app.ui.DialogHelper6;
import app.ui.ActivityStateChecker;
import app.ui.StringDecoderR;
import app.AppResources5;
import app.ui.EasyPaymentInfo3;
import app.ui.SeedProvider3;
import app.ui.AllianceWebChromeClient;
import app.ui.StringDecoderU;
import app.ui.AllianceWebOpenListener;
import app.ui.FinishActivityAction47;
import app.ui.ImageCaptureHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AllianceProductWebViewActivity extends AllianceProductBaseActivity {
    public static final int TYPE_DEFAULT = 1;
    public static final String KEY_EMPTY;
    public static final String EXTRA_KEY_URL;
    public EmptyView emptyView;
    public boolean secureFlag;
    public String webUrl;
    public int flowType;
    public ValueCallback<Uri[]> filePathCallback;
    public File cameraImageFile;
    public ValueCallback<Uri> uploadMessage;
    public ObservableWebView webView = null;
    public Uri photoUri = null;

    // Keys are decoded at runtime from obfuscated literals.
    static {
        int seed = KeyProvider2.nextInt() ^ 0xa79318c2;
        short mask = (short) (SeedProvider2.seedInt() ^ seed);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromCode(codec.toCode(codePoint) - ((mask | index) & (~mask | ~index)));
            index++;
        }
        KEY_EMPTY = new String(codes, 0, index);
        int randomSeed = RandomGenerator.getSeedInt();
        int urlMask = ~-1226628272 & randomSeed | ~randomSeed & 0xb6e32350;
        int randomSeed2 = RandomGenerator.getSeedInt();
        int providerSeed = SeedProvider2.seedInt();
        EXTRA_KEY_URL = StringDecoderW.decodeString("", (short) ((providerSeed | urlMask) & (~providerSeed | ~urlMask)),
                (short) (SeedProvider2.seedInt() ^ (randomSeed2 | 0xb6e34278) & (~randomSeed2 | ~-1226620296)));
    }

    @Override
    public int getExtraLayoutId() {
        return AppResources5.layout.activity_terms_detail;
    }

    @Override
    public SubGnbType getGnbType() {
        return null;
    }

    public static Intent createIntent(Context context, String url, SubGnbType gnbType) {
        Intent intent = new Intent(context, AllianceProductWebViewActivity.class);
        String typeKey;
        {
            int seed = KeyProvider2.nextInt();
            short mask = (short) (~-2977 & seed | ~seed & ~0xba0);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromCode(((mask | index) & (~mask | ~index)) + codec.toCode(codePoint));
                index = (index & 1) + (index | 1);
            }
            typeKey = new String(codes, 0, index);
        }
        intent.putExtra(typeKey, 4);
        String urlKey;
        {
            short mask = (short) (SeedProviderW.randomInt() ^ 0x5e2d);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
                int sum = mask;
                int carry = mask;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = sum + index;
                codes[index] = codec.fromCode((~shifted & tableValue | ~tableValue & shifted) + value);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            urlKey = new String(codes, 0, index);
        }
        intent.putExtra(urlKey, url);
        intent.putExtra(StringDecoderB.decodeString("", (short) (SeedProvider3.computeIntHash() ^ 0x4806)), gnbType);
        String flagKey;
        {
            int seed = RandomGenerator.getSeedInt();
            short mask = (short) ((seed | 0xffffa0ca) & (~seed | ~-24374));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                int shifted = (mask & index) + (mask | index);
                codes[index] = codec.fromCode((shifted & value) + (shifted | value));
                index++;
            }
            flagKey = new String(codes, 0, index);
        }
        intent.putExtra(flagKey, true);
        return intent;
    }

    public static Intent createIntent(Context context, String url, String navUrl, String topUrl) {
        Intent intent = new Intent(context, AllianceProductWebViewActivity.class);
        short typeMask = (short) (SeedProviderK.getCachedInt() ^ 0x704b);
        int typeSeed = SeedProviderK.getCachedInt();
        intent.putExtra(StringDecoderB.decodeWithMask("", typeMask, (short) (~31186 & typeSeed | ~typeSeed & 0x79d2)), 5);
        String urlKey;
        {
            int seed = SeedProviderK.getCachedInt();
            short offset = (short) (~17013 & seed | ~seed & 0x4275);
            int seed2 = SeedProviderK.getCachedInt();
            short shift = (short) ((seed2 | 0x37e8) & (~seed2 | ~14312));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromCode(codec.toCode(codePoint) - ((offset & index) + (offset | index)) - shift);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            urlKey = new String(codes, 0, index);
        }
        intent.putExtra(urlKey, url);
        String navUrlKey;
        {
            short mask = (short) (SeedProviderW.randomInt() ^ 0x6f16);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                int sum = ~index & mask | ~mask & index;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[index] = codec.fromCode(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            navUrlKey = new String(codes, 0, index);
        }
        intent.putExtra(navUrlKey, navUrl);
        String topUrlKey;
        {
            int seed = SeedProvider2.seedInt();
            short mask = (short) ((seed | 0xffffa6ed) & (~seed | ~-22803));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
                int doubled = (mask & mask) + (mask | mask);
                int shifted = (doubled & index) + (doubled | index);
                int sum = ~shifted & tableValue | ~tableValue & shifted;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[index] = codec.fromCode(sum);
                index = (index & 1) + (index | 1);
            }
            topUrlKey = new String(codes, 0, index);
        }
        intent.putExtra(topUrlKey, topUrl);
        return intent;
    }

    public static Intent createIntent(Context context, String url, String title,
                                      String type, String logImageLink, String navUrl
                                      , SubGnbType gnbType, String topUrl) {
        Intent intent = new Intent(context, AllianceProductWebViewActivity.class);
        int typeSeed = SeedProvider3.computeIntHash();
        intent.putExtra(StringDecoderB.decodeString("", (short) ((typeSeed | 0x247e) & (~typeSeed | ~9342))), 0);
        String urlKey;
        {
            short mask = (short) (SeedProviderW.randomInt() ^ 0x7352);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                int sum = mask;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[index] = codec.fromCode(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            urlKey = new String(codes, 0, index);
        }
        intent.putExtra(urlKey, url);
        String titleKey;
        {
            int seed = SeedProvider2.seedInt();
            short mask = (short) ((seed | 0xffffd8da) & (~seed | ~-10022));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                int sum = mask + mask + mask;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[index] = codec.fromCode(sum);
                index++;
            }
            titleKey = new String(codes, 0, index);
        }
        intent.putExtra(titleKey, title);
        String typeKey;
        {
            int seed = SeedProviderK.getCachedInt();
            short offset = (short) ((seed | 0x3531) & (~seed | ~13617));
            short shift = (short) (SeedProviderK.getCachedInt() ^ 0x3519);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int sum = codec.toCode(codePoint) - ((offset & index) + (offset | index));
                int carry = shift;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.fromCode(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            typeKey = new String(codes, 0, index);
        }
        intent.putExtra(typeKey, type);
        String logImageLinkKey;
        {
            int seed = SeedProvider.getSeed();
            short mask = (short) ((seed | 0xffffb9a3) & (~seed | ~-18013));
            int seed2 = SeedProvider.getSeed();
            short step = (short) (~-1702 & seed2 | ~seed2 & ~0x6a5);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                int scaled = index * step;
                codes[index] = codec.fromCode((~mask & scaled | ~scaled & mask) + value);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            logImageLinkKey = new String(codes, 0, index);
        }
        intent.putExtra(logImageLinkKey, logImageLink);
        int navSeed = SeedProvider3.computeIntHash();
        intent.putExtra(StringDecoderN.decodeWithOffset("", (short) (~23812 & navSeed | ~navSeed & 0x5d04),
                (short) (SeedProvider3.computeIntHash() ^ 0x74de)), navUrl);
        String gnbTypeKey;
        {
            int seed = SeedProvider.getSeed();
            short mask = (short) (~-29567 & seed | ~seed & ~0x737e);
            int seed2 = SeedProvider.getSeed();
            short step = (short) ((seed2 | 0xffffa135) & (~seed2 | ~-24267));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
                int sum = mask;
                int carry = mask;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int scaled = index * step;
                int shifted = (sum & scaled) + (sum | scaled);
                codes[index] = codec.fromCode((~shifted & tableValue | ~tableValue & shifted) + value);
                index++;
            }
            gnbTypeKey = new String(codes, 0, index);
        }
        intent.putExtra(gnbTypeKey, gnbType);
        int topSeed = SeedProviderK.getCachedInt();
        intent.putExtra(StringDecoderM.decodeStringA("", (short) (~4776 & topSeed | ~topSeed & 0x12a8)), topUrl);
        return intent;
    }

    public static Intent createIntent(Context context, String url,
                                      int type, int code, SubGnbType gnbType, String topUrl) {
        Intent intent = new Intent(context, AllianceProductWebViewActivity.class);
        int typeSeed = SeedProviderK.getCachedInt();
        intent.putExtra(StringDecoderJ.decodeWithKeyB("", (short) (~26979 & typeSeed | ~typeSeed & 0x6963),
                (short) (SeedProviderK.getCachedInt() ^ 0x6187)), TYPE_DEFAULT);
        int urlSeed = RandomGenerator.getSeedInt();
        intent.putExtra(StringDecoderM.decodeStringB("", (short) (~-8458 & urlSeed | ~urlSeed & ~0x2109)), url);
        String flowTypeKey;
        {
            int seed = SeedProvider2.seedInt();
            short mask = (short) ((seed | 0xffffd8c9) & (~seed | ~-10039));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                int tripled = mask + mask + mask;
                codes[index] = codec.fromCode(value - ((tripled & index) + (tripled | index)));
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            flowTypeKey = new String(codes, 0, index);
        }
        intent.putExtra(flowTypeKey, type);
        String codeKey;
        {
            int seed = SeedProviderK.getCachedInt();
            short mask = (short) ((seed | 0x1e9f) & (~seed | ~7839));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                int sum = mask;
                int carry = mask;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = (sum & index) + (sum | index);
                codes[index] = codec.fromCode((shifted & value) + (shifted | value));
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            codeKey = new String(codes, 0, index);
        }
        intent.putExtra(codeKey, code);
        int gnbSeed = SeedProvider.getSeed();
        int gnbSeed2 = SeedProvider.getSeed();
        intent.putExtra(StringDecoderB.decodeWithMask("", (short) ((gnbSeed | 0xffffb6a7) & (~gnbSeed | ~-18777)),
                (short) ((gnbSeed2 | 0xffffea53) & (~gnbSeed2 | ~-5549))), gnbType);
        String topUrlKey;
        {
            int seed = SeedProviderK.getCachedInt();
            short offset = (short) (~26689 & seed | ~seed & 0x6841);
            int seed2 = SeedProviderK.getCachedInt();
            short shift = (short) (~10481 & seed2 | ~seed2 & 0x28f1);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                int sum = offset;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.fromCode(value - sum - shift);
                index = (index & 1) + (index | 1);
            }
            topUrlKey = new String(codes, 0, index);
        }
        intent.putExtra(topUrlKey, topUrl);
        return intent;
    }

    public static Intent createIntent(Context context, String url,
                                      SubGnbType gnbType, Boolean flagSecure, String customId,
                                      String resultOK, String resultFail, Boolean visible) {
        try {
            int prefixSeed = SeedProvider2.seedInt();
            String prefix = ByteUtils2.decode("", (short) (~-8137 & prefixSeed | ~prefixSeed & ~0x1fc8));
            Intent intent = new Intent(context, AllianceProductWebViewActivity.class);
            int typeSeed = SeedProviderW.randomInt();
            int typeSeed2 = SeedProviderW.randomInt();
            String typeKey = StringDecoderN.decodeWithMask("", (short) ((typeSeed | 0x6515) & (~typeSeed | ~25877)),
                    (short) ((typeSeed2 | 0x6f3e) & (~typeSeed2 | ~28478)));
            intent.putExtra(typeKey, 2);
            String urlKey;
            {
                int seed = SeedProviderH.getSeed();
                short mask = (short) ((seed | 0x2a83) & (~seed | ~10883));
                int seed2 = SeedProviderH.getSeed();
                short step = (short) ((seed2 | 0x7555) & (~seed2 | ~30037));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    int scaled = index * step;
                    codes[index] = codec.fromCode(((scaled | mask) & (~scaled | ~mask)) + value);
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                urlKey = new String(codes, 0, index);
            }
            intent.putExtra(urlKey, url);
            int gnbSeed = RandomGenerator.getSeedInt();
            int gnbSeed2 = RandomGenerator.getSeedInt();
            intent.putExtra(StringDecoderN.decodeWithOffset("", (short) ((gnbSeed | 0xffff92bc) & (~gnbSeed | ~-27972)),
                    (short) (~-18731 & gnbSeed2 | ~gnbSeed2 & ~0x492a)), gnbType);
            String secureKey;
            {
                short mask = (short) (SeedProviderH.getSeed() ^ 0x4c90);
                short step = (short) (SeedProviderH.getSeed() ^ 0x1ede);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
                    int sum = mask + mask;
                    int carry = index * step;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int mixed = (tableValue | sum) & (~tableValue | ~sum);
                    while (value != 0) {
                        int next = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = next;
                    }
                    codes[index] = codec.fromCode(mixed);
                    index = (index & 1) + (index | 1);
                }
                secureKey = new String(codes, 0, index);
            }
            intent.putExtra(secureKey, flagSecure);
            int failSeed = SeedProvider.getSeed();
            intent.putExtra(StringDecoderM.decodeStringA("",
                    (short) ((failSeed | 0xffff8eec) & (~failSeed | ~-28948))), resultFail);
            String visibleKey;
            {
                int seed = SeedProvider2.seedInt();
                short offset = (short) ((seed | 0xffffb802) & (~seed | ~-18430));
                int seed2 = SeedProvider2.seedInt();
                short shift = (short) (~-16625 & seed2 | ~seed2 & ~0x40f0);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    int sum = offset;
                    int carry = index;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int total = (sum & value) + (sum | value);
                    codes[index] = codec.fromCode((total & shift) + (total | shift));
                    index = (index & 1) + (index | 1);
                }
                visibleKey = new String(codes, 0, index);
            }
            intent.putExtra(visibleKey, visible);
            if (customId != null) {
                try {
                    StringBuilder builder = new StringBuilder(prefix);
                    String charsetName;
                    {
                        short mask = (short) (RandomGenerator.getSeedInt() ^ 0xffff9398);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromCode(codec.toCode(codePoint)
                                    - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ (mask & index) + (mask | index)));
                            index = (index & 1) + (index | 1);
                        }
                        charsetName = new String(codes, 0, index);
                    }
                    String encoded = builder.append(URLEncoder.encode(customId, charsetName)).toString();
                    String customIdKey;
                    {
                        short offset = (short) (RandomGenerator.getSeedInt() ^ 0xffff988e);
                        short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffff91fa);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromCode((offset & index) + (offset | index) + codec.toCode(codePoint) - shift);
                            int increment = 1;
                            while (increment != 0) {
                                int next = index ^ increment;
                                increment = (index & increment) << 1;
                                index = next;
                            }
                        }
                        customIdKey = new String(codes, 0, index);
                    }
                    intent.putExtra(customIdKey, encoded);
                } catch (UnsupportedEncodingException e) {
                    int alliance_data_load_fail = AppResources5.string.alliance_data_load_fail;
                    Class<?> contextClass = Class.forName(StringDecoderM.decodeStringB("",
                            (short) (SeedProviderH.getSeed() ^ 0x7231)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {alliance_data_load_fail};
                    String methodName;
                    {
                        int seed = SeedProvider3.computeIntHash();
                        short mask = (short) (~27932 & seed | ~seed & 0x6d1c);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toCode(codePoint);
                            int tripled = mask + mask + mask;
                            codes[index] = codec.fromCode(value - ((tripled & index) + (tripled | index)));
                            int increment = 1;
                            while (increment != 0) {
                                int next = index ^ increment;
                                increment = (index & increment) << 1;
                                index = next;
                            }
                        }
                        methodName = new String(codes, 0, index);
                    }
                    Method method = contextClass.getMethod(methodName, parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(context, arguments);
                    } catch (InvocationTargetException invocationException) {
                        throw invocationException.getCause();
                    }
                    DialogHelper6.showMessage(context, (String) message);
                }
            }
            if (resultOK != null) {
                intent.putExtra(typeKey, 3);
                String loginTypeKey;
                {
                    int seed = SeedProviderW.randomInt();
                    short mask = (short) ((seed | 0x18b8) & (~seed | ~6328));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        int sum = mask;
                        int carry = mask;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int shifted = sum + index;
                        codes[index] = codec.fromCode((shifted & value) + (shifted | value));
                        index = (index & 1) + (index | 1);
                    }
                    loginTypeKey = new String(codes, 0, index);
                }
                intent.putExtra(loginTypeKey, resultOK);
            }
            return intent;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String urlKey;
        {
            int seed = RandomGenerator.getSeedInt();
            short mask = (short) ((seed | 0xffffc04f) & (~seed | ~-16305));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                int sum = mask + mask;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[index] = codec.fromCode(sum);
                index++;
            }
            urlKey = new String(codes, 0, index);
        }
        if (savedInstanceState == null) {
            webUrl = intent.getStringExtra(urlKey);
        } else {
            String savedUrlKey;
            {
                int seed = SeedProvider3.computeIntHash();
                short offset = (short) (~228 & seed | ~seed & 0xe4);
                short step = (short) (SeedProvider3.computeIntHash() ^ 0x4688);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    int scaled = index * step;
                    codes[index] = codec.fromCode(value - ((scaled | offset) & (~scaled | ~offset)));
                    index = (index & 1) + (index | 1);
                }
                savedUrlKey = new String(codes, 0, index);
            }
            webUrl = savedInstanceState.getString(savedUrlKey, intent.getStringExtra(urlKey));
        }
        String secureKey;
        {
            short offset = (short) (RandomGenerator.getSeedInt() ^ 0xffffad5a);
            short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffffa79f);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromCode(codec.toCode(codePoint) - ((offset & index) + (offset | index)) - shift);
                index++;
            }
            secureKey = new String(codes, 0, index);
        }
        secureFlag = intent.getBooleanExtra(secureKey, false);
        Button agreementButton = (Button) findViewById(AppResources5.id.agreement_button);

        int flowSeed = KeyProvider2.nextInt();
        flowType = intent.getIntExtra(StringDecoderR.decodeStringAlt("",
                (short) ((flowSeed | 0xffffc150) & (~flowSeed | ~-16048))), 0);
        titleBar.setRightIcon(AppResources5.drawable.ic_close_black_2);
        titleBar.setTitleRightButtonClickListener(new TitleRightClickListener(this));

        if ( secureFlag ) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        int type = flowType;
        String topUrlKey;
        {
            short mask = (short) (SeedProvider.getSeed() ^ 0xfffff69a);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
                int sum = mask;
                int carry = mask;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = sum + index;
                int mixed = ~shifted & tableValue | ~tableValue & shifted;
                while (value != 0) {
                    int next = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = next;
                }
                codes[index] = codec.fromCode(mixed);
                index = (index & 1) + (index | 1);
            }
            topUrlKey = new String(codes, 0, index);
        }
        String navUrlKey;
        {
            short mask = (short) (SeedProvider3.computeIntHash() ^ 0x661b);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                int sum = mask + mask;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.fromCode(value - sum);
                index++;
            }
            navUrlKey = new String(codes, 0, index);
        }
        String titleKey = StringDecoderR.decodeString("", (short) (SeedProviderK.getCachedInt() ^ 0xa00));

        switch (type) {
            case 0: {
                String buttonTextKey;
                {
                    short mask = (short) (SeedProvider3.computeIntHash() ^ 0xabd);
                    int seed = SeedProvider3.computeIntHash();
                    short step = (short) ((seed | 0x5298) & (~seed | ~21144));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
                        int sum = mask;
                        int carry = mask;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int shifted = sum + index * step;
                        int mixed = ~shifted & tableValue | ~tableValue & shifted;
                        codes[index] = codec.fromCode((mixed & value) + (mixed | value));
                        index++;
                    }
                    buttonTextKey = new String(codes, 0, index);
                }
                String buttonText = intent.getStringExtra(buttonTextKey);
                String navUrl = intent.getStringExtra(navUrlKey);
                String topUrl = intent.getStringExtra(topUrlKey);
                int linkSeed = KeyProvider2.nextInt();
                String logImageLink = intent.getStringExtra(StringDecoderM.decodeStringA("",
                        (short) ((linkSeed | 0xffff814f) & (~linkSeed | ~-32433))));
                String title = intent.getStringExtra(titleKey);
                titleBar.setCenterTitleText(title);
                if (buttonText != null && buttonText.trim().length() > 0) {

                    agreementButton.setText(buttonText);
                    agreementButton.setEnabled(true);

                    agreementButton.setOnClickListener(new AllianceShareClickListener(this, title, navUrl, topUrl, logImageLink));
                } else {
                    agreementButton.setVisibility(View.GONE);
                }
                loadWebView();
                break;
            }
            case 1: {
                short successMask = (short) (SeedProvider2.seedInt() ^ 0xffffb623);
                int successSeed = SeedProvider2.seedInt();
                int successCode = intent.getIntExtra(StringDecoderN.decodeWithMask("", successMask,
                        (short) ((successSeed | 0xffffacfa) & (~successSeed | ~-21254))), 0);
                String resultTitleKey;
                {
                    int seed = SeedProviderW.randomInt();
                    short offset = (short) (~29959 & seed | ~seed & 0x7507);
                    short step = (short) (SeedProviderW.randomInt() ^ 0x3bf7);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        int mixed = index * step ^ offset;
                        codes[index] = codec.fromCode((mixed & value) + (mixed | value));
                        index = (index & 1) + (index | 1);
                    }
                    resultTitleKey = new String(codes, 0, index);
                }
                String resultTitle = intent.getStringExtra(resultTitleKey);
                short failMask = (short) (SeedProviderK.getCachedInt() ^ 0x3710);
                int failSeed = SeedProviderK.getCachedInt();
                int failCode = intent.getIntExtra(StringDecoderN.decodeWithOffset("", failMask,
                        (short) (~8992 & failSeed | ~failSeed & 0x2320)), 0);
                titleBar.setCenterTitleText(resultTitle);
                agreementButton.setText(AppResources5.string.agreement_terms_button_text);
                agreementButton.setOnClickListener(new AllianceProductResultClickListener(this, successCode, failCode));
                loadWebView();
                break;
            }
            case 2:
                agreementButton.setVisibility(View.GONE);
                titleBar.setCenterTitleText(intent.getStringExtra(titleKey));
                titleBar.setLeftButtonVisible(false);
                loadWebView();
                break;
            case 3: {
                agreementButton.setVisibility(View.GONE);
                titleBar.setCenterTitleText(intent.getStringExtra(titleKey));
                titleBar.setLeftButtonVisible(false);
                String url = intent.getStringExtra(urlKey);
                int loginSeed = KeyProvider2.nextInt();
                DynamicMenuLoginType apiName = DynamicMenuLoginType.getLoginType(intent.getStringExtra(ByteUtils2.decode("",
                        (short) ((loginSeed | 0xffff8f8a) & (~loginSeed | ~-28790)))));
                boolean isPAuth = apiName == DynamicMenuLoginType.PAY_AUTH;

                if (apiName == DynamicMenuLoginType.NONE) {
                    webUrl = url;
                    loadWebView();
                } else {

                    WebViewLauncher.startLoginAsync(url, isPAuth, false, new AllianceWebViewCallback(this));
                }
                break;
            }
            case 4:
                agreementButton.setVisibility(View.GONE);
                loadPointLinkEndPage();
                loadWebView();
                break;
            case 5: {
                String navUrl = intent.getStringExtra(navUrlKey);
                String topUrl = intent.getStringExtra(topUrlKey);
                titleBar.setCenterTitleVisible(false);
                titleBar.subTitleView.setText(Html.fromHtml(getString(AppResources5.string.point_link_title)));
                titleBar.subTitleView.setVisibility(View.VISIBLE);
                agreementButton.setText(getString(AppResources5.string.link_point));
                agreementButton.setOnClickListener(new AllianceWebOpenListener(this, navUrl, topUrl));
                loadWebView();
                break;
            }
            default:
                loadWebView();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri[] images;
        Uri uri;
        if (requestCode == 229 && (uri = getUriForFile(cameraImageFile, resultCode)) != null) {
            images = new Uri[]{uri};
        } else {
            images = null;
        }

        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(images);
            filePathCallback = null;
        }
    }

    private Uri getUriForFile(File file, int resultCode) {
        if (file == null) {
            return null;
        }

        Uri uri = null;
        switch (resultCode) {
            case Activity.RESULT_OK:
                uri = ImageCaptureHelper.getContentUri(this, file);
                break;
            default:
                // 찍었다가 취소하는 경우 임시로 저장된 카메라 이미지 파일을 삭제
                file.delete();
                break;
        }
        return uri;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String url = webView.getUrl();
        int seed = SeedProvider.getSeed();
        short offset = (short) (~-16843 & seed | ~seed & ~0x41ca);
        int seed2 = SeedProvider.getSeed();
        short shift = (short) ((seed2 | 0xffffba71) & (~seed2 | ~-17807));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int total = sum + value;
            codes[index] = codec.fromCode((total & shift) + (total | shift));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        outState.putString(new String(codes, 0, index), url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( secureFlag ) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onBackPressed() {
        handleBack(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int classMask = 0x41b2b6cd ^ 0xbe4d35f7;
                int classSeed = RandomGenerator.getSeedInt();
                String flagClassName = StringDecoderU.decodeStringWithKey("", (short) (~classMask & classSeed | ~classSeed & classMask));
                int mixed = ~1456831387 & 0x29588f66 | ~693669734 & 0x56d57b9b;
                int offsetMask = ~2139986776 & mixed | ~mixed & 0x7f8d9b58;
                int shiftMask = (~97376529 & 0x149964bf | ~345597119 & 0x5cdd911) ^ 0x1154bd66;
                int offsetSeed = SeedProviderK.getCachedInt();
                short offset = (short) ((offsetSeed | offsetMask) & (~offsetSeed | ~offsetMask));
                int shiftSeed = SeedProviderK.getCachedInt();
                short shift = (short) ((shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask));
                String flagFieldName;
                {
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        int shifted = (offset & index) + (offset | index);
                        codes[index] = codec.fromCode((shifted & value) + (shifted | value) - shift);
                        index = (index & 1) + (index | 1);
                    }
                    flagFieldName = new String(codes, 0, index);
                }
                Object checkFlag = null;
                try {
                    Class<?> type = Class.forName(flagClassName);
                    Field field;
                    if (0 != 0) {
                        field = type.getField(flagFieldName);
                    } else {
                        field = type.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    checkFlag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) checkFlag).get()) {
                    int guardClassMix = ~219083484 & 0x934f240 | ~154464832 & 0xd0ef2dc;
                    String guardClassName = StringDecoderM.decodeStringB("",
                            (short) (SeedProviderW.randomInt() ^ (~70911726 & guardClassMix | ~guardClassMix & 0x43a06ee)));
                    int guardMask = 0x1920c434 ^ 0x4221e0ad ^ 0xa4feeea9;
                    int guardSeed = RandomGenerator.getSeedInt();
                    short guardKey = (short) ((guardSeed | guardMask) & (~guardSeed | ~guardMask));
                    String guardFieldName;
                    {
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toCode(codePoint);
                            int sum = (guardKey & guardKey) + (guardKey | guardKey) + guardKey;
                            int carry = index;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            codes[index] = codec.fromCode(value - sum);
                            int increment = 1;
                            while (increment != 0) {
                                int next = index ^ increment;
                                increment = (index & increment) << 1;
                                index = next;
                            }
                        }
                        guardFieldName = new String(codes, 0, index);
                    }
                    Object guardFlag = null;
                    try {
                        Class<?> type = Class.forName(guardClassName);
                        Field field;
                        if (0 != 0) {
                            field = type.getField(guardFieldName);
                        } else {
                            field = type.getDeclaredField(guardFieldName);
                        }
                        field.setAccessible(true);
                        guardFlag = field.get(null);
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) guardFlag).get()) {
                        int holderMask = 0x44304757 ^ 0xbbcfbeee;
                        int holderSeed = SeedProvider.getSeed();
                        String holderClassName = StringDecoderH.decodeString("", (short) (~holderMask & holderSeed | ~holderSeed & holderMask));
                        int holderOffsetMask = (0x5e8ccf2d | 0xa1730194) & (~1586286381 | ~-1586298476);
                        int holderOffsetSeed = SeedProvider.getSeed();
                        short holderOffset = (short) ((holderOffsetSeed | holderOffsetMask) & (~holderOffsetSeed | ~holderOffsetMask));
                        short holderStep = (short) (SeedProvider.getSeed() ^ (~-1426252162 & 0x5502a368 | ~1426236264 & 0xaafd1e7e));
                        String holderFieldName;
                        {
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toCode(codePoint);
                                int scaled = index * holderStep;
                                codes[index] = codec.fromCode(value - (~holderOffset & scaled | ~scaled & holderOffset));
                                index = (index & 1) + (index | 1);
                            }
                            holderFieldName = new String(codes, 0, index);
                        }
                        Object cachedManager = null;
                        try {
                            Class<?> type = Class.forName(holderClassName);
                            Field field;
                            if (0 != 0) {
                                field = type.getField(holderFieldName);
                            } else {
                                field = type.getDeclaredField(holderFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) cachedManager == null) {
                            int providerMix = (0x43eb0d7a | 0x28e75ed) & (~1139477882 | ~42890733);
                            int providerShiftMask = ~-2089476275 & 0x7c8a85d4 | ~2089453012 & 0x83751f4d;
                            short providerOffset = (short) (SeedProvider.getSeed() ^ (~-1097140396 & providerMix | ~providerMix & 0xbe9af754));
                            int providerSeed = SeedProvider.getSeed();
                            short providerShift = (short) (~providerShiftMask & providerSeed | ~providerSeed & providerShiftMask);
                            String providerClassName;
                            {
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    codes[index] = codec.fromCode(codec.toCode(codePoint)
                                            - ((providerOffset & index) + (providerOffset | index)) - providerShift);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = index ^ increment;
                                        increment = (index & increment) << 1;
                                        index = next;
                                    }
                                }
                                providerClassName = new String(codes, 0, index);
                            }
                            Class<?> providerClass = Class.forName(providerClassName);
                            Class[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int getterMask = (0x8eafea1 | 0xf7155470) & (~149618337 | ~-149597072);
                            int getterSeed = SeedProvider2.seedInt();
                            Method contextGetter = providerClass.getDeclaredMethod(StringDecoderR.decodeStringAlt("",
                                    (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask))), noParameterTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceMask = (0x5451b462 | 0x1e1b952e) & (~1414640738 | ~505124142)
                                        ^ 0x4a4a5823;
                                int serviceSeed = SeedProviderK.getCachedInt();
                                short serviceKey = (short) ((serviceSeed | serviceMask) & (~serviceSeed | ~serviceMask));
                                String serviceName;
                                {
                                    int[] codes = new int["".length()];
                                    CodePointIterator iterator = new CodePointIterator("");
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        int codePoint = iterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.toCode(codePoint);
                                        short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
                                        int sum = serviceKey + serviceKey + index;
                                        codes[index] = codec.fromCode((~sum & tableValue | ~tableValue & sum) + value);
                                        index++;
                                    }
                                    serviceName = new String(codes, 0, index);
                                }
                                int contextClassMask = 0x567f1d8d ^ 0x147fab53;
                                Class<?> contextClass = Class.forName(StringDecoderB.decodeString("",
                                        (short) (RandomGenerator.getSeedInt() ^ (~-1107347535 & contextClassMask | ~contextClassMask & 0xbdff37b1))));
                                Class[] parameterTypes = new Class[1];
                                int stringClassMask = (0x6ca262ad | 0x6ca200f0) & (~1822581421 | ~1822556400);
                                int stringClassSeed = SeedProvider3.computeIntHash();
                                parameterTypes[0] = Class.forName(StringDecoderR.decodeString("",
                                        (short) ((stringClassSeed | stringClassMask) & (~stringClassSeed | ~stringClassMask))));
                                Object[] arguments = {serviceName};
                                int methodMix = (0x7e388e94 | 0x74237610) & (~2117635732 | ~1948481040);
                                int methodMask = ~-169594017 & methodMix | ~methodMix & 0xf5e4335f;
                                int methodSeed = KeyProvider2.nextInt();
                                Method serviceGetter = contextClass.getMethod(ByteUtils2.decode("",
                                        (short) (~methodMask & methodSeed | ~methodSeed & methodMask)), parameterTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceResult = serviceGetter.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int targetClassMask = 0x1232cbeb ^ 0x26637026 ^ 0xcbae44e0;
                                int targetClassMask2 = 0x4daba84c ^ 0xb2543e2d;
                                int targetSeed = SeedProvider2.seedInt();
                                int targetSeed2 = SeedProvider2.seedInt();
                                String targetClassName = StringDecoderN.decodeWithMask("", (short) ((targetSeed | targetClassMask) & (~targetSeed | ~targetClassMask)),
                                        (short) (~targetClassMask2 & targetSeed2 | ~targetSeed2 & targetClassMask2));
                                int targetFieldMask = ~1273045793 & 0x4be14e87 | ~1273056903 & 0x4be12321;
                                short targetFieldKey = (short) (SeedProviderH.getSeed() ^ ((0x58f68bad | 0x5f659c6c)
                                        & (~1492552621 | ~1600494700) ^ 0x7933064));
                                int targetFieldSeed = SeedProviderH.getSeed();
                                String targetFieldName = StringDecoderJ.decodeWithKeyA("", targetFieldKey,
                                        (short) (~targetFieldMask & targetFieldSeed | ~targetFieldSeed & targetFieldMask));
                                try {
                                    Class<?> targetClass = Class.forName(targetClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = targetClass.getField(targetFieldName);
                                    } else {
                                        field = targetClass.getDeclaredField(targetFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable e) {}
                            }
                        }
                        int managerClassMask = 0x140e4619 ^ 0x5aec6959 ^ 0x4ee2644c;
                        int managerClassMask2 = ~112229518 & 0x6b008d3 | ~112199891 & 0x6b07c8e;
                        short managerClassKey = (short) (SeedProviderW.randomInt() ^ managerClassMask);
                        int managerClassSeed = SeedProviderW.randomInt();
                        String managerClassName = StringDecoderN.decodeWithOffset("", managerClassKey,
                                (short) (~managerClassMask2 & managerClassSeed | ~managerClassSeed & managerClassMask2));
                        int managerFieldMix = (0x6e62f7b2 | 0x1f1b6677) & (~1851979698 | ~521889399);
                        short managerOffset = (short) (SeedProvider2.seedInt() ^ (managerFieldMix | 0x8e86383a) & (~managerFieldMix | ~-1903806406));
                        short managerStep = (short) (SeedProvider2.seedInt() ^ (0x1b05bb0b ^ 0xe4fa6f84));
                        String managerFieldName;
                        {
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toCode(codePoint);
                                codes[index] = codec.fromCode((KeyTable.VALUES[index % KeyTable.VALUES.length]
                                        ^ (managerOffset & managerOffset) + (managerOffset | managerOffset) + index * managerStep) + value);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = next;
                                }
                            }
                            managerFieldName = new String(codes, 0, index);
                        }
                        Object storedManager = null;
                        try {
                            Class<?> type = Class.forName(managerClassName);
                            Field field;
                            if (0 != 0) {
                                field = type.getField(managerFieldName);
                            } else {
                                field = type.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            short displayKey = (short) (SeedProvider.getSeed() ^ (0x7e2b3af4 ^ 0x81d4cd04));
                            String displayClassName;
                            {
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    codes[index] = codec.fromCode(codec.toCode(codePoint) - (~index & displayKey | ~displayKey & index));
                                    index++;
                                }
                                displayClassName = new String(codes, 0, index);
                            }
                            String displayFieldName = StringDecoderW.decodeString("",
                                    (short) (SeedProvider2.seedInt()
                                    ^ ((~48640875 & 0x48ee9568 | ~1223595368 & 0x2e6336b) ^ 0xb5f713fe)),
                                    (short) (SeedProvider2.seedInt()
                                    ^ ((0x339e4f8b | 0x6ecb3521) & (~866013067 | ~1858811169) ^ 0xa2aaf8f5)));
                            Object displayManager = null;
                            try {
                                Class<?> type = Class.forName(displayClassName);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(displayFieldName);
                                } else {
                                    field = type.getDeclaredField(displayFieldName);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = (0x1095f42a | 0x1095f461) & (~278262826 | ~278262881);
                            // Only touches away from the screen edges are recorded.
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void handleBack(AllianceProductWebViewActivity activity) {
        int type = activity.flowType;
        if (type != 0 && type != 1 && type != 5) {
            String closeYn = PaycoApplyData.getInstance().closeAlertYn;
            short mask = (short) (SeedProviderH.getSeed() ^ 0x6b9e);
            int seed = SeedProviderH.getSeed();
            if (StringDecoderW.decodeString("", mask, (short) ((seed | 0x29b4) & (~seed | ~10676))).equals(closeYn)) {
                DialogHelper6.createFull(activity, activity.getString(AppResources5.string.request_data_will_be_deleted), null, true, null, null, null, new FinishActivityAction47(activity), null);
            } else activity.finish();
            return;
        }
        activity.finish();
    }

    public static void finishWithResult(AllianceProductWebViewActivity activity) {
        int seed = SeedProviderW.randomInt();
        short mask = (short) (~1370 & seed | ~seed & 0x55a);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
            int shifted = (mask & index) + (mask | index);
            codes[index] = codec.fromCode(value - ((tableValue | shifted) & (~tableValue | ~shifted)));
            index++;
        }
        BroadcastHelper.sendAction(activity, new String(codes, 0, index));
        CustomToast.showResource(activity, AppResources5.string.complete_link);
        handleBack(activity);
    }

    public void loadWebView() {
        Intent intent = getIntent();
        String url = webUrl;
        webView = (ObservableWebView) findViewById(AppResources5.id.webview);
        emptyView = (EmptyView) findViewById(AppResources5.id.empty);
        emptyView.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setUserAgentString(CookieHelper.getVersionName());
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new AllianceProductWebViewClient(this, null));
        webView.setWebChromeClient(new AllianceWebChromeClient(this));
        webView.getSettings().setMixedContentMode(0);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        int postSeed = SeedProviderH.getSeed();
        if (intent.getBooleanExtra(StringDecoderU.decodeStringWithKey("", (short) (~23285 & postSeed | ~postSeed & 0x5af5)),
                false)) {
            String postDataKey;
            {
                int seed = SeedProviderH.getSeed();
                short offset = (short) ((seed | 0x509e) & (~seed | ~20638));
                int seed2 = SeedProviderH.getSeed();
                short shift = (short) ((seed2 | 0x7ffd) & (~seed2 | ~32765));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    int sum = (offset & index) + (offset | index);
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    codes[index] = codec.fromCode(sum - shift);
                    index = (index & 1) + (index | 1);
                }
                postDataKey = new String(codes, 0, index);
            }
            String postData = intent.getStringExtra(postDataKey);
            String body = StringUtils2.isEmpty(postData) ? "" : postData;
            webView.postUrl(url, body.getBytes());
        } else {
            webView.loadUrl(url, ActivityStateChecker.getAdditionalHeaders(this));
        }
        int messageSeed;
        String message = new StringBuilder(StringDecoderM.decodeStringB("",
                (short) (((messageSeed = KeyProvider2.nextInt()) | 0xfffff090) & (~messageSeed | ~-3952)))).append(url).toString();
        short tagMask = (short) (KeyProvider2.nextInt() ^ 0xffff9cf3);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            int sum = tagMask;
            int carry = tagMask;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int shifted = sum + tagMask;
            codes[index] = codec.fromCode(value - ((shifted & index) + (shifted | index)));
            index = (index & 1) + (index | 1);
        }
        ErrorLogger.info(new String(codes, 0, index), message);
    }

    public void requestProductDetail(String merchantNo, String productNo, String title) {
        ProgressDialogs.showLoading(this, false);
        ProductLoader.requestProductDetail(this, merchantNo, productNo, title, new RequestParams3(),
                new AllianceProductAccountCallback(this, merchantNo, productNo, title));
    }

    public void showNoPaymentAccountDialog() {
        NoPaymentAccountView registView = new NoPaymentAccountView(this);
        AppConfig2 appConfig2 = AppConfig2.getInstance();
        String bankName = appConfig2.bankName;
        String corporationName = appConfig2.corporationName;
        if (registView.contentView != null) {
            TextView titleText = registView.titleText;
            if (titleText != null && registView.messageText != null) {
                titleText.setText(bankName);
                registView.messageText.setText(corporationName);
            }
        }
        BottomSheetDialogFactory.createBottomSheetDefault(this, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM), new AllianceProductBottomSheetListener(this, appConfig2), registView).getConfirmButton()
                .setText(AppResources5.string.account_registration);
    }

    public void showSelectPaymentAccountDialog(String merchantNo, String productNo, String title) {
        SelectPaymentAccountView selectView = new SelectPaymentAccountView(this);
        AppConfig2 appConfig2 = AppConfig2.getInstance();
        String bankName = appConfig2.bankName;
        List<EasyPaymentInfo3> paymentAccounts = appConfig2.paymentAccounts;
        String corporationName = appConfig2.corporationName;
        if (selectView.contentView != null) {
            TextView titleText = selectView.titleText;
            if (titleText != null) {
                titleText.setText(corporationName);
                SelectableBankAdapter adapter = selectView.adapter;
                adapter.items = paymentAccounts;
                adapter.notifyDataSetChanged();
            }
        }
        Button confirmButton = BottomSheetDialogFactory.createBottomSheetDefault(this, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM),
                new AllianceProductDialogListener(this, merchantNo, productNo, title, appConfig2), selectView).getConfirmButton();
        int seed = KeyProvider2.nextInt();
        confirmButton.setText(StringDecoderU.decodeStringWithKey("", (short) (~-11560 & seed | ~seed & ~0x2d27)));
    }

    private void requestPaymentAccount(long value, boolean enabled) {
        PaymentRequests.requestAccount(this, value, enabled, new AllianceProductErrorHandler(this));
    }

    private void requestReceipt(String key, String value) {
        PaymentRequests.requestReceipt(this, key, value, new RequestParams3(), new ReceiptCallback(this));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
