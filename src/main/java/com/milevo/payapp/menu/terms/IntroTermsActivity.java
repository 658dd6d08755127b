package com.milevo.payapp.menu.terms;
import app.ui.BroadcastHelper;
import app.ui.ProgressDialogs;
import app.ui.InputHook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.AgreementListener;
import app.ui.ActivityTransition;
import app.AppResources5;
import app.ui.CodePointIterator;
import app.ui.CharCodec;
import app.ui.ConfirmDialogListener;
import app.ui.PaycoAlertDialog;
import app.ui.IntroTermsClickListener;
import app.ui.IntroTermsClickListener2;
import app.ui.IntroTermsListener;
import app.ui.IntroTermsListener2;
import app.ui.IntroTermsResponseHandler;
import app.ui.NetworkRequester;
import app.ui.ResultResponse35;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderT;
import app.ui.SeedProviderW;
import app.ui.ShortTable;
import app.ui.StringDecoder2;
import app.ui.StringDecoderL;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.TermsAgreement2;
import app.ui.TermsClickListener;
import app.ui.ToggleClickListener2;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class IntroTermsActivity extends SubGnbActivity {

    public static final String TEXT_A;
    public static final String TEXT_B;

    static {
        int keyA = 0x151161a7 ^ 0x15110724;
        int keyB = SeedGenerator.getCachedInt() ^ 0x58bf5b00;
        int seedA = SeedGenerator.getCachedInt();
        int seedB = SeedGenerator.getCachedInt();

        String value1 = StringDecoder2.decodeWithKeyB("", (short) (seedA ^ keyA), (short) (seedB ^ keyB));
        TEXT_A = value1;

        int keyC = 0x7b20ed07 ^ 0x7b20f9e4;
        short seedC = (short) (SeedGenerator.getCachedInt() ^ keyC);

        int[] tempData = new int["".length()];
        CodePointIterator cpIter = new CodePointIterator("");
        int idx = 0;
        while (cpIter.hasNext()) {
            int current = cpIter.nextChar();
            CharCodec codec = CharCodec.forCode(current);
            tempData[idx] = codec.transform(codec.measure(current) - (seedC + idx));
            idx++;
        }

        TEXT_B = new String(tempData, 0, idx);
    }

    public boolean exitConfirmEnabled = true;

    public TextView allAgreeText;
    public ImageView allAgreeImage;
    public Button confirmButton;
    public View allAgreeFrame;
    public LinearLayout termsContainer;
    public ResultResponse35 resultInfo;

    @Override
    public int getExtraLayoutId() {
        return AppResources5.layout.intro_terms_activity;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.INTRO_TERMS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.FINISH);

        Intent intent = getIntent();
        if (intent != null) {
            short seed1 = (short) (SeedProviderT.getSeed() ^ 0xffff88d1);
            short seed2 = (short) (SeedProviderT.getSeed() ^ 0xfffff015);
            int[] words = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int k = 0;
            while (iter.hasNext()) {
                int cp = iter.nextChar();
                CharCodec codec = CharCodec.forCode(cp);
                int len = codec.measure(cp);
                int base = seed1;
                int step = k * seed2;
                words[k] = codec.transform(len - (base ^ step));
                k++;
            }
            Serializable extra = intent.getSerializableExtra(new String(words, 0, k));
            if (extra != null && extra instanceof ResultResponse35) {
                resultInfo = (ResultResponse35) extra;
            }
        }

        if (resultInfo == null) {
            finish();
            return;
        }

        titleMenu.setCenterTitleText(getString(AppResources5.string.terms_agree));
        titleMenu.setLeftVisible(false);
        titleMenu.setRightVisible(true);
        titleMenu.setRightIcon(AppResources5.drawable.ic_close_black_2);
        titleMenu.setTitleRightButtonClickListener(new IntroTermsListener2(this));
        termsContainer = (LinearLayout) findViewById(AppResources5.id.frame_terms);
        confirmButton = (Button) findViewById(AppResources5.id.btn_confirm);
        confirmButton.setOnClickListener(new IntroTermsClickListener2(this));
        allAgreeFrame = findViewById(AppResources5.id.frame_all_agree);
        allAgreeFrame.setOnClickListener(new IntroTermsClickListener(this));

        allAgreeImage = (ImageView) findViewById(AppResources5.id.img_all_agree);
        allAgreeText = (TextView) findViewById(AppResources5.id.txt_all_agree);

        populateTerms();
    }

    private void populateTerms() {
        allAgreeFrame.setVisibility(View.GONE);
        termsContainer.removeAllViews();
        if (resultInfo == null) {
            return;
        }

        List<TermsAgreement2> termsList = resultInfo.getMatchingItems();
        if (termsList == null || termsList.size() <= 0) {
            return;
        }

        if (termsList.size() > 1) {
            allAgreeFrame.setVisibility(View.VISIBLE);
        }

        IntroTermsListener agreementListener = new IntroTermsListener(this);

        for (TermsAgreement2 agreement : termsList) {
            View termsView = createTermsView(agreement, agreementListener);
            termsContainer.addView(termsView);
        }
    }

    private View createTermsView(TermsAgreement2 termsAgreement, AgreementListener listener) {
        View view = LayoutInflater.from(this).inflate(AppResources5.layout.intro_terms_item, null);

        LinearLayout frameAgree = (LinearLayout) view.findViewById(AppResources5.id.frame_agree);
        ImageView imgAgree = (ImageView) view.findViewById(AppResources5.id.img_agree);
        TextView txtTitle = (TextView) view.findViewById(AppResources5.id.txt_title);
        View frameDetail = view.findViewById(AppResources5.id.frame_detail);

        txtTitle.setText(termsAgreement.termsName);

        frameAgree.setOnClickListener(new ToggleClickListener2(this, imgAgree, listener, termsAgreement));
        frameDetail.setOnClickListener(new TermsClickListener(this, termsAgreement));

        return view;
    }

    private void onInitialized() {
        ProgressDialogs.showLoading(this, false);
        NetworkRequester.request(this, NetworkRequester.TermsViewType.APP_HOME,
                resultInfo.getMatchingItems(), new IntroTermsResponseHandler(this));
    }

    private void initViews() {
        titleMenu.setCenterTitleText(getString(AppResources5.string.terms_agree));
        titleMenu.setLeftVisible(false);
        titleMenu.setRightVisible(true);
        titleMenu.setRightIcon(AppResources5.drawable.ic_close_black_2);
        titleMenu.setTitleRightButtonClickListener(new IntroTermsListener2(this));
        termsContainer = (LinearLayout) findViewById(AppResources5.id.frame_terms);
        confirmButton = (Button) findViewById(AppResources5.id.btn_confirm);
        confirmButton.setOnClickListener(new IntroTermsClickListener2(this));
        allAgreeFrame = findViewById(AppResources5.id.frame_all_agree);
        allAgreeFrame.setOnClickListener(new IntroTermsClickListener(this));
        allAgreeImage = (ImageView) findViewById(AppResources5.id.img_all_agree);
        allAgreeText = (TextView) findViewById(AppResources5.id.txt_all_agree);
    }

    public static boolean isAllSelected(IntroTermsActivity activity) {
        LinearLayout termsContainer = activity.termsContainer;
        if (termsContainer == null || termsContainer.getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < activity.termsContainer.getChildCount(); i++) {
            View pos = activity.termsContainer.getChildAt(i).findViewById(AppResources5.id.img_agree);
            if (pos != null && !pos.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public static void setAllItemsSelected(IntroTermsActivity activity, boolean selected) {
        LinearLayout termsContainer = activity.termsContainer;
        if (termsContainer == null || termsContainer.getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < activity.termsContainer.getChildCount(); i++) {
            View pos = activity.termsContainer.getChildAt(i).findViewById(AppResources5.id.img_agree);
            pos.setSelected(selected);
        }
    }

    public static void setAgreeSelected(IntroTermsActivity activity, boolean selected) {
        activity.allAgreeFrame.setSelected(selected);
        activity.allAgreeImage.setSelected(selected);
        activity.allAgreeText.setSelected(selected);
        activity.confirmButton.setEnabled(selected);
    }

    public static void showExitDialog(IntroTermsActivity activity) {
        PaycoAlertDialog.show(activity, activity.getString(AppResources5.string.finish_payco_app_dialog_message), null,
                false, activity.getString(AppResources5.string.confirm), activity.getString(AppResources5.string.cancel),
                null, new ConfirmDialogListener(activity), null);
    }

    @Override
    public void onBackPressed() {
        showExitDialog(this);
    }

    @Override
    public void finish() {
        if (exitConfirmEnabled) {
            short seed1 = (short) (SeedProviderT.getSeed() ^ 0xffff903e);
            int[] words = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int j = 0;
            while (iter.hasNext()) {
                int cp = iter.nextChar();
                CharCodec codec = CharCodec.forCode(cp);
                int len = codec.measure(cp);
                int base = seed1 + seed1 + j;
                words[j++] = codec.transform(len + base);
            }
            BroadcastHelper.sendAction(this, new String(words, 0, j));
        }

        super.finish();
    }

    public static Intent createIntent(Context context, ResultResponse35 resultInfo) {
        Intent intent = new Intent(context, IntroTermsActivity.class);
        int sg = SeedProvider2.getSeed();
        String data = StringDecoderU.transformString("", (short) (sg ^ 0xfffff53f));
        intent.putExtra(data, resultInfo);
        return intent;
    }

    // Looks up the window manager through reflection and passes touches inside the screen margin to the touch helper.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                String firstFlagClassName;
                {
                    int key = 0x47a74c19 ^ 0x47a75bfe;
                    int raw = SeedProviderH.getSeed();
                    short seed = (short) (raw ^ key);
                    short step = (short) (SeedProviderH.getSeed() ^ (0x4905100a ^ 0x49054b25));
                    int[] chars = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int index = 0;
                    while (iter.hasNext()) {
                        int cp = iter.nextChar();
                        CharCodec codec = CharCodec.forCode(cp);
                        chars[index] = codec.transform(codec.measure(cp) - (index * step ^ seed));
                        index++;
                    }
                    firstFlagClassName = new String(chars, 0, index);
                }
                String firstFlagFieldName;
                {
                    int key = (0x2a740fcf ^ 0x25907dfa) ^ 0xfe41a42;
                    int mask = 0x75bd2dd1 ^ 0x4a870cda;
                    int raw = SeedGenerator.getCachedInt();
                    short seed = (short) (raw ^ key);
                    short offset = (short) (SeedGenerator.getCachedInt() ^ (mask ^ 0x3f3a6c8a));
                    int[] chars = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int index = 0;
                    while (iter.hasNext()) {
                        int cp = iter.nextChar();
                        CharCodec codec = CharCodec.forCode(cp);
                        chars[index] = codec.transform(codec.measure(cp) - (seed + index) - offset);
                        index++;
                    }
                    firstFlagFieldName = new String(chars, 0, index);
                }
                Object firstFlag = null;
                try {
                    Class<?> flagClass = Class.forName(firstFlagClassName);
                    Field field;
                    if (0 != 0) {
                        field = flagClass.getField(firstFlagFieldName);
                    } else {
                        field = flagClass.getDeclaredField(firstFlagFieldName);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable ignored) {
                }
                if (!((AtomicBoolean) firstFlag).get()) {
                    String secondFlagClassName = StringDecoderR.decode("",
                            (short) (SeedProviderW.getSeed() ^ (0x7e9f37f6 ^ 0x7e9f3e30)));
                    String secondFlagFieldName;
                    {
                        short seed = (short) (SeedProvider2.getSeed() ^ (0x4e2235fa ^ 0xb1dd9ffc));
                        int[] chars = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int index = 0;
                        while (iter.hasNext()) {
                            int cp = iter.nextChar();
                            CharCodec codec = CharCodec.forCode(cp);
                            int value = ShortTable.values[index % ShortTable.values.length] ^ (seed + seed + index);
                            value += codec.measure(cp);
                            chars[index] = codec.transform(value);
                            index++;
                        }
                        secondFlagFieldName = new String(chars, 0, index);
                    }
                    Object secondFlag = null;
                    try {
                        Class<?> flagClass = Class.forName(secondFlagClassName);
                        Field field;
                        if (0 != 0) {
                            field = flagClass.getField(secondFlagFieldName);
                        } else {
                            field = flagClass.getDeclaredField(secondFlagFieldName);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable ignored) {
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        String holderClassName;
                        {
                            short seed = (short) (SeedProvider.getSeed() ^ (0x1cae406c ^ 0xe351b342));
                            int[] chars = new int["".length()];
                            CodePointIterator iter = new CodePointIterator("");
                            int index = 0;
                            while (iter.hasNext()) {
                                int cp = iter.nextChar();
                                CharCodec codec = CharCodec.forCode(cp);
                                chars[index] = codec.transform(codec.measure(cp) - (seed + seed + index));
                                index++;
                            }
                            holderClassName = new String(chars, 0, index);
                        }
                        String holderFieldName;
                        {
                            int key = (0x7457a7ea ^ 0x5d6a9600) ^ 0x293d63c3;
                            int raw = SeedProvider3.getSeed();
                            short seed = (short) (raw ^ key);
                            int[] chars = new int["".length()];
                            CodePointIterator iter = new CodePointIterator("");
                            int index = 0;
                            while (iter.hasNext()) {
                                int cp = iter.nextChar();
                                CharCodec codec = CharCodec.forCode(cp);
                                chars[index] = codec.transform((seed + index) + codec.measure(cp));
                                index++;
                            }
                            holderFieldName = new String(chars, 0, index);
                        }
                        Object cachedManager = null;
                        try {
                            Class<?> holderClass = Class.forName(holderClassName);
                            Field field;
                            if (0 != 0) {
                                field = holderClass.getField(holderFieldName);
                            } else {
                                field = holderClass.getDeclaredField(holderFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) cachedManager == null) {
                            String contextSourceName;
                            {
                                int key = 0x200a7220 ^ 0x69cc473c ^ 0x49c66005;
                                int raw = SeedProviderH.getSeed();
                                short seed = (short) (raw ^ key);
                                int[] chars = new int["".length()];
                                CodePointIterator iter = new CodePointIterator("");
                                int index = 0;
                                while (iter.hasNext()) {
                                    int cp = iter.nextChar();
                                    CharCodec codec = CharCodec.forCode(cp);
                                    chars[index] = codec.transform(seed + seed + seed + index + codec.measure(cp));
                                    index++;
                                }
                                contextSourceName = new String(chars, 0, index);
                            }
                            Class<?> contextSource = Class.forName(contextSourceName);
                            Class<?>[] noTypes = new Class<?>[0];
                            Object[] noArgs = new Object[0];
                            int getterKey1 = 0x3075483a ^ 0xcf8af113;
                            int getterMix = 0xc7932a6 ^ 0x3466077c;
                            int getterKey2 = getterMix ^ 0xc7e0bbd8;
                            int getterRaw1 = SeedProvider2.getSeed();
                            int getterRaw2 = SeedProvider2.getSeed();
                            Method contextGetter = contextSource.getDeclaredMethod(StringDecoderN.decode("",
                                    (short) (getterRaw1 ^ getterKey1),
                                    (short) (getterRaw2 ^ getterKey2)), noTypes);
                            Object contextValue;
                            try {
                                contextGetter.setAccessible(true);
                                contextValue = contextGetter.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextValue;
                            if (context != null) {
                                String serviceName;
                                {
                                    int key = 0x28919a50 ^ 0x2891fbb8;
                                    int mask = 0xf6dbd02 ^ 0x1ce4cfbd;
                                    int raw = SeedProviderW.getSeed();
                                    short seed = (short) (raw ^ key);
                                    short step = (short) (SeedProviderW.getSeed() ^ (mask ^ 0x138947a6));
                                    int[] chars = new int["".length()];
                                    CodePointIterator iter = new CodePointIterator("");
                                    int index = 0;
                                    while (iter.hasNext()) {
                                        int cp = iter.nextChar();
                                        CharCodec codec = CharCodec.forCode(cp);
                                        int value = (index * step) ^ seed;
                                        value += codec.measure(cp);
                                        chars[index] = codec.transform(value);
                                        index++;
                                    }
                                    serviceName = new String(chars, 0, index);
                                }
                                String contextTypeName;
                                {
                                    int mix = 0x61919918 ^ 0x6203151d;
                                    int key = mix ^ 0xfc6d337b;
                                    short offset = (short) (SeedProvider.getSeed() ^ (0x3c73e9e2 ^ 0xc38c2292));
                                    int raw = SeedProvider.getSeed();
                                    short step = (short) (raw ^ key);
                                    int[] chars = new int["".length()];
                                    CodePointIterator iter = new CodePointIterator("");
                                    int index = 0;
                                    while (iter.hasNext()) {
                                        int cp = iter.nextChar();
                                        CharCodec codec = CharCodec.forCode(cp);
                                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                                        int shift = index * step + offset;
                                        chars[index] = codec.transform(codec.measure(cp) - (tableValue ^ shift));
                                        index++;
                                    }
                                    contextTypeName = new String(chars, 0, index);
                                }
                                Class<?> contextType = Class.forName(contextTypeName);
                                Class<?>[] paramTypes = new Class<?>[1];
                                int paramMix = 0x7267526b ^ 0x6762c8af;
                                int paramKey = paramMix ^ 0xeafa475d;
                                short paramSeed = (short) (SeedProvider2.getSeed() ^ (0x5f17eea2 ^ 0xa0e86212));
                                int paramRaw = SeedProvider2.getSeed();
                                paramTypes[0] = Class.forName(StringDecoderL.decode("",
                                        paramSeed, (short) (paramRaw ^ paramKey)));
                                Object[] serviceArgs = {serviceName};
                                String serviceMethodName;
                                {
                                    int mix = 0x13f20526 ^ 0x52dc17fc;
                                    short seed = (short) (SeedProvider.getSeed() ^ (mix ^ 0xbed1fefb));
                                    int[] chars = new int["".length()];
                                    CodePointIterator iter = new CodePointIterator("");
                                    int index = 0;
                                    while (iter.hasNext()) {
                                        int cp = iter.nextChar();
                                        CharCodec codec = CharCodec.forCode(cp);
                                        chars[index] = codec.transform(codec.measure(cp) - (seed ^ index));
                                        index++;
                                    }
                                    serviceMethodName = new String(chars, 0, index);
                                }
                                Method serviceGetter = contextType.getMethod(serviceMethodName, paramTypes);
                                Object serviceValue;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceValue = serviceGetter.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceValue;
                                String managerHolderName;
                                {
                                    int mix = 0x497db4b ^ 0x6dad3d43;
                                    int key1 = mix ^ 0x96c52e60;
                                    int key2 = 0x5d6e0448 ^ 0xa291a9bf;
                                    int raw1 = SecureSeed.getSeed();
                                    short seed = (short) (raw1 ^ key1);
                                    int raw2 = SecureSeed.getSeed();
                                    short offset = (short) (raw2 ^ key2);
                                    int[] chars = new int["".length()];
                                    CodePointIterator iter = new CodePointIterator("");
                                    int index = 0;
                                    while (iter.hasNext()) {
                                        int cp = iter.nextChar();
                                        CharCodec codec = CharCodec.forCode(cp);
                                        chars[index] = codec.transform((seed + index) + codec.measure(cp) + offset);
                                        index++;
                                    }
                                    managerHolderName = new String(chars, 0, index);
                                }
                                String managerFieldName = StringDecoderU.decode("",
                                        (short) (SeedProvider.getSeed() ^ (0x1c56887d ^ 0xe3a943a7)));
                                try {
                                    Class<?> managerHolder = Class.forName(managerHolderName);
                                    Field field;
                                    if (0 != 0) {
                                        field = managerHolder.getField(managerFieldName);
                                    } else {
                                        field = managerHolder.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        String storedHolderName;
                        {
                            int mix = 0x74476807 ^ 0x644899c9;
                            int key1 = mix ^ 0x100fa993;
                            int key2 = 0xe108425 ^ 0xe10bfd8;
                            int raw1 = SeedProviderH.getSeed();
                            short seed = (short) (raw1 ^ key1);
                            int raw2 = SeedProviderH.getSeed();
                            short offset = (short) (raw2 ^ key2);
                            int[] chars = new int["".length()];
                            CodePointIterator iter = new CodePointIterator("");
                            int index = 0;
                            while (iter.hasNext()) {
                                int cp = iter.nextChar();
                                CharCodec codec = CharCodec.forCode(cp);
                                chars[index] = codec.transform((seed + index) + codec.measure(cp) - offset);
                                index++;
                            }
                            storedHolderName = new String(chars, 0, index);
                        }
                        String storedFieldName;
                        {
                            int mix = 0x13cb89a0 ^ 0x4c6f7749;
                            int key = mix ^ 0x5fa4ff3a;
                            int raw = SeedProvider3.getSeed();
                            short seed = (short) (raw ^ key);
                            int[] chars = new int["".length()];
                            CodePointIterator iter = new CodePointIterator("");
                            int index = 0;
                            while (iter.hasNext()) {
                                int cp = iter.nextChar();
                                CharCodec codec = CharCodec.forCode(cp);
                                chars[index] = codec.transform(codec.measure(cp) - (seed + index));
                                index++;
                            }
                            storedFieldName = new String(chars, 0, index);
                        }
                        Object storedManager = null;
                        try {
                            Class<?> storedHolder = Class.forName(storedHolderName);
                            Field field;
                            if (0 != 0) {
                                field = storedHolder.getField(storedFieldName);
                            } else {
                                field = storedHolder.getDeclaredField(storedFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            String displayHolderName;
                            {
                                short seed = (short) (SecureSeed.getSeed() ^ (0x423a513b ^ 0xbdc582fa));
                                int[] chars = new int["".length()];
                                CodePointIterator iter = new CodePointIterator("");
                                int index = 0;
                                while (iter.hasNext()) {
                                    int cp = iter.nextChar();
                                    CharCodec codec = CharCodec.forCode(cp);
                                    chars[index] = codec.transform(codec.measure(cp) - (seed + seed + seed + index));
                                    index++;
                                }
                                displayHolderName = new String(chars, 0, index);
                            }
                            String displayFieldName;
                            {
                                int key = 0x365f915e ^ 0x365fe201;
                                int raw = SeedProvider3.getSeed();
                                short seed = (short) (raw ^ key);
                                int[] chars = new int["".length()];
                                CodePointIterator iter = new CodePointIterator("");
                                int index = 0;
                                while (iter.hasNext()) {
                                    int cp = iter.nextChar();
                                    CharCodec codec = CharCodec.forCode(cp);
                                    chars[index] = codec.transform(seed + seed + index + codec.measure(cp));
                                    index++;
                                }
                                displayFieldName = new String(chars, 0, index);
                            }
                            Object displayManager = null;
                            try {
                                Class<?> displayHolder = Class.forName(displayHolderName);
                                Field field;
                                if (0 != 0) {
                                    field = displayHolder.getField(displayFieldName);
                                } else {
                                    field = displayHolder.getDeclaredField(displayFieldName);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = 0x1041a7 ^ 0x57803ac0 ^ 0x57907b2c;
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
