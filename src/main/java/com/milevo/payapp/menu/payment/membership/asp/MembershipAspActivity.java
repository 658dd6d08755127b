package com.milevo.payapp.menu.payment.membership.asp;


import app.ui.IntMath;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.ActivityTransition;
import app.ui.CharCodec;
import app.ui.ExtraDecoder;
import app.ui.FragmentLauncher;
import app.ui.ImageLoader;
import app.ui.InputHook;
import app.ui.KeyDecoder;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.MembershipAspClickListener;
import app.ui.MembershipAspCloseListener;
import app.ui.MembershipWebLoadClickListener;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUtils;
import app.ui.StringUtils2;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.WebViewFragment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 멤버십 전용 웹 진입.
 */
public class MembershipAspActivity extends LoginBaseActivity {
    public static final String STRING_A;
    public static final String STRING_B;
    public static final String STRING_C;
    public static final String STRING_D;
    public static final String STRING_E;
    public static final String STRING_F;
    public WebViewFragment webFragment;
    public String gradeText;
    public String logoUrl;
    public String pageUrl;
    public boolean autoSaving;
    public String titleBgColor;
    public ActivityTransition.AnimationType finishAnimation = ActivityTransition.AnimationType.NONE;

    // Decodes the key strings when the class is loaded.
    static {
        int keyMaskA = 0x16b7b0c ^ 0xfe94ffb4;
        int stepMaskA = ~-163715738 & 0x9c237a9 | ~163723177 & 0xf63de566;
        int seedA = SeedProvider.seedValue();
        short keyA = (short) (~keyMaskA & seedA | ~seedA & keyMaskA);
        int stepSeedA = SeedProvider.seedValue();
        short stepA = (short) (~stepMaskA & stepSeedA | ~stepSeedA & stepMaskA);
        int[] codesA = new int["".length()];
        StringCursor cursorA = new StringCursor("");
        int lengthA = 0;
        while (cursorA.hasNext()) {
            int codePoint = cursorA.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.decode(codePoint);
            short tableKey = ShortTable.values[lengthA % ShortTable.values.length];
            int offset = lengthA * stepA;
            codesA[lengthA] = codec.encode(code - (tableKey ^ (offset & keyA) + (offset | keyA)));
            lengthA++;
        }
        STRING_A = new String(codesA, 0, lengthA);
        int keyMaskB = ~648101298 & 0x9de271 | ~10347121 & 0x26a13db2;
        int seedB = SeedGenerator.getCachedInt();
        int stepMaskB = 0x6f446092 ^ 0x3728dd52;
        int stepXorB = (seedB | stepMaskB) & (~seedB | ~stepMaskB);
        short keyB = (short) (KeyTable.getIntValue() ^ (~641513373 & keyMaskB | ~keyMaskB & 0x263cb79d));
        int stepSeedB = KeyTable.getIntValue();
        short stepB = (short) ((stepSeedB | stepXorB) & (~stepSeedB | ~stepXorB));
        int[] codesB = new int["".length()];
        StringCursor cursorB = new StringCursor("");
        int lengthB = 0;
        while (cursorB.hasNext()) {
            int codePoint = cursorB.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.decode(codePoint);
            codesB[lengthB] = codec.encode((ShortTable.values[lengthB % ShortTable.values.length] ^ (keyB & keyB) + (keyB | keyB) + lengthB * stepB) + code);
            lengthB = (lengthB & 1) + (lengthB | 1);
        }
        STRING_B = new String(codesB, 0, lengthB);
        int keyMaskC = KeyTable.getIntValue() ^ 0x58bf243f;
        short keyC = (short) (KeyTable.getIntValue() ^ keyMaskC);
        int[] codesC = new int["".length()];
        StringCursor cursorC = new StringCursor("");
        int lengthC = 0;
        while (cursorC.hasNext()) {
            int codePoint = cursorC.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codesC[lengthC] = codec.encode(codec.decode(codePoint) - (keyC ^ lengthC));
            lengthC = (lengthC & 1) + (lengthC | 1);
        }
        STRING_C = new String(codesC, 0, lengthC);
        int keyMaskD = ~1496051270 & 0x592bc3d1 | ~1496040401 & 0x592bee46;
        int maskSeedD = RegisterBank.computeIntHash();
        int offsetMaskD = (0x301033c | 0xae9417be) & (~50398012 | ~-1366026306);
        int offsetXorD = ~offsetMaskD & maskSeedD | ~maskSeedD & offsetMaskD;
        int keySeedD = SecureSeed.randomInt();
        short keyD = (short) ((keySeedD | keyMaskD) & (~keySeedD | ~keyMaskD));
        int offsetSeedD = SecureSeed.randomInt();
        short offsetD = (short) ((offsetSeedD | offsetXorD) & (~offsetSeedD | ~offsetXorD));
        int[] codesD = new int["".length()];
        StringCursor cursorD = new StringCursor("");
        int lengthD = 0;
        while (cursorD.hasNext()) {
            int codePoint = cursorD.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int sum = (keyD & lengthD) + (keyD | lengthD) + codec.decode(codePoint);
            codesD[lengthD] = codec.encode((sum & offsetD) + (sum | offsetD));
            lengthD = (lengthD & 1) + (lengthD | 1);
        }
        STRING_D = new String(codesD, 0, lengthD);
        int maskPartE = (0x744357d5 | 0x64f7101) & (~1950570453 | ~105869569);
        int keyMaskE = (maskPartE | 0x720c74bd) & (~maskPartE | ~1913418941);
        int seedE = SecureSeed.randomInt();
        short keyE = (short) (~keyMaskE & seedE | ~seedE & keyMaskE);
        int[] codesE = new int["".length()];
        StringCursor cursorE = new StringCursor("");
        int lengthE = 0;
        while (cursorE.hasNext()) {
            int codePoint = cursorE.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.decode(codePoint);
            short tableKey = ShortTable.values[lengthE % ShortTable.values.length];
            int sum = keyE;
            int carry = lengthE;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codesE[lengthE] = codec.encode(code - (tableKey ^ sum));
            lengthE = (lengthE & 1) + (lengthE | 1);
        }
        STRING_E = new String(codesE, 0, lengthE);
        int keyMaskF = PcgRandom.seedInt() ^ 0x7d0de8f4;
        int seedF = MersenneRandom.nextInt();
        STRING_F = StringDecoder.decode("",
                (short) (~keyMaskF & seedF | ~seedF & keyMaskF), (short) (MersenneRandom.nextInt() ^ (0xb967e5a ^ 0xb961cd1)));
    }

