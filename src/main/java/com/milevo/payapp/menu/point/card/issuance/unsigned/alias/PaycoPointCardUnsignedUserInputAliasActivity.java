package com.milevo.payapp.menu.point.card.issuance.unsigned.alias;

import app.ui.StringDecoder2;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.point.card.issuance.unsigned.address.PaycoPointCardUnsignedUserInputAddressActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ActivityLauncher7;
import app.ui.AliasEditorActionListener2;
import app.ui.AliasFocusListener;
import app.ui.AliasInputClickListener;
import app.ui.ClassNameDecoder;
import app.ui.ImageLoader2;
import app.ui.InputHook;
import app.ui.KeyCodec;
import app.ui.KeyTable;
import app.ui.LetteringFilterCallback3;
import app.ui.MersenneRandom;
import app.ui.MethodNameDecoder;
import app.ui.NameCodec;
import app.ui.PaycoPointCardAliasTextWatcher;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.PointCardAliasListener;
import app.ui.PointCardRequester;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import com.dranerio.samlib.TextCodec;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoPointCardUnsignedUserInputAliasActivity extends PaycoCompatActivity implements View.OnTouchListener {
    /**
     * 포인트 카드 별칭 입력 화면의 루트 레이아웃 View
     */
    public View rootLayout;

    /**
     * 포인트 카드 발급 프로세스 내 Presenter
     */
    public PointCardRequester presenter;

    /**
     * 포인트 카드 별칭 입력 화면의 하단 고정 버튼 View
     */
    public BottomActionButtonBar nextButtonView;

    /**
     * 포인트 카드 이미지 URL
     */
    public String cardImageUrl;

    /**
     * 포인트 카드 이미지가 들어가는 View.
     */
    public ImageView cardImageView;

    /**
     * 포인트 카드 레터링 서비스 Title View.
     */
    public TextView letteringServiceTitleView;

    /**
     * 포인트 카드 별칭 입력 안내 Title View.
     */
    public TextView titleView;
    public View nestedScrollView;

    /**
     * 이전화면 정보 (포인트 카드 발급 경로)
     */
    public PaycoPointCardInflowPath inflowPath;

    /**
     * 포인트 카드 별칭 입력 View
     */
    public EditText aliasInputView;

    /**
     * 포인트 카드 별칭 입력 View의 밑줄 View
     */
    public InputUnderLineView aliasUnderLineView;

    /**
     * 포인트 카드 확인 버튼 View
     */
    public WhiteFlatBtnView confirmButtonView;

    public boolean addressInputSkipped;

    /**
     * 이전화면 정보 (발급 소스 태그)
     */
    public String sourceTag;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout toolBarView;
    public PaycoAppBar appBar;

    @Override
    public Object handleAction(int action, Object... objects) {
        return dispatchAction12(action, objects);
    }

    private Object dispatchAction12(int action, Object... objects) {
        try {
            int actionCase = action % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (actionCase) {
                case 47: {
                    SoftInputHelper.hideKeyboardForView(this.nextButtonView);
                    this.confirmButtonView.setVisibility(View.GONE);
                    this.nextButtonView.setVisibility(View.VISIBLE);
                    rootLayout.requestFocus();
                    return null;
                }
                case 48: {
                    View v = (View) objects[0];
                    v.requestFocus();
                    this.confirmButtonView.setVisibility(View.VISIBLE);
                    this.nextButtonView.setVisibility(View.GONE);
                    appBarLayout.setExpanded(false,true);
                    SoftInputHelper.showKeyboardForView(v);
                    return null;
                }
                case 52: {
                    appBar.setOnBackClickListener(null).setTheme(R.color.payco_white, R.color.payco_black);

                    this.presenter = new PointCardRequester(this);

                    /**
                     * Intent로 전달 받은 카드 이미지 URL을 설정한다.
                     */
                    ImageLoader2.getInstance().loadImage(this, cardImageView, cardImageUrl);

                    /**
                     * 키보드 숨김처리를 위해 set한다.
                     */
                    appBarLayout.setOnTouchListener(this);
                    rootLayout.setOnTouchListener(this);
                    nestedScrollView.setOnTouchListener(this);

                    /**
                     * 타이틀과 레터링 텍스트를 설정한다.
                     */
                    titleView.setText(StringUtils2.fromHtml(getString(R.string.point_card_input_alias_title_message)));
                    letteringServiceTitleView.setText(StringUtils2.fromHtml(getString(R.string.point_card_input_alias_lettering_service)));

                    /**
                     * 별칭 Input 영역의 포커싱/포커스아웃 받는 리스너를 set한다.
                     */
                    aliasInputView.setOnFocusChangeListener(new AliasFocusListener(this));

                    /**
                     * 별칭 Input 영역의 완료 버튼 리스너를 set한다.
                     */
                    aliasInputView.setOnEditorActionListener(new AliasEditorActionListener2(this));

                    /**
                     * 별칭 Input 영역에 텍스트 변화 리스너를 부여한다.
                     */
                    aliasInputView.addTextChangedListener(new PaycoPointCardAliasTextWatcher(this));

                    /**
                     * 아래 OutSide 확인 버튼의 상태를 설정한다.
                     */
                    confirmButtonView.showWhiteButton();
                    confirmButtonView.setEnabled(true);
                    confirmButtonView.setOnClickListener(new AliasInputClickListener(this));
                    /**
                     * 하단 고정 레이아웃의 다음 버튼에 리스너를 set한다.
                     */
                    nextButtonView.setOnBottomActionButtonListener(new PointCardAliasListener(this));
                    return null;
                }
                case 54: {
                    super.onCreate((Bundle) objects[0]);
                    /*
                    * 레이아웃 표시.
                    **/
                    setContentView(R.layout.payco_pointcard_input_alias_activity);


                    /*
                    * Intent로 전달 받은 변수를 저장한다.
                    **/
                    Intent intent = this.getIntent();
                    short sourceTagKey1 = (short) (RandomGenerator.getSeedInt() ^ 0xfffff887);
                    int sourceTagSeed = RandomGenerator.getSeedInt();
                    short sourceTagKey2 = (short) (~-23139 & sourceTagSeed | ~sourceTagSeed & ~0x5a62);
                    int[] sourceTagCodes = new int["".length()];
                    StringCursor sourceTagCursor = new StringCursor("");
                    int sourceTagLength = 0;
                    while (sourceTagCursor.hasNext()) {
                        int ch = sourceTagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int sum = sourceTagKey1 + sourceTagLength + strategy.measure(ch);
                        int carry = sourceTagKey2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        sourceTagCodes[sourceTagLength] = strategy.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = sourceTagLength ^ increment;
                            increment = (sourceTagLength & increment) << 1;
                            sourceTagLength = next;
                        }
                    }
                    String sourceTagValue = intent.getStringExtra(new String(sourceTagCodes, 0, sourceTagLength));
                    this.sourceTag = sourceTagValue;

                    int skippedSeed = SeedGenerator.getCachedInt();
                    short skippedKey = (short) ((skippedSeed | 0x429a) & (~skippedSeed | ~17050));
                    int[] skippedCodes = new int["".length()];
                    StringCursor skippedCursor = new StringCursor("");
                    int skippedLength = 0;
                    while (skippedCursor.hasNext()) {
                        int ch = skippedCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        skippedCodes[skippedLength] = strategy.transform(strategy.measure(ch)
                                - (ShortTable.values[skippedLength % ShortTable.values.length] ^ skippedKey + skippedLength));
                        skippedLength = (skippedLength & 1) + (skippedLength | 1);
                    }
                    addressInputSkipped = intent.getBooleanExtra(new String(skippedCodes, 0, skippedLength), false);

                    short inflowPathKey1 = (short) (SecureSeed.randomInt() ^ 0xffffe978);
                    int inflowPathSeed = SecureSeed.randomInt();
                    short inflowPathKey2 = (short) (~-26950 & inflowPathSeed | ~inflowPathSeed & ~0x6945);
                    int[] inflowPathCodes = new int["".length()];
                    StringCursor inflowPathCursor = new StringCursor("");
                    int inflowPathLength = 0;
                    while (inflowPathCursor.hasNext()) {
                        int ch = inflowPathCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measure = strategy.measure(ch);
                        int shift = inflowPathKey1;
                        int carry = inflowPathLength;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        inflowPathCodes[inflowPathLength] = strategy.transform((shift & measure) + (shift | measure) - inflowPathKey2);
                        int increment = 1;
                        while (increment != 0) {
                            int next = inflowPathLength ^ increment;
                            increment = (inflowPathLength & increment) << 1;
                            inflowPathLength = next;
                        }
                    }
                    inflowPath = (PaycoPointCardInflowPath) intent.getSerializableExtra(new String(inflowPathCodes, 0, inflowPathLength));

                    short imageUrlKey = (short) (SecureSeed.randomInt() ^ 0xffffdd93);
                    int[] imageUrlCodes = new int["".length()];
                    StringCursor imageUrlCursor = new StringCursor("");
                    int imageUrlLength = 0;
                    while (imageUrlCursor.hasNext()) {
                        int ch = imageUrlCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        imageUrlCodes[imageUrlLength] = strategy.transform(strategy.measure(ch) - (imageUrlKey + imageUrlLength));
                        int increment = 1;
                        while (increment != 0) {
                            int next = imageUrlLength ^ increment;
                            increment = (imageUrlLength & increment) << 1;
                            imageUrlLength = next;
                        }
                    }
                    cardImageUrl = intent.getStringExtra(new String(imageUrlCodes, 0, imageUrlLength));
                    appBarLayout = findViewById(R.id.app_bar_layout);
                    toolBarView = findViewById(R.id.tool_bar_view);
                    rootLayout = findViewById(R.id.root_layout);
                    nestedScrollView = findViewById(R.id.nested_scroll_view);
                    appBar = findViewById(R.id.app_bar);
                    titleView = findViewById(R.id.title_view);
                    letteringServiceTitleView = findViewById(R.id.lettering_service_title);
                    cardImageView = findViewById(R.id.card_image_view);
                    aliasInputView = findViewById(R.id.alias_input_view);
                    aliasUnderLineView = findViewById(R.id.alias_under_line_view);
                    nextButtonView = findViewById(R.id.next_button_view);
                    confirmButtonView = findViewById(R.id.confirm_button_view);

                    appBar.setOnBackClickListener(null).setTheme(R.color.payco_white, R.color.payco_black);

                    this.presenter = new PointCardRequester(this);

                    /**
                     * Intent로 전달 받은 카드 이미지 URL을 설정한다.
                     */
                    ImageLoader2.getInstance().loadImage(this, cardImageView, cardImageUrl);

                    /**
                     * 키보드 숨김처리를 위해 set한다.
                     */
                    appBarLayout.setOnTouchListener(this);
                    rootLayout.setOnTouchListener(this);
                    nestedScrollView.setOnTouchListener(this);

                    /**
                     * 타이틀과 레터링 텍스트를 설정한다.
                     */
                    titleView.setText(StringUtils2.fromHtml(getString(R.string.point_card_input_alias_title_message)));
                    letteringServiceTitleView.setText(StringUtils2.fromHtml(getString(R.string.point_card_input_alias_lettering_service)));

                    /**
                     * 별칭 Input 영역의 포커싱/포커스아웃 받는 리스너를 set한다.
                     */
                    aliasInputView.setOnFocusChangeListener(new AliasFocusListener(this));

                    /**
                     * 별칭 Input 영역의 완료 버튼 리스너를 set한다.
                     */
                    aliasInputView.setOnEditorActionListener(new AliasEditorActionListener2(this));

                    /**
                     * 별칭 Input 영역에 텍스트 변화 리스너를 부여한다.
                     */
                    aliasInputView.addTextChangedListener(new PaycoPointCardAliasTextWatcher(this));

                    /**
                     * 아래 OutSide 확인 버튼의 상태를 설정한다.
                     */
                    confirmButtonView.showWhiteButton();
                    confirmButtonView.setEnabled(true);
                    confirmButtonView.setOnClickListener(new AliasInputClickListener(this));
                    /**
                     * 하단 고정 레이아웃의 다음 버튼에 리스너를 set한다.
                     */
                    nextButtonView.setOnBottomActionButtonListener(new PointCardAliasListener(this));
                    return null;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) objects[0];
                    synchronized (InputHook.class) {
                        int hookClassMask = 0x28f5879e ^ 0x3ebeba42;
                        String hookClassName = StringDecoder.decode("",
                                (short) (RandomGenerator.getSeedInt()
                                ^ ((~2012492934 & 0x79d68151 | ~2044100945 & 0x77f43486) ^ 0xf1dd41f9)),
                                (short) (RandomGenerator.getSeedInt() ^ (~-374019988 & hookClassMask | ~hookClassMask & 0xe9b4e86c)));
                        short hookFieldKey = (short) (SeedProvider.getSeed() ^ (0x1e6d7f43 ^ 0x1e6d0095));
                        int[] hookFieldCodes = new int["".length()];
                        StringCursor hookFieldCursor = new StringCursor("");
                        int hookFieldLength = 0;
                        while (hookFieldCursor.hasNext()) {
                            int ch = hookFieldCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measure = strategy.measure(ch);
                            short tableValue = ShortTable.values[hookFieldLength % ShortTable.values.length];
                            int shift = (hookFieldKey & hookFieldLength) + (hookFieldKey | hookFieldLength);
                            hookFieldCodes[hookFieldLength] = strategy.transform(measure - (~shift & tableValue | ~tableValue & shift));
                            int increment = 1;
                            while (increment != 0) {
                                int next = hookFieldLength ^ increment;
                                increment = (hookFieldLength & increment) << 1;
                                hookFieldLength = next;
                            }
                        }
                        String hookFieldName = new String(hookFieldCodes, 0, hookFieldLength);
                        Object hookFlag = null;
                        try {
                            Class<?> cls = Class.forName(hookClassName);
                            Field field;
                            if (0 != 0) {
                                field = cls.getField(hookFieldName);
                            } else {
                                field = cls.getDeclaredField(hookFieldName);
                            }
                            field.setAccessible(true);
                            hookFlag = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) hookFlag).get()) {
                            int guardMask = 0x4def2e86 ^ 0xb210dd44;
                            short guardKey1 = (short) (MersenneRandom.nextInt() ^ (~-1344450964 & 0x50229b82 | ~1344445314 & 0xafdd4e6c));
                            int guardSeed = MersenneRandom.nextInt();
                            short guardKey2 = (short) ((guardSeed | guardMask) & (~guardSeed | ~guardMask));
                            int[] guardClassCodes = new int["".length()];
                            StringCursor guardClassCursor = new StringCursor("");
                            int guardClassLength = 0;
                            while (guardClassCursor.hasNext()) {
                                int ch = guardClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                guardClassCodes[guardClassLength] = strategy.transform((guardKey1 & guardClassLength)
                                        + (guardKey1 | guardClassLength) + strategy.measure(ch) - guardKey2);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = guardClassLength ^ increment;
                                    increment = (guardClassLength & increment) << 1;
                                    guardClassLength = next;
                                }
                            }
                            String guardClassName = new String(guardClassCodes, 0, guardClassLength);
                            int guardFieldMask = (0x63cff4ec | 0xb64df00) & (~1674573036 | ~191160064) ^ 0x68ab76d0;
                            int guardFieldSeed = KeyTable.getIntValue();
                            short guardFieldKey = (short) ((guardFieldSeed | guardFieldMask) & (~guardFieldSeed | ~guardFieldMask));
                            int[] guardFieldCodes = new int["".length()];
                            StringCursor guardFieldCursor = new StringCursor("");
                            int guardFieldLength = 0;
                            while (guardFieldCursor.hasNext()) {
                                int ch = guardFieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measure = strategy.measure(ch);
                                int shift = guardFieldKey;
                                int carry = guardFieldLength;
                                while (carry != 0) {
                                    int partial = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = partial;
                                }
                                guardFieldCodes[guardFieldLength] = strategy.transform(measure - shift);
                                guardFieldLength++;
                            }
                            String guardFieldName = new String(guardFieldCodes, 0, guardFieldLength);
                            Object guardFlag = null;
                            try {
                                Class<?> cls = Class.forName(guardClassName);
                                Field field;
                                if (0 != 0) {
                                    field = cls.getField(guardFieldName);
                                } else {
                                    field = cls.getDeclaredField(guardFieldName);
                                }
                                field.setAccessible(true);
                                guardFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) guardFlag).get()) {
                                int holderClassMask = 0x76e82a1e ^ 0x1cf59978;
                                String holderClassName = PayloadCodec.decode("",
                                        (short) (KeyTable.getIntValue() ^ (holderClassMask | 0x6a1db6e3) & (~holderClassMask | ~1780332259)));
                                int holderFieldMask = ~-271589778 & 0x10302b3a | ~271592250 & 0xefcfde6e;
                                int holderFieldSeed = MersenneRandom.nextInt();
                                String holderFieldName = PayloadParser.decodeField("",
                                        (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask));
                                Object cachedManager = null;
                                try {
                                    Class<?> cls = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(holderFieldName);
                                    } else {
                                        field = cls.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                // 캐시된 WindowManager가 없으면 Context에서 얻어 저장한다.
                                if ((WindowManager) cachedManager == null) {
                                    int contextClassMask1 = ~55926833 & 0x35544f1 | ~55919857 & 0x3556031;
                                    int contextClassMask2 = 0x2fa33637 ^ 0x2576013;
                                    int contextClassSeed = KeyTable.getIntValue();
                                    Class<?> contextProviderClass = Class.forName(ClassNameDecoder.decode("",
                                            (short) ((contextClassSeed | contextClassMask1) & (~contextClassSeed | ~contextClassMask1)),
                                            (short) (KeyTable.getIntValue() ^ (contextClassMask2 | 0x2df44fad) & (~contextClassMask2 | ~770985901))));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int contextMethodMask1 = (0x21a42029 | 0x4a383296) & (~564404265 | ~1245196950) ^ 0x6b9c1ab6;
                                    int contextMethodMask2 = (~1406876737 & 0x1cc51ee4 | ~482680548 & 0x53db3c41) ^ 0x4f1e5858;
                                    int contextMethodSeed1 = KeyTable.getIntValue();
                                    int contextMethodSeed2 = KeyTable.getIntValue();
                                    Method contextMethod = contextProviderClass.getDeclaredMethod(MethodNameDecoder.decode("",
                                            (short) ((contextMethodSeed1 | contextMethodMask1) & (~contextMethodSeed1 | ~contextMethodMask1)),
                                            (short) (~contextMethodMask2 & contextMethodSeed2 | ~contextMethodSeed2 & contextMethodMask2)), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextMethod.setAccessible(true);
                                        contextResult = contextMethod.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int argumentMaskBase = (0xeab5145 | 0x7b1d6bef) & (~246108485 | ~2065525743);
                                        int argumentMask = ~1974879424 & argumentMaskBase | ~argumentMaskBase & 0x75b644c0;
                                        int argumentSeed = SeedProvider.getSeed();
                                        String argument = TextCodec.decode("", (short) (~argumentMask & argumentSeed | ~argumentSeed & argumentMask));
                                        int receiverMaskBase = ~151669449 & 0x795a896e | ~2035976558 & 0x90a4ac9;
                                        int receiverMask = ~1884343316 & receiverMaskBase | ~receiverMaskBase & 0x7050cc14;
                                        int receiverSeed = RegisterBank.currentValue();
                                        Class<?> receiverClass = Class.forName(PayloadParser.decodeClass("",
                                                (short) ((receiverSeed | receiverMask) & (~receiverSeed | ~receiverMask))));
                                        Class[] parameterTypes = new Class[1];
                                        short parameterTypeKey = (short) (PcgRandom.nextInt() ^ (0x396dfea6 ^ 0x1a246fe5 ^ 0xdcb642de));
                                        int[] parameterTypeCodes = new int["".length()];
                                        StringCursor parameterTypeCursor = new StringCursor("");
                                        int parameterTypeLength = 0;
                                        while (parameterTypeCursor.hasNext()) {
                                            int ch = parameterTypeCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measure = strategy.measure(ch);
                                            int shift = (parameterTypeKey & parameterTypeKey) + (parameterTypeKey | parameterTypeKey);
                                            int carry = parameterTypeLength;
                                            while (carry != 0) {
                                                int partial = shift ^ carry;
                                                carry = (shift & carry) << 1;
                                                shift = partial;
                                            }
                                            parameterTypeCodes[parameterTypeLength] = strategy.transform(measure - shift);
                                            parameterTypeLength++;
                                        }
                                        parameterTypes[0] = Class.forName(new String(parameterTypeCodes, 0, parameterTypeLength));
                                        Object[] arguments = {argument};
                                        int methodMask = (0x1de1b986 | 0xe21e1309) & (~501332358 | ~-501345527);
                                        int methodSeed = RandomGenerator.getSeedInt();
                                        short methodKey = (short) (~methodMask & methodSeed | ~methodSeed & methodMask);
                                        int[] methodCodes = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int ch = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            methodCodes[methodLength] = strategy.transform((methodKey & methodLength) + (methodKey | methodLength) + strategy.measure(ch));
                                            methodLength++;
                                        }
                                        Method method = receiverClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                                        Object managerResult;
                                        try {
                                            method.setAccessible(true);
                                            managerResult = method.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) (Object) managerResult;
                                        int cacheClassMaskBase = 0x931da08 ^ 0x6d1f6ac4;
                                        int cacheClassMask = ~-1680782151 & cacheClassMaskBase | ~cacheClassMaskBase & 0x9bd14cb9;
                                        int cacheClassSeed = RandomGenerator.getSeedInt();
                                        short cacheClassKey = (short) ((cacheClassSeed | cacheClassMask) & (~cacheClassSeed | ~cacheClassMask));
                                        int[] cacheClassCodes = new int["".length()];
                                        StringCursor cacheClassCursor = new StringCursor("");
                                        int cacheClassLength = 0;
                                        while (cacheClassCursor.hasNext()) {
                                            int ch = cacheClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measure = strategy.measure(ch);
                                            int doubled = cacheClassKey + cacheClassKey;
                                            int sum = (doubled & cacheClassKey) + (doubled | cacheClassKey) + cacheClassLength;
                                            while (measure != 0) {
                                                int partial = sum ^ measure;
                                                measure = (sum & measure) << 1;
                                                sum = partial;
                                            }
                                            cacheClassCodes[cacheClassLength] = strategy.transform(sum);
                                            cacheClassLength = (cacheClassLength & 1) + (cacheClassLength | 1);
                                        }
                                        String cacheClassName = new String(cacheClassCodes, 0, cacheClassLength);
                                        int cacheFieldMask = ~1943564970 & 0x73d86b78 | ~1943563128 & 0x73d872aa;
                                        short cacheFieldKey = (short) (SeedProvider.getSeed() ^ (0x2e0a04db ^ 0x2e0a074a));
                                        int cacheFieldSeed = SeedProvider.getSeed();
                                        String cacheFieldName = NameCodec.decode("", cacheFieldKey,
                                                (short) (~cacheFieldMask & cacheFieldSeed | ~cacheFieldSeed & cacheFieldMask));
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
                                int managerClassMask1 = ~-1339319855 & 0x4fd44310 | ~1339310864 & 0xb02b99d1;
                                int managerClassMaskBase = 0x10d322be ^ 0x1144d118;
                                int managerClassMask2 = (managerClassMaskBase | 0xfe681388) & (~managerClassMaskBase | ~-26733688);
                                int managerClassSeed1 = RandomGenerator.getSeedInt();
                                int managerClassSeed2 = RandomGenerator.getSeedInt();
                                String managerClassName = StringDecoder2.decode("",
                                        (short) ((managerClassSeed1 | managerClassMask1) & (~managerClassSeed1 | ~managerClassMask1)),
                                        (short) ((managerClassSeed2 | managerClassMask2) & (~managerClassSeed2 | ~managerClassMask2)));
                                int managerFieldMask = ~704169488 & 0x20d29286 | ~550670982 & 0x29f8c610;
                                short managerFieldKey1 = (short) (SeedGenerator.getCachedInt() ^ (0x6fd045e0 ^ 0x8df5c55 ^ 0x670f14e5));
                                short managerFieldKey2 = (short) (SeedGenerator.getCachedInt() ^ (managerFieldMask | 0x92a0bde) & (~managerFieldMask | ~153750494));
                                int[] managerFieldCodes = new int["".length()];
                                StringCursor managerFieldCursor = new StringCursor("");
                                int managerFieldLength = 0;
                                while (managerFieldCursor.hasNext()) {
                                    int ch = managerFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measure = strategy.measure(ch);
                                    short tableValue = ShortTable.values[managerFieldLength % ShortTable.values.length];
                                    int shift = managerFieldLength * managerFieldKey2 + managerFieldKey1;
                                    managerFieldCodes[managerFieldLength] = strategy.transform(measure - (~shift & tableValue | ~tableValue & shift));
                                    managerFieldLength++;
                                }
                                String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                Object storedManager = null;
                                try {
                                    Class<?> cls = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(managerFieldName);
                                    } else {
                                        field = cls.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int displayClassMask = (~1395564308 & 0x32aa4c9 | ~53126345 & 0x532e9f14) ^ 0x500470ec;
                                    short displayClassKey = (short) (SeedGenerator.getCachedInt()
                                            ^ (~1111780039 & 0x42444b9e | ~1111772062 & 0x42446ac7));
                                    int displayClassSeed = SeedGenerator.getCachedInt();
                                    String displayClassName = KeyCodec.decode("", displayClassKey,
                                            (short) (~displayClassMask & displayClassSeed | ~displayClassSeed & displayClassMask));
                                    int displayFieldMask = ~528665112 & 0x5430ed1a | ~1412492570 & 0x1f82ca18;
                                    short displayFieldKey = (short) (SecureSeed.randomInt() ^ (displayFieldMask | 0xb44d924a) & (~displayFieldMask | ~-1269984694));
                                    int[] displayFieldCodes = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldLength = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int ch = displayFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        displayFieldCodes[displayFieldLength] = strategy.transform(strategy.measure(ch) - (displayFieldKey ^ displayFieldLength));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = displayFieldLength ^ increment;
                                            increment = (displayFieldLength & increment) << 1;
                                            displayFieldLength = next;
                                        }
                                    }
                                    String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                                    Object displayManager = null;
                                    try {
                                        Class<?> cls = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(displayFieldName);
                                        } else {
                                            field = cls.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int wi = (int) event.getX();
                                    int hi = (int) event.getY();
                                    int edgeMaskBase = 0x1c7328d5 ^ 0x1915ed59;
                                    int edgeMargin = (edgeMaskBase | 0x566c5c7) & (~edgeMaskBase | ~90621383);
                                    // 화면 가장자리를 제외한 영역의 터치만 전달한다.
                                    if (wi > edgeMargin && wi < metrics.widthPixels - edgeMargin
                                            && (hi > edgeMargin && hi < metrics.heightPixels - edgeMargin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(event);
                }
                case 8517: {
                    View v = (View) objects[0];
                    MotionEvent event = (MotionEvent) objects[1];
                    int i = v.getId();
                    if (R.id.root_layout == i || R.id.nested_scroll_view == i || R.id.app_bar_layout == i) {
                        hideKeyboard();
                    }
                    return false;
                }
                default:
                    return super.handleAction(actionCase, objects);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 별칭 입력 View에 포커스를 주고 확인 버튼을 노출한 뒤 키보드를 띄운다.
     *
     * @param editText 별칭 입력 View
     */
    public void showKeyboard(View editText) {
        dispatchAction12(618678, editText);
    }

    /**
     * 키보드를 숨기고 하단 다음 버튼을 노출한다.
     */
    public void hideKeyboard() {
        dispatchAction12(48567);
    }

    public static boolean onAliasEditorAction(PaycoPointCardUnsignedUserInputAliasActivity activity, TextView v, int action, KeyEvent keyEvent) {
        return (boolean) dispatchStaticAction(242650, activity, v, action, keyEvent);
    }

    public static void proceedToNext(PaycoPointCardUnsignedUserInputAliasActivity activity) {
        dispatchStaticAction(691461, activity);
    }

    /**
     * 레이아웃 View를 초기화한다.
     */
    private void initViews() {
        dispatchAction12(84962);
    }

    public static void start(Activity activity, PaycoPointCardInflowPath inflowPath, String sourceTag, boolean skipAddress, String cardImageUrl) {
        dispatchStaticAction(121353, activity, inflowPath, sourceTag, skipAddress, cardImageUrl);
    }

    public static Object dispatchStaticAction(int action, Object... params) {
        switch ((action % (0x586c8949 ^ MersenneRandom.nextInt()))) {
            case 50: {
                final PaycoPointCardUnsignedUserInputAliasActivity activity = (PaycoPointCardUnsignedUserInputAliasActivity) params[0];
                TextView v = (TextView) params[1];
                int actionId = (Integer) params[2];
                KeyEvent keyEvent = (KeyEvent) params[3];
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    activity.hideKeyboard();
                    return true;
                }
                return false;
            }
            case 51: {
                final PaycoPointCardUnsignedUserInputAliasActivity activity = (PaycoPointCardUnsignedUserInputAliasActivity) params[0];
                String alias = activity.aliasInputView.getText().toString();
                if (StringUtils2.isEmpty(alias)) {
                    PaycoPointCardUnsignedUserInputAddressActivity.launch(activity, activity.inflowPath, activity.sourceTag, activity.addressInputSkipped, "");
                } else {
                    activity.presenter.requestLetteringFilter(alias, new LetteringFilterCallback3(activity, alias));
                }
                break;
            }
            case 53: {
                Activity activity = (Activity) params[0];
                PaycoPointCardInflowPath inflowPath = (PaycoPointCardInflowPath) params[1];
                String sourceTag = (String) params[2];
                boolean skipAddress = (Boolean) params[3];
                String cardImageUrl = (String) params[4];

                /**
                 * 본 액티비티를 띄울 Intent를 생성한다.
                 */
                Intent intent = new Intent(activity, PaycoPointCardUnsignedUserInputAliasActivity.class);

                /**
                 * 발급 소스코드를 전달한다.
                 */
                short sourceTagKey1 = (short) (RegisterBank.currentValue() ^ 0x78a8);
                int sourceTagSeed = RegisterBank.currentValue();
                short sourceTagKey2 = (short) ((sourceTagSeed | 0x2e37) & (~sourceTagSeed | ~11831));
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i6 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    int product = i6 * sourceTagKey2;
                    int shift = ~sourceTagKey1 & product | ~product & sourceTagKey1;
                    iArr[i6] = forCode.transform((shift & measure) + (shift | measure));
                    i6 = (i6 & 1) + (i6 | 1);
                }
                intent.putExtra(new String(iArr, 0, i6), sourceTag);

                int skipSeed1 = SeedGenerator.getCachedInt();
                short s4 = (short) (~4074 & skipSeed1 | ~skipSeed1 & 0xfea);
                int skipSeed2 = SeedGenerator.getCachedInt();
                short s5 = (short) ((skipSeed2 | 0xc40) & (~skipSeed2 | ~3136));
                int[] iArr2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i10 = 0;
                while (stringCursor2.hasNext()) {
                    int nextChar2 = stringCursor2.nextChar();
                    ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                    iArr2[i10] = forCode2.transform(forCode2.measure(nextChar2)
                            - (ShortTable.values[i10 % ShortTable.values.length] ^ i10 * s5 + s4));
                    int increment = 1;
                    while (increment != 0) {
                        int next = i10 ^ increment;
                        increment = (i10 & increment) << 1;
                        i10 = next;
                    }
                }
                intent.putExtra(new String(iArr2, 0, i10), skipAddress);

                /**
                 * 이미지 URL을 전달한다.
                 */
                int imageUrlSeed = RegisterBank.currentValue();
                short s6 = (short) (~10167 & imageUrlSeed | ~imageUrlSeed & 0x27b7);
                short s7 = (short) (RegisterBank.currentValue() ^ 0x17c9);
                int[] iArr3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int i14 = 0;
                while (stringCursor3.hasNext()) {
                    int nextChar3 = stringCursor3.nextChar();
                    ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
                    int measure3 = forCode3.measure(nextChar3);
                    short tableValue = ShortTable.values[i14 % ShortTable.values.length];
                    int i15 = (s6 & s6) + (s6 | s6);
                    int product = i14 * s7;
                    int i16 = (i15 & product) + (i15 | product);
                    int shift = (tableValue | i16) & (~tableValue | ~i16);
                    iArr3[i14] = forCode3.transform((shift & measure3) + (shift | measure3));
                    i14++;
                }
                intent.putExtra(new String(iArr3, 0, i14), cardImageUrl);

                /**
                 * 발급 경로를 전달한다.
                 */
                int inflowPathSeed = KeyTable.getIntValue();
                short s8 = (short) (~31178 & inflowPathSeed | ~inflowPathSeed & 0x79ca);
                int[] iArr4 = new int["".length()];
                StringCursor stringCursor4 = new StringCursor("");
                int i18 = 0;
                while (stringCursor4.hasNext()) {
                    int nextChar4 = stringCursor4.nextChar();
                    ShiftStrategy forCode4 = ShiftStrategy.forCode(nextChar4);
                    iArr4[i18] = forCode4.transform(forCode4.measure(nextChar4) - ((s8 | i18) & (~s8 | ~i18)));
                    i18 = (i18 & 1) + (i18 | 1);
                }
                intent.putExtra(new String(iArr4, 0, i18), inflowPath);
                /**
                 * 시작한다.
                 */
                activity.startActivity(intent);
                ActivityLauncher7.applyActivityTransition(activity);
                break;
            }
        }
        return null;
    }


    /**
     * 루트 레이아웃, 스크롤 영역, 앱바 영역이 터치되면 키보드를 숨긴다.
     *
     * @param view    touch이벤트가 들어온 view
     * @param ev      touch event
     * @return 항상 false
     */
    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        return (boolean) dispatchAction12(105557, view, ev);
    }


    /**
     * 화면 가장자리를 제외한 영역의 터치 이벤트를 InputHook에 전달한 뒤 기본 처리한다.
     * @param ev MotionEvent Object
     * @return true/false
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (boolean) dispatchAction12(621151, ev);
    }


    /**
     * 레이아웃을 표시한다.
     *
     * @param savedInstanceState Bundle Object
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchAction12(485254, savedInstanceState);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