    private void reload() {
        dispatch(109177);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 6:
                {
                    Context context = (Context) args[0];
                    String pageUrl = (String) args[1];
                    String gradeText = (String) args[2];
                    String titleBgColor = (String) args[3];
                    String logoUrl = (String) args[4];
                    boolean autoSaving = (Boolean) args[5];
                    ActivityTransition.AnimationType finishAnimation = (ActivityTransition.AnimationType) args[6];
                    Intent intent = new Intent(context, MembershipAspActivity.class);
                    if (!TextUtils.isEmpty(pageUrl)) {
                        int seed = SeedProvider.seedValue();
                        intent.putExtra(TextDecoder.decode("",
                                (short) (~-17677 & seed | ~seed & ~0x450c)), pageUrl);
                    }
                    if (!TextUtils.isEmpty(gradeText)) {
                        int seed = KeyTable.getIntValue();
                        intent.putExtra(KeyDecoder.decode("", (short) ((seed | 0x7910) & (~seed | ~30992))), gradeText);
                    }
                    if (!TextUtils.isEmpty(titleBgColor)) {
                        int seed = SecureSeed.randomInt();
                        intent.putExtra(NameDecoder.decode("", (short) ((seed | 0x4647) & (~seed | ~17991))), titleBgColor);
                    }
                    if (!TextUtils.isEmpty(logoUrl)) {
                        short key = (short) (SeedGenerator.getCachedInt() ^ 0xffffe945);
                        short step = (short) (SeedGenerator.getCachedInt() ^ 0xffffc1a6);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[length] = codec.encode(codec.decode(codePoint) - (length * step ^ key));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = length ^ carry;
                                carry = (length & carry) << 1;
                                length = sum;
                            }
                        }
                        intent.putExtra(new String(codes, 0, length), logoUrl);
                    }
                    int seed = RandomGenerator.getSeedInt();
                    short key = (short) ((seed | 0xffff8b29) & (~seed | ~-29911));
                    short step = (short) (RandomGenerator.getSeedInt() ^ 0xffff80ca);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[length] = codec.encode(codec.decode(codePoint) - ((key & length) + (key | length)) - step);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    intent.putExtra(new String(codes, 0, length), autoSaving);
                    short animationKey = (short) (PcgRandom.seedInt() ^ 0xffffc430);
                    int[] animationCodes = new int["".length()];
                    StringCursor animationCursor = new StringCursor("");
                    int animationLength = 0;
                    while (animationCursor.hasNext()) {
                        int codePoint = animationCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code1 = codec.decode(codePoint);
                        int sum = animationKey ^ animationLength;
                        while (code1 != 0) {
                            int partial = sum ^ code1;
                            code1 = (sum & code1) << 1;
                            sum = partial;
                        }
                        animationCodes[animationLength] = codec.encode(sum);
                        animationLength++;
                    }
                    intent.putExtra(new String(animationCodes, 0, animationLength), finishAnimation);
                    return intent;
                }
            default:
                return null;
        }
    }

    // Routes a call code to its handler; the divisor is read from SeedGenerator at run time.
    public Object dispatch(int code, Object... args) {
        try {
            Boolean result = null;
            int caseId = code % (0x586c8949 ^ SeedGenerator.getCachedInt());
            switch (caseId) {
                case 7:
                    {
                        View titleBg = findViewById(R.id.title_bg);
                        titleBg.setBackgroundColor(StringUtils2.parseColor(titleBgColor, 0xFFFFFFFF));
                        if (TextUtils.isEmpty(logoUrl) && TextUtils.isEmpty(gradeText)) {
                            titleBg.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(logoUrl)) {
                            ImageView ivLogo = (ImageView) findViewById(R.id.img_logo);
                            ImageLoader.getInstance().loadImage(this, ivLogo, logoUrl);
                            ivLogo.setOnClickListener(new MembershipWebLoadClickListener(this));
                        }
                        if (!TextUtils.isEmpty(gradeText)) {
                            TextView txtGrade = (TextView) findViewById(R.id.txt_grade_text);
                            txtGrade.setText(gradeText);
                        }
                        if (autoSaving) {
                            ImageView imgAutoSaving = (ImageView) findViewById(R.id.img_auto_saving);
                            imgAutoSaving.setVisibility(View.VISIBLE);
                        }
                        findViewById(R.id.frame_refresh).setOnClickListener(new MembershipAspClickListener(this));
                        findViewById(R.id.frame_close).setOnClickListener(new MembershipAspCloseListener(this));
                        webFragment = new WebViewFragment();
                        Bundle arguments = new Bundle();
                        int argumentSeed = SeedGenerator.getCachedInt();
                        arguments.putString(NameDecoder.unmask("", (short) (~-11251 & argumentSeed | ~argumentSeed & ~0x2bf2)), pageUrl);
                        webFragment.setArguments(arguments);
                        FragmentLauncher.replaceFragment(this, webFragment, R.id.frame_container);
                        break;
                    }
                case 8:
                    {
                        WebViewFragment fragment = webFragment;
                        if (fragment != null && fragment.webView.canGoBack()) {
                            webFragment.webView.goBack();
                            break;
                        }
                        super.onBackPressed();
                        break;
                    }
                case 9:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(R.layout.membership_asp_activity);
                        Intent intent = getIntent();
                        if (intent != null) {
                            int pageSeed = PcgRandom.seedInt();
                            pageUrl = intent.getStringExtra(ExtraDecoder.decode("",
                                    (short) (~-28567 & pageSeed | ~pageSeed & ~0x6f96)));
                            int logoSeed = SecureSeed.randomInt();
                            logoUrl = intent.getStringExtra(LabelDecoder.decode("",
                                    (short) (~16194 & logoSeed | ~logoSeed & 0x3f42)));
                            int gradeSeed = MersenneRandom.nextInt();
                            short gradeKey = (short) (~955 & gradeSeed | ~gradeSeed & 0x3bb);
                            int[] gradeCodes = new int["".length()];
                            StringCursor gradeCursor = new StringCursor("");
                            int gradeLength = 0;
                            while (gradeCursor.hasNext()) {
                                int codePoint = gradeCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int code1 = codec.decode(codePoint);
                                int sum = gradeKey;
                                int carry = gradeKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int tripled = (sum & gradeKey) + (sum | gradeKey);
                                int offset = (tripled & gradeLength) + (tripled | gradeLength);
                                gradeCodes[gradeLength] = codec.encode((offset & code1) + (offset | code1));
                                gradeLength++;
                            }
                            gradeText = intent.getStringExtra(new String(gradeCodes, 0, gradeLength));
                            short colorKey = (short) (RegisterBank.computeIntHash() ^ 0x261d);
                            int colorSeed = RegisterBank.computeIntHash();
                            short colorOffset = (short) ((colorSeed | 0x2e36) & (~colorSeed | ~11830));
                            int[] colorCodes = new int["".length()];
                            StringCursor colorCursor = new StringCursor("");
                            int colorLength = 0;
                            while (colorCursor.hasNext()) {
                                int codePoint = colorCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                colorCodes[colorLength] = codec.encode(codec.decode(codePoint) - (colorKey + colorLength) + colorOffset);
                                colorLength++;
                            }
                            titleBgColor = intent.getStringExtra(new String(colorCodes, 0, colorLength));
                            short savingKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffbcd7);
                            int savingSeed = RandomGenerator.getSeedInt();
                            autoSaving = intent.getBooleanExtra(StringDecoder.unmask("", savingKey,
                                    (short) ((savingSeed | 0xffffacf5) & (~savingSeed | ~-21259))), false);
                            int animationSeed = PcgRandom.seedInt();
                            int animationStepSeed = PcgRandom.seedInt();
                            finishAnimation = (ActivityTransition.AnimationType) intent.getSerializableExtra(SymbolDecoder.decode("",
                                    (short) ((animationSeed | 0xffffb4a6) & (~animationSeed | ~-19290)),
                                    (short) (~-4604 & animationStepSeed | ~animationStepSeed & ~0x11fb)));
                        }
                        if (TextUtils.isEmpty(pageUrl)) {
                            finish();
                            break;
                        }
                        if (finishAnimation != ActivityTransition.AnimationType.NONE) {
                            setNeedAnimationForFinish(true, finishAnimation);
                        }
                        View titleBg = findViewById(R.id.title_bg);
                        titleBg.setBackgroundColor(StringUtils2.parseColor(titleBgColor, 0xFFFFFFFF));
                        if (TextUtils.isEmpty(logoUrl) && TextUtils.isEmpty(gradeText)) {
                            titleBg.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(logoUrl)) {
                            ImageView ivLogo = (ImageView) findViewById(R.id.img_logo);
                            ImageLoader.getInstance().loadImage(this, ivLogo, logoUrl);
                            ivLogo.setOnClickListener(new MembershipWebLoadClickListener(this));
                        }
                        if (!TextUtils.isEmpty(gradeText)) {
                            TextView txtGrade = (TextView) findViewById(R.id.txt_grade_text);
                            txtGrade.setText(gradeText);
                        }
                        if (autoSaving) {
                            ImageView imgAutoSaving = (ImageView) findViewById(R.id.img_auto_saving);
                            imgAutoSaving.setVisibility(View.VISIBLE);
                        }
                        findViewById(R.id.frame_refresh).setOnClickListener(new MembershipAspClickListener(this));
                        findViewById(R.id.frame_close).setOnClickListener(new MembershipAspCloseListener(this));
                        webFragment = new WebViewFragment();
                        Bundle arguments = new Bundle();
                        int argumentSeed = KeyTable.getIntValue();
                        arguments.putString(IntMath.decode("", (short) (~8099 & argumentSeed | ~argumentSeed & 0x1fa3), (short) (KeyTable.getIntValue() ^ 0x7579)),
                                pageUrl);
                        webFragment.setArguments(arguments);
                        FragmentLauncher.replaceFragment(this, webFragment, R.id.frame_container);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int flagClassMask = (0x3bb9f07b | 0x3bb984df) & (~1002041467 | ~1002013919);
                            int flagClassSeed = KeyTable.getIntValue();
                            short flagClassKey = (short) ((flagClassSeed | flagClassMask) & (~flagClassSeed | ~flagClassMask));
                            int[] flagClassCodes = new int["".length()];
                            StringCursor flagClassCursor = new StringCursor("");
                            int flagClassLength = 0;
                            while (flagClassCursor.hasNext()) {
                                int codePoint = flagClassCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int code1 = codec.decode(codePoint);
                                int sum = flagClassKey;
                                int carry = flagClassKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                flagClassCodes[flagClassLength] = codec.encode(code1 - (sum + flagClassLength));
                                flagClassLength++;
                            }
                            String flagClassName = new String(flagClassCodes, 0, flagClassLength);
                            int flagFieldMaskPart = ~1976802991 & 0x6c16a470 | ~1813423216 & 0x75d39eaf;
                            int flagFieldMask = (flagFieldMaskPart | 0xe63a9202) & (~flagFieldMaskPart | ~-432369150);
                            int flagFieldSeed = SeedGenerator.getCachedInt();
                            short flagFieldKey = (short) (~flagFieldMask & flagFieldSeed | ~flagFieldSeed & flagFieldMask);
                            int[] flagFieldCodes = new int["".length()];
                            StringCursor flagFieldCursor = new StringCursor("");
                            int flagFieldLength = 0;
                            while (flagFieldCursor.hasNext()) {
                                int codePoint = flagFieldCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int code1 = codec.decode(codePoint);
                                int sum = flagFieldKey;
                                int carry = flagFieldLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                flagFieldCodes[flagFieldLength] = codec.encode(sum + code1);
                                flagFieldLength++;
                            }
                            String flagFieldName = new String(flagFieldCodes, 0, flagFieldLength);
                            Object flag = null;
                            try {
                                Class<?> clazz = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(flagFieldName);
                                } else {
                                    field = clazz.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                flag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) flag).get()) {
                                int secondClassMask = ~-1544478946 & 0x5c0ef229 | ~1544483369 & 0xa3f11f1e;
                                int secondClassSeed = RandomGenerator.getSeedInt();
                                short secondClassKey = (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask));
                                int[] secondClassCodes = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassLength = 0;
                                while (secondClassCursor.hasNext()) {
                                    int codePoint = secondClassCursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int code1 = codec.decode(codePoint);
                                    int doubled = secondClassKey + secondClassKey;
                                    int sum = (doubled & secondClassKey) + (doubled | secondClassKey);
                                    int carry = secondClassLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    secondClassCodes[secondClassLength] = codec.encode((sum & code1) + (sum | code1));
                                    secondClassLength = (secondClassLength & 1) + (secondClassLength | 1);
                                }
                                String secondFlagClassName = new String(secondClassCodes, 0, secondClassLength);
                                int secondFieldMask = ~-2102390743 & 0x7d4fa332 | ~2102371122 & 0x82b01029;
                                int secondFieldPart = 0x7929aea6 ^ 0xe257b5;
                                int secondFieldStepMask = ~-2043404887 & secondFieldPart | ~secondFieldPart & 0x86341da9;
                                int secondFieldSeed = SeedGenerator.getCachedInt();
                                int secondFieldStepSeed = SeedGenerator.getCachedInt();
                                String secondFlagFieldName = SymbolDecoder.unmask("", (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask),
                                        (short) (~secondFieldStepMask & secondFieldStepSeed | ~secondFieldStepSeed & secondFieldStepMask));
                                Object secondFlag = null;
                                try {
                                    Class<?> clazz = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = clazz.getField(secondFlagFieldName);
                                    } else {
                                        field = clazz.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerClassMaskPart = ~695221792 & 0x1787bd9f | ~394771871 & 0x29703e20;
                                    int managerClassStepMask = (0x29669c22 | 0x2966bb37) & (~694590498 | ~694598455);
                                    short managerClassKey = (short) (MersenneRandom.nextInt() ^ (~1056408694 & managerClassMaskPart | ~managerClassMaskPart & 0x3ef78476));
                                    int managerClassSeed = MersenneRandom.nextInt();
                                    String managerClassName = StringDecoder.unmask("", managerClassKey, (short) (~managerClassStepMask & managerClassSeed | ~managerClassSeed & managerClassStepMask));
                                    int managerFieldKeyMask = ~2034624293 & 0x794593c0 | ~2034602944 & 0x7945e725;
                                    int managerFieldStepMask = (0x289a220d | 0x289a44d7) & (~681189901 | ~681198807);
                                    int managerFieldKeySeed = SecureSeed.randomInt();
                                    short managerFieldKey = (short) (~managerFieldKeyMask & managerFieldKeySeed | ~managerFieldKeySeed & managerFieldKeyMask);
                                    int managerFieldStepSeed = SecureSeed.randomInt();
                                    short managerFieldStep = (short) (~managerFieldStepMask & managerFieldStepSeed | ~managerFieldStepSeed & managerFieldStepMask);
                                    int[] managerFieldCodes = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int codePoint = managerFieldCursor.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int code1 = codec.decode(codePoint);
                                        short tableKey = ShortTable.values[managerFieldLength % ShortTable.values.length];
                                        int offset = managerFieldLength * managerFieldStep;
                                        int shifted = (offset & managerFieldKey) + (offset | managerFieldKey);
                                        managerFieldCodes[managerFieldLength] = codec.encode(code1 - ((tableKey | shifted) & (~tableKey | ~shifted)));
                                        managerFieldLength = (managerFieldLength & 1) + (managerFieldLength | 1);
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> clazz = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = clazz.getField(managerFieldName);
                                        } else {
                                            field = clazz.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int holderClassMask = ~811287367 & 0x305b6568 | ~811296104 & 0x305b4347;
                                        short holderClassKey = (short) (SecureSeed.randomInt()
                                                ^ (0x52f80a71 | 0x52f82ecf) & (~1391987313 | ~1391996623));
                                        int holderClassSeed = SecureSeed.randomInt();
                                        short holderClassStep = (short) ((holderClassSeed | holderClassMask) & (~holderClassSeed | ~holderClassMask));
                                        int[] holderClassCodes = new int["".length()];
                                        StringCursor holderClassCursor = new StringCursor("");
                                        int holderClassLength = 0;
                                        while (holderClassCursor.hasNext()) {
                                            int codePoint = holderClassCursor.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int code1 = codec.decode(codePoint);
                                            short tableKey = ShortTable.values[holderClassLength % ShortTable.values.length];
                                            int sum = holderClassKey;
                                            int carry = holderClassKey;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int offset = holderClassLength * holderClassStep;
                                            while (offset != 0) {
                                                int partial = sum ^ offset;
                                                offset = (sum & offset) << 1;
                                                sum = partial;
                                            }
                                            int mixed = tableKey ^ sum;
                                            while (code1 != 0) {
                                                int partial = mixed ^ code1;
                                                code1 = (mixed & code1) << 1;
                                                mixed = partial;
                                            }
                                            holderClassCodes[holderClassLength] = codec.encode(mixed);
                                            holderClassLength = (holderClassLength & 1) + (holderClassLength | 1);
                                        }
                                        Class<?> contextHolderClass = Class.forName(new String(holderClassCodes, 0, holderClassLength));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int getterMaskPart = ~1848221567 & 0x38ae6947 | ~950954311 & 0x6e299f7f;
                                        int getterMask = (getterMaskPart | 0x56879d7e) & (~getterMaskPart | ~1451728254);
                                        int getterSeed = RegisterBank.computeIntHash();
                                        Method contextGetter = contextHolderClass.getDeclaredMethod(TextDecoder.unmask("",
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
                                            int serviceMask = 0x4a49393b ^ 0x4a4943f4;
                                            int serviceSeed = MersenneRandom.nextInt();
                                            short serviceKey = (short) ((serviceSeed | serviceMask) & (~serviceSeed | ~serviceMask));
                                            short serviceOffset = (short) (MersenneRandom.nextInt()
                                                    ^ (~1228061491 & 0x4932ee1a | ~1228074522 & 0x4932bb33));
                                            int[] serviceCodes = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceLength = 0;
                                            while (serviceCursor.hasNext()) {
                                                int codePoint = serviceCursor.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int code1 = codec.decode(codePoint);
                                                int sum = serviceKey + serviceLength;
                                                while (code1 != 0) {
                                                    int partial = sum ^ code1;
                                                    code1 = (sum & code1) << 1;
                                                    sum = partial;
                                                }
                                                serviceCodes[serviceLength] = codec.encode((sum & serviceOffset) + (sum | serviceOffset));
                                                serviceLength = (serviceLength & 1) + (serviceLength | 1);
                                            }
                                            String serviceName = new String(serviceCodes, 0, serviceLength);
                                            int contextTypeMask = 0x64867d55 ^ 0x648663f1;
                                            int contextTypeSeed = KeyTable.getIntValue();
                                            Class<?> contextClass = Class.forName(KeyDecoder.unmask("",
                                                    (short) ((contextTypeSeed | contextTypeMask) & (~contextTypeSeed | ~contextTypeMask))));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = 0x72799176 ^ 0x7279f624;
                                            int parameterSeed = MersenneRandom.nextInt();
                                            short parameterKey = (short) ((parameterSeed | parameterMask) & (~parameterSeed | ~parameterMask));
                                            short parameterOffset = (short) (MersenneRandom.nextInt()
                                                    ^ (~1868620986 & 0x6f60958e | ~1868600718 & 0x6f60e4ba));
                                            int[] parameterCodes = new int["".length()];
                                            StringCursor parameterCursor = new StringCursor("");
                                            int parameterLength = 0;
                                            while (parameterCursor.hasNext()) {
                                                int codePoint = parameterCursor.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int code1 = codec.decode(codePoint);
                                                int sum = parameterKey + parameterLength;
                                                while (code1 != 0) {
                                                    int partial = sum ^ code1;
                                                    code1 = (sum & code1) << 1;
                                                    sum = partial;
                                                }
                                                parameterCodes[parameterLength] = codec.encode(sum - parameterOffset);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int next = parameterLength ^ carry;
                                                    carry = (parameterLength & carry) << 1;
                                                    parameterLength = next;
                                                }
                                            }
                                            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
                                            Object[] parameters = {serviceName};
                                            short methodKey = (short) (MersenneRandom.nextInt()
                                                    ^ (0x393086a6 | 0x3930c8da) & (~959481510 | ~959498458));
                                            int[] methodCodes = new int["".length()];
                                            StringCursor methodCursor = new StringCursor("");
                                            int methodLength = 0;
                                            while (methodCursor.hasNext()) {
                                                int codePoint = methodCursor.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - ((methodKey & methodLength) + (methodKey | methodLength)));
                                                methodLength++;
                                            }
                                            Method serviceMethod = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                                            Object service;
                                            try {
                                                serviceMethod.setAccessible(true);
                                                service = serviceMethod.invoke(context, parameters);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) service;
                                            int targetClassMask = ~-1760071667 & 0x68e8ec8a | ~1760095370 & 0x9717700d;
                                            int targetClassSeed = RandomGenerator.getSeedInt();
                                            short targetClassKey = (short) (~targetClassMask & targetClassSeed | ~targetClassSeed & targetClassMask);
                                            int[] targetClassCodes = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassLength = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int codePoint = targetClassCursor.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int code1 = codec.decode(codePoint);
                                                int doubled = targetClassKey + targetClassKey;
                                                int tripled = (doubled & targetClassKey) + (doubled | targetClassKey);
                                                targetClassCodes[targetClassLength] = codec.encode(code1 - ((tripled & targetClassLength) + (tripled | targetClassLength)));
                                                targetClassLength = (targetClassLength & 1) + (targetClassLength | 1);
                                            }
                                            String targetClassName = new String(targetClassCodes, 0, targetClassLength);
                                            short targetFieldKey = (short) (SeedProvider.seedValue() ^ (0x1b0754a6 ^ 0xe4f8c97b));
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldLength = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int codePoint = targetFieldCursor.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int code1 = codec.decode(codePoint);
                                                int sum = (targetFieldKey & targetFieldKey) + (targetFieldKey | targetFieldKey);
                                                int carry = targetFieldLength;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                targetFieldCodes[targetFieldLength] = codec.encode(sum + code1);
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int next = targetFieldLength ^ increment;
                                                    increment = (targetFieldLength & increment) << 1;
                                                    targetFieldLength = next;
                                                }
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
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
                                    int storedClassMaskPart = 0x7a24d6ba ^ 0x7f00bfdf;
                                    int storedClassMask = (storedClassMaskPart | 0x5247eb9) & (~storedClassMaskPart | ~86277817);
                                    int storedClassStepMask = ~1851266799 & 0x6e58558f | ~1851282831 & 0x6e5816ef;
                                    int storedClassSeed = SecureSeed.randomInt();
                                    short storedClassKey = (short) ((storedClassSeed | storedClassMask) & (~storedClassSeed | ~storedClassMask));
                                    short storedClassStep = (short) (SecureSeed.randomInt() ^ storedClassStepMask);
                                    int[] storedClassCodes = new int["".length()];
                                    StringCursor storedClassCursor = new StringCursor("");
                                    int storedClassLength = 0;
                                    while (storedClassCursor.hasNext()) {
                                        int codePoint = storedClassCursor.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int code1 = codec.decode(codePoint);
                                        int offset = storedClassLength * storedClassStep;
                                        storedClassCodes[storedClassLength] = codec.encode(code1 - ((offset | storedClassKey) & (~offset | ~storedClassKey)));
                                        storedClassLength = (storedClassLength & 1) + (storedClassLength | 1);
                                    }
                                    String storedClassName = new String(storedClassCodes, 0, storedClassLength);
                                    int storedFieldKeyMask = (0x7420fd74 | 0x74209385) & (~1948319092 | ~1948291973);
                                    int storedFieldOffsetMask = (0x27d8642e | 0x27d8011a) & (~668492846 | ~668467482);
                                    int storedFieldKeySeed = RegisterBank.computeIntHash();
                                    short storedFieldKey = (short) (~storedFieldKeyMask & storedFieldKeySeed | ~storedFieldKeySeed & storedFieldKeyMask);
                                    int storedFieldOffsetSeed = RegisterBank.computeIntHash();
                                    short storedFieldOffset = (short) (~storedFieldOffsetMask & storedFieldOffsetSeed | ~storedFieldOffsetSeed & storedFieldOffsetMask);
                                    int[] storedFieldCodes = new int["".length()];
                                    StringCursor storedFieldCursor = new StringCursor("");
                                    int storedFieldLength = 0;
                                    while (storedFieldCursor.hasNext()) {
                                        int codePoint = storedFieldCursor.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        storedFieldCodes[storedFieldLength] = codec.encode(codec.decode(codePoint) - (storedFieldKey + storedFieldLength) - storedFieldOffset);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = storedFieldLength ^ increment;
                                            increment = (storedFieldLength & increment) << 1;
                                            storedFieldLength = next;
                                        }
                                    }
                                    String storedFieldName = new String(storedFieldCodes, 0, storedFieldLength);
                                    Object storedManager = null;
                                    try {
                                        Class<?> clazz = Class.forName(storedClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = clazz.getField(storedFieldName);
                                        } else {
                                            field = clazz.getDeclaredField(storedFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayClassMask = ~1875073889 & 0x6fc30283 | ~1875051139 & 0x6fc35b61;
                                        int displayClassSeed = MersenneRandom.nextInt();
                                        short displayClassKey = (short) ((displayClassSeed | displayClassMask) & (~displayClassSeed | ~displayClassMask));
                                        int[] displayClassCodes = new int["".length()];
                                        StringCursor displayClassCursor = new StringCursor("");
                                        int displayClassLength = 0;
                                        while (displayClassCursor.hasNext()) {
                                            int codePoint = displayClassCursor.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int code1 = codec.decode(codePoint);
                                            int mixed = (displayClassKey | displayClassLength) & (~displayClassKey | ~displayClassLength);
                                            displayClassCodes[displayClassLength] = codec.encode((mixed & code1) + (mixed | code1));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int next = displayClassLength ^ increment;
                                                increment = (displayClassLength & increment) << 1;
                                                displayClassLength = next;
                                            }
                                        }
                                        String displayClassName = new String(displayClassCodes, 0, displayClassLength);
                                        String displayFieldName = NameDecoder.unmask("",
                                                (short) (PcgRandom.seedInt() ^ (~-347034478 & 0x14af6d14 | ~347041044 & 0xeb50ac92)));
                                        Object displayManager = null;
                                        try {
                                            Class<?> clazz = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = clazz.getField(displayFieldName);
                                            } else {
                                                field = clazz.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = 0x1474f796 ^ 0x1474f7dd;
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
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
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Intent createIntent(Context context, String pageUrl, String gradeText, String titleBgColor,
            String logoUrl, boolean autoSaving, ActivityTransition.AnimationType finishAnimation) {
        return (Intent) dispatchStatic(1043186, context, pageUrl, gradeText, titleBgColor, logoUrl, autoSaving, finishAnimation);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatch(1118481, ev);
    }

    @Override
    public void onBackPressed() {
        dispatch(642898);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(1115969, savedInstanceState);
    }

    public Object dispatchCall(int code, Object... args) {
        return dispatch(code, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
