/*
 * Shows the alliance-product screen, with an account tab and a card tab, a promo banner pager and
 * a product list, all driven by an AlliancePresenter. onCreate sets shouldLoad and initialized.
 * init looks up the views and reads the intent extras at most once, possibly asking the presenter
 * for a transfer. onResume builds and starts a fresh presenter while shouldLoad holds, and that
 * presenter calls back through the ListScreen methods to fill banners and the list, switch tabs
 * and show dialogs. PIN numbers returned through onActivityResult are merged into account items in
 * refreshAccounts. Every touch first passes a check that resolves classes, fields and methods by
 * reflection, caches a WindowManager, and hands touches inside a screen margin to TouchGuard.
 */
package com.milevo.payapp.menu.allianceproduct.main;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductBaseActivity;
import com.milevo.payapp.menu.allianceproduct.base.model.PinNumber;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.AllianceCardAdapter;
import app.ui.AccountItem;
import app.ui.ActivityLauncher;
import app.ui.ActivityTransition;
import app.ui.AllianceCardTypeClickListener;
import app.ui.AllianceMainClickListener;
import app.ui.AlliancePresenter;
import app.ui.AllianceProductCallback;
import app.ui.AllianceProductClickListener;
import app.ui.AllianceProductItemListener;
import app.ui.AllianceRequester;
import app.ui.AppConfig;
import app.ui.BannerPagerAdapter;
import app.ui.BuildSeed;
import app.ui.CharCodec;
import app.ui.ClassDecoder;
import app.ui.DeviceSeed;
import app.ui.EventBannerHelper;
import app.ui.ExtraDecoder;
import app.ui.FieldDecoder;
import app.ui.ImageLoadHelper;
import app.ui.KeyDecoder;
import app.ui.ListScreen;
import app.ui.MemberDecoder;
import app.ui.NameDecoder;
import app.ui.PairDecoder;
import app.ui.PayCoBannerTransformer;
import app.ui.PaycoAlertDialog;
import app.ui.ProgressDialogs;
import app.ui.PromoItem;
import app.ui.PromoLinkItem;
import com.milevo.payapp.R;
import app.ui.RandomSeed;
import app.ui.RequestParams3;
import app.ui.ResultCallback;
import app.ui.RuntimeSeed;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SessionSeed;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.TabType;
import app.ui.TextDecoder;
import app.ui.TextUtil;
import app.ui.TouchGuard;
import app.ui.TypeDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AllianceProductMainActivity extends AllianceProductBaseActivity implements ListScreen {

    /**
     * Assigned exactly once, by the static initializer below, from code points computed at class
     * load.
     */
    public static final String tag;

    static {
        // The mask pair reduces to a single int constant, which is then mixed with a runtime seed.
        int key = ~1509917387 & 0x59fffe90 | ~1509949072 & 0x59ff82cb;
        int seed = SecureSeed.value();
        // (a | b) & (~a | ~b) is a XOR b, so the shift is the seed XOR the key, truncated to 16
        // bits.
        short shift = (short) ((seed | key) & (~seed | ~key));
        // Sized by the source string's char count, which is never less than its code-point count,
        // so the writes below stay in bounds.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each output code point is the input value minus (shift XOR position); for example,
            // shift 5 at position 2 subtracts 7.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift ^ index));
            // (i & 1) + (i | 1) equals i + 1, since (a & b) + (a | b) = a + b; for i = 2 that is 0
            // + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries were written, so only those form the string.
        tag = new String(codes, 0, index);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, AllianceProductMainActivity.class);
    }

    /**
     * hasIntentParams reads these three values back using its own key computations, so any change
     * to a key here must be matched there or the value will not arrive.
     */
    public static Intent newIntentWithExtras(Context context, String corporationCode, String productCode, String productType) {
        Intent intent = new Intent(context, AllianceProductMainActivity.class);
        int corporationSeed = RandomSeed.value();
        // The short key is the seed XOR 0xffffb0a4 (the second operand is the complement of that
        // constant), cut to 16 bits.
        intent.putExtra(StringDecoder.decode("", (short) ((corporationSeed | 0xffffb0a4) & (~corporationSeed | ~-20316))), corporationCode);
        int productSeed = SeedGenerator.value();
        intent.putExtra(TextDecoder.decode("",
                (short) ((productSeed | 0xffffb54b) & (~productSeed | ~-19125))), productCode);
        // Unlike the two keys above, this key is a plain XOR of a fresh seed with 0x7521.
        intent.putExtra(KeyDecoder.decode("", (short) (SecureSeed.value() ^ 0x7521)), productType);

        return intent;
    }

    /**
     * Assigned by bindItem and replaced by a new instance on every onResume while shouldLoad is
     * true.
     */
    public AlliancePresenter presenter;

    public LinearLayout accountTabLayout;
    public TextView accountTabText;
    public LinearLayout accountTabLineOff;
    public LinearLayout cardTabLayout;
    public TextView cardTabText;
    public LinearLayout cardTabLineOff;
    public ProgressBar progressBar;
    public NestedScrollView productListWrapper;

    public FrameLayout bannerHeaderWrap; // 배너 영역
    public View bannerWrap;
    public ViewPager eventBannerPager;

    public RecyclerView productRecyclerView;
    public AllianceCardAdapter adapter;

    public String corporationCode;
    public String productCode;
    public String productType;
    public String tabType;

    /**
     * Filled by onActivityResult; refreshAccounts copies matching PINs into account items when
     * this is non-empty.
     */
    public ArrayList<PinNumber> pinNumbers;

    /**
     * Boxed, but onCreate sets it before onResume unboxes it, so the first resume does not read
     * null.
     */
    public Boolean shouldLoad;
    /**
     * Set true at the end of onCreate and cleared by init after intent extras are handled;
     * hasIntentParams returns false unless it is true.
     */
    public boolean initialized;

    /**
     * Handed to the adapter on each refreshAccounts so list item clicks reach this screen.
     */
    public ResultCallback listener = new AllianceProductItemListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ensures the first onResume creates and starts a presenter.
        setShouldLoad(true);

        setCenterTitle(R.string.alliance_product_main_title);
        titleMenu.titleView.setTypeface(null, Typeface.BOLD);

        // 종료 시 애니메이션 효과설정
        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.FINISH);

        // Hides the title bar menu; only the bold centered title remains.
        titleMenu.setMenuVisible(false);

        // Marked last, after the base setup, so hasIntentParams can read the extras once this is
        // true.
        initialized = true;
    }

    @Override
    public void init() {
        // 변수 초기화
        View bannerHeader = findViewById(R.id.frame_banner_header_view_wrap);
        // The banner views are looked up inside the header view rather than the whole activity.
        bannerHeaderWrap = (FrameLayout) bannerHeader.findViewById(R.id.frame_banner_header_view_wrap);
        bannerWrap = bannerHeader.findViewById(R.id.frame_banner_wrap);
        eventBannerPager = (ViewPager) bannerWrap.findViewById(R.id.pager_event_banner);
        // The custom transformer is applied without reverse drawing order.
        eventBannerPager.setPageTransformer(false, new PayCoBannerTransformer(getApplicationContext()));

        productRecyclerView = (RecyclerView) findViewById(R.id.alliance_product_main_recyclerView);

        accountTabLayout = (LinearLayout) findViewById(R.id.account_tab_layout);
        accountTabText = (TextView) findViewById(R.id.account_tab_text);
        accountTabLineOff = (LinearLayout) findViewById(R.id.account_tab_line_off);

        cardTabLayout = (LinearLayout) findViewById(R.id.card_tab_layout);
        cardTabText = (TextView) findViewById(R.id.card_tab_text);
        cardTabLineOff = (LinearLayout) findViewById(R.id.card_tab_line_off);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        productListWrapper = (NestedScrollView) findViewById(R.id.product_list_wrapper);

        // 프로그레스 바 색 설정
        progressBar.getIndeterminateDrawable()
                .setColorFilter(getResources().getColor(R.color.payco_red), PorterDuff.Mode.MULTIPLY);

        // 인텐트 파라미터를 받았을 경우 처리 (최초 한 번만)
        if (hasIntentParams()) {
            // Clearing the flag makes every later hasIntentParams call return false, so the extras
            // are applied once per activity instance.
            initialized = false;

            // productType 값으로 어떤 탭으로 갈지 결정
            if(!TextUtil.isBlank(productType)) {
                // productType was uppercased by hasIntentParams; trimming it gives the tab name
                // that reload later passes to selectTab.
                tabType = productType.trim();
            }

            // 파라미터가 모두 있을 때만 요청
            if (!TextUtil.isBlank(corporationCode) && !TextUtil.isBlank(productCode) && !TextUtil.isBlank(productType)) {
                // Example: corporation and product present but type blank makes hasIntentParams
                // true, yet no transfer is requested and tabType is left alone.
                presenter.requestTransfer(corporationCode, productCode, productType);
            }

        }

        ((ViewGroup) findViewById(R.id.account_tab_line_off)).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        ((ViewGroup) findViewById(R.id.card_tab_line_off)).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        ((ViewGroup) findViewById(R.id.tab_line_on)).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        // The tabs use different listener classes, so each tab's click has its own handler.
        accountTabLayout.setOnClickListener(new AllianceMainClickListener(this));
        cardTabLayout.setOnClickListener(new AllianceCardTypeClickListener(this));

        // The content stays hidden until showContent makes it visible.
        findViewById(R.id.scroll_view).setVisibility(View.INVISIBLE);
    }

    private boolean hasIntentParams() {
        // Returns false for every call after init has handled the extras once.
        if (!initialized) {
            return false;
        }

        Intent intent = getIntent();

        int corporationSeed = RuntimeSeed.value();
        // ~-10853 is 0x2a64, so this is the complement of (seed XOR 0x2a64), kept as a short.
        short corporationShift = (short) (~-10853 & corporationSeed | ~corporationSeed & ~0x2a64);
        int corporationStepSeed = RuntimeSeed.value();
        // ~-24966 is the complement of 0xffff9e7a, so the step is the seed XOR 0xffff9e7a.
        short corporationStep = (short) ((corporationStepSeed | 0xffff9e7a) & (~corporationStepSeed | ~-24966));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // (a & b) + (a | b) equals a + b, so offset is shift + index, sum is offset + value,
            // and the stored value is sum + step.
            int offset = (corporationShift & index) + (corporationShift | index);
            int sum = (offset & value) + (offset | value);
            // Example: shift 3, step 5, index 2 and value 100 give 3 + 2 + 100 + 5 = 110.
            codes[index] = codec.fromValue((sum & corporationStep) + (sum | corporationStep));
            index++;
        }
        String corporationCode = intent.getStringExtra(new String(codes, 0, index));
        int productSeed = SessionSeed.value();
        String productCode = intent.getStringExtra(TextDecoder.decodeValue("",
                (short) (~10027 & productSeed | ~productSeed & 0x272b)));
        int typeSeed = RuntimeSeed.value();
        String productType = intent.getStringExtra(PairDecoder.decode("",
                (short) (~-3173 & typeSeed | ~typeSeed & ~0xc64), (short) (RuntimeSeed.value() ^ 0xffffef4d)));

        // Blank extras never overwrite the fields, so values already held are kept.
        if (!TextUtil.isBlank(corporationCode)) {
            this.corporationCode = corporationCode;
        }

        if (!TextUtil.isBlank(productCode)) {
            this.productCode = productCode;
        }

        if (!TextUtil.isBlank(productType)) {
            // Uppercasing lets the tab lookup and the ACCOUNT comparison in refreshAccounts match
            // regardless of the caller's case.
            this.productType = productType.toUpperCase();
        }

        // True when both codes are present or the type alone is present; for example, a type with
        // no codes still selects a tab in init.
        return (!TextUtil.isBlank(corporationCode) && !TextUtil.isBlank(productCode)) ||
                !TextUtil.isBlank(productType);
    }

    public void selectTab(String type) {
        this.tabType = type;

        // A zero width with weights lets the weight alone decide how much of the row each off-line
        // takes.
        LinearLayout.LayoutParams accountLayoutParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams cardLayoutParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

        // CARD takes the first branch; every other result of findByType, ACCOUNT included, takes
        // the default branch.
        switch (TabType.TYPE.findByType(this.tabType)) {
            case CARD:
                // Filling the account side's off-line and collapsing the card side's leaves the
                // on-line visible under the card tab.
                accountLayoutParam.weight = 1f;
                accountTabLineOff.setLayoutParams(accountLayoutParam);
                cardLayoutParam.weight = 0f;
                cardTabLineOff.setLayoutParams(cardLayoutParam);

                // The active tab is made unclickable so tapping it again does nothing, and the
                // other tab is made clickable.
                cardTabLayout.setClickable(false);
                cardTabText.setTextColor(getResources().getColor(R.color.gray_333333));
                cardTabText.setTypeface(null, Typeface.BOLD);

                accountTabLayout.setClickable(true);
                accountTabText.setTextColor(getResources().getColor(R.color.gray_666666));
                accountTabText.setTypeface(null, Typeface.NORMAL);
                // Passes the type name of the tab just selected.
                presenter.requestCancel(TabType.TYPE.CARD.name());
                break;
            default:
                accountLayoutParam.weight = 0f;
                accountTabLineOff.setLayoutParams(accountLayoutParam);
                cardLayoutParam.weight = 1f;
                cardTabLineOff.setLayoutParams(cardLayoutParam);

                accountTabLayout.setClickable(false);
                accountTabText.setTextColor(getResources().getColor(R.color.gray_333333));
                accountTabText.setTypeface(null, Typeface.BOLD);

                cardTabLayout.setClickable(true);
                cardTabText.setTextColor(getResources().getColor(R.color.gray_666666));
                cardTabText.setTypeface(null, Typeface.NORMAL);
                presenter.requestCancel(TabType.TYPE.ACCOUNT.name());
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Any Throwable from the reflective steps or from super is passed to rethrow, so checked
        // exceptions leave this override without being declared.
        try {
            // 화면 가장자리 여백 안쪽에서 일어난 터치 이벤트만 TouchGuard 에 전달
            synchronized (TouchGuard.class) {
                int guardKey = (~824444396 & 0x11fa9a75 | ~301636213 & 0x312405ec) ^ 0xdf214330;
                int guardSeed = SeedGenerator.value();
                // Same XOR identity as above: the shift is the seed XOR guardKey.
                short guardShift = (short) ((guardSeed | guardKey) & (~guardSeed | ~guardKey));
                // The step is the seed XOR a constant made from an OR/AND pair, cut to 16 bits.
                short guardStep = (short) (SeedGenerator.value() ^ (0x60a66fcb | 0x9f59b925) & (~1621520331 | ~-1621509851));
                int[] guardCodes = new int["".length()];
                StringCursor guardCursor = new StringCursor("");
                int guardLength = 0;
                while (guardCursor.hasNext()) {
                    int codePoint = guardCursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Multiplication binds tighter than XOR, so the value subtracted is (position
                    // × step) XOR shift.
                    guardCodes[guardLength] = codec.fromValue(codec.toValue(codePoint) - (guardLength * guardStep ^ guardShift));
                    int carry = 1;
                    // Adds one by XOR and shifted carry; for 3 it goes 3→2 (carry 2)→0 (carry
                    // 4)→4.
                    while (carry != 0) {
                        int sum = guardLength ^ carry;
                        carry = (guardLength & carry) << 1;
                        guardLength = sum;
                    }
                }
                String guardClassName = new String(guardCodes, 0, guardLength);
                int readyKey = 0x13ef8612 ^ 0xec102528;
                int readyStepKey = (0x7058cfb4 | 0x8fa73141) & (~1884868532 | ~-1884868287);
                int readySeed = RuntimeSeed.value();
                int readyStepSeed = RuntimeSeed.value();
                String readyFieldName = FieldDecoder.decode("", (short) (~readyKey & readySeed | ~readySeed & readyKey),
                        (short) ((readyStepSeed | readyStepKey) & (~readyStepSeed | ~readyStepKey)));
                Object readyFlag = null;
                // Reads a static declared field with access checks disabled; any failure is
                // swallowed and leaves readyFlag null, and the get() below then throws, which the
                // outer catch passes on.
                try {
                    Class<?> guardClass = Class.forName(guardClassName);
                    Field field;
                    if (0 != 0) {
                        field = guardClass.getField(readyFieldName);
                    } else {
                        field = guardClass.getDeclaredField(readyFieldName);
                    }
                    field.setAccessible(true);
                    readyFlag = field.get(null);
                } catch (Throwable e) {}
                // The further steps run only while this flag reads false.
                if (!((AtomicBoolean) readyFlag).get()) {
                    int holderKey = (~574586374 & 0x4d8c1cb2 | ~1301028018 & 0x223f7e06) ^ 0x904c831b;
                    int holderSeed = RandomSeed.value();
                    String holderClassName = ClassDecoder.decode("", (short) (~holderKey & holderSeed | ~holderSeed & holderKey));
                    int holderShiftKey = ~1932607677 & 0x2c677dca | ~744979914 & 0x733140bd;
                    // A fresh seed XOR a constant built from the masked key.
                    short holderShift = (short) (RandomSeed.value() ^ (~-1599492736 & holderShiftKey | ~holderShiftKey & 0xa0a9ad80));
                    int[] holderCodes = new int["".length()];
                    StringCursor holderCursor = new StringCursor("");
                    int holderLength = 0;
                    while (holderCursor.hasNext()) {
                        int codePoint = holderCursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toValue(codePoint);
                        // The table index wraps with modulo, so names longer than the table reuse
                        // its entries from the start.
                        short tableEntry = ShortTable.values[holderLength % ShortTable.values.length];
                        // The carry loop adds the shift to itself, making offset twice the shift.
                        int offset = holderShift;
                        int carry = holderShift;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int indexCarry = holderLength;
                        // Then the position is added, and the table entry is XORed with the sum.
                        while (indexCarry != 0) {
                            int sum = offset ^ indexCarry;
                            indexCarry = (offset & indexCarry) << 1;
                            offset = sum;
                        }
                        int decoded = tableEntry ^ offset;
                        // Finally the input value is added, so the code point is (table[i] XOR
                        // (2×shift + i)) + value; for example, shift 1, position 2, entry 7 and
                        // value 10 give (7 XOR 4) + 10 = 13.
                        while (value != 0) {
                            int sum = decoded ^ value;
                            value = (decoded & value) << 1;
                            decoded = sum;
                        }
                        holderCodes[holderLength] = codec.fromValue(decoded);
                        holderLength++;
                    }
                    String lockFieldName = new String(holderCodes, 0, holderLength);
                    Object lockFlag = null;
                    try {
                        Class<?> holderClass = Class.forName(holderClassName);
                        Field field;
                        if (0 != 0) {
                            field = holderClass.getField(lockFieldName);
                        } else {
                            field = holderClass.getDeclaredField(lockFieldName);
                        }
                        field.setAccessible(true);
                        lockFlag = field.get(null);
                    } catch (Throwable e) {}
                    // A second flag, read the same way, must also be false.
                    if (!((AtomicBoolean) lockFlag).get()) {
                        int managerClassKey = 0x206947e ^ 0x2068fe6;
                        int managerClassSeed = SessionSeed.value();
                        String managerClassName = ExtraDecoder.decodeName("", (short) (~managerClassKey & managerClassSeed | ~managerClassSeed & managerClassKey));
                        int managerFieldKey = 0x31c5f3a2 ^ 0xce3a0ab9;
                        int managerFieldSeed = RuntimeSeed.value();
                        short managerFieldShift = (short) (~managerFieldKey & managerFieldSeed | ~managerFieldSeed & managerFieldKey);
                        int[] managerFieldCodes = new int["".length()];
                        StringCursor managerFieldCursor = new StringCursor("");
                        int managerFieldLength = 0;
                        while (managerFieldCursor.hasNext()) {
                            int codePoint = managerFieldCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Each code point is shift + position + input value; the pair form is
                            // plain addition.
                            managerFieldCodes[managerFieldLength] = codec.fromValue((managerFieldShift & managerFieldLength) + (managerFieldShift | managerFieldLength) + codec.toValue(codePoint));
                            managerFieldLength = (managerFieldLength & 1) + (managerFieldLength | 1);
                        }
                        String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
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
                        // A WindowManager is fetched and stored only when the cached static field
                        // holds none yet.
                        if ((WindowManager) cachedManager == null) {
                            int contextClassKey = (0x528e6027 | 0x314b8b2f) & (~1385062439 | ~827034415);
                            Class<?> contextClass = Class.forName(NameDecoder.decode("",
                                    (short) (RuntimeSeed.value() ^ (~-1673906206 & contextClassKey | ~contextClassKey & 0x9c3a37e2))));
                            Class[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int contextShiftKey = 0x1bb2b34b ^ 0xe44d6b88;
                            int contextStepKey = 0x233ba455 ^ 0x24730dd2;
                            int contextSeed = RandomSeed.value();
                            short contextShift = (short) (~contextShiftKey & contextSeed | ~contextSeed & contextShiftKey);
                            short contextStep = (short) (RandomSeed.value() ^ (contextStepKey | 0xf8b75c5e) & (~contextStepKey | ~-122200994));
                            int[] contextCodes = new int["".length()];
                            StringCursor contextCursor = new StringCursor("");
                            int contextLength = 0;
                            while (contextCursor.hasNext()) {
                                int codePoint = contextCursor.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                // The value is first lowered by shift + position, then raised by
                                // the step through the (a & b) + (a | b) addition.
                                int shifted = codec.toValue(codePoint) - (contextShift + contextLength);
                                contextCodes[contextLength] = codec.fromValue((shifted & contextStep) + (shifted | contextStep));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = contextLength ^ carry;
                                    carry = (contextLength & carry) << 1;
                                    contextLength = sum;
                                }
                            }
                            // getDeclaredMethod finds only methods declared on that class itself,
                            // and the call below uses a null receiver, so it must be static.
                            Method contextGetter = contextClass.getDeclaredMethod(new String(contextCodes, 0, contextLength), noParameterTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the cause surfaces the invoked method's own exception
                                // instead of the reflection wrapper.
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            // When the static getter returns null, nothing is stored and the next
                            // touch tries again.
                            if (context != null) {
                                int serviceShiftKey = (0x5240b15 | 0x5613e84c) & (~86248213 | ~1444145228) ^ 0xacc86621;
                                int serviceStepKey = (~1395344188 & 0xdd6637d | ~232153981 & 0x532b433c) ^ 0xa102d0dd;
                                int serviceSeed = RuntimeSeed.value();
                                short serviceShift = (short) ((serviceSeed | serviceShiftKey) & (~serviceSeed | ~serviceShiftKey));
                                int serviceStepSeed = RuntimeSeed.value();
                                short serviceStep = (short) (~serviceStepKey & serviceStepSeed | ~serviceStepSeed & serviceStepKey);
                                int[] serviceCodes = new int["".length()];
                                StringCursor serviceCursor = new StringCursor("");
                                int serviceLength = 0;
                                while (serviceCursor.hasNext()) {
                                    int codePoint = serviceCursor.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int product = serviceLength * serviceStep;
                                    // mixed is (position × step) XOR shift, and it is added to the
                                    // input value.
                                    int mixed = (product | serviceShift) & (~product | ~serviceShift);
                                    serviceCodes[serviceLength] = codec.fromValue((mixed & value) + (mixed | value));
                                    serviceLength++;
                                }
                                String serviceName = new String(serviceCodes, 0, serviceLength);
                                int contextTypeKey = (0x4d01a2cc | 0x3906211d) & (~1291952844 | ~956703005);
                                Class<?> contextType = Class.forName(TypeDecoder.decode("",
                                        (short) (RuntimeSeed.value() ^ (0x6b44c588 ^ 0x94bb0c3f)),
                                        (short) (RuntimeSeed.value() ^ (contextTypeKey | 0x8bf853b6) & (~contextTypeKey | ~-1946659914))));
                                Class[] parameterTypes = new Class[1];
                                int parameterShiftKey = (0x1bc24720 | 0x6a293f9a) & (~465717024 | ~1781088154);
                                int parameterStepKey = ~473841319 & 0x2528bf64 | ~623427428 & 0x1c3e3ea7;
                                short parameterShift = (short) (BuildSeed.value() ^ (parameterShiftKey | 0x71eb2f4a) & (~parameterShiftKey | ~1911238474));
                                short parameterStep = (short) (BuildSeed.value() ^ (parameterStepKey | 0x3916e775) & (~parameterStepKey | ~957802357));
                                int[] parameterCodes = new int["".length()];
                                StringCursor parameterCursor = new StringCursor("");
                                int parameterLength = 0;
                                while (parameterCursor.hasNext()) {
                                    int codePoint = parameterCursor.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    int value = codec.toValue(codePoint);
                                    short tableEntry = ShortTable.values[parameterLength % ShortTable.values.length];
                                    // doubled is twice the shift, since x & x and x | x are both
                                    // x.
                                    int doubled = (parameterShift & parameterShift) + (parameterShift | parameterShift);
                                    int product = parameterLength * parameterStep;
                                    // Addition binds tighter than XOR, so the entry is XORed with
                                    // 2×shift + position × step before the input value is added.
                                    int decoded = tableEntry ^ (doubled & product) + (doubled | product);
                                    while (value != 0) {
                                        int sum = decoded ^ value;
                                        value = (decoded & value) << 1;
                                        decoded = sum;
                                    }
                                    parameterCodes[parameterLength] = codec.fromValue(decoded);
                                    parameterLength = (parameterLength & 1) + (parameterLength | 1);
                                }
                                // The built name is loaded as the single parameter type of the
                                // method looked up below.
                                parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
                                Object[] arguments = {serviceName};
                                int methodKey = (0x56712c09 | 0x56716a5b) & (~1450257417 | ~1450273371);
                                int methodSeed = SecureSeed.value();
                                short methodShift = (short) ((methodSeed | methodKey) & (~methodSeed | ~methodKey));
                                int[] methodCodes = new int["".length()];
                                StringCursor methodCursor = new StringCursor("");
                                int methodLength = 0;
                                while (methodCursor.hasNext()) {
                                    int codePoint = methodCursor.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    // Each code point is the input value minus (shift XOR
                                    // position).
                                    methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - ((methodShift | methodLength) & (~methodShift | ~methodLength)));
                                    methodLength++;
                                }
                                // getMethod, unlike the earlier getDeclaredMethod, also finds
                                // public methods inherited from superclasses.
                                Method serviceGetter = contextType.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    // Called on the context with the built name as its only
                                    // argument; the result is cast to WindowManager below.
                                    serviceResult = serviceGetter.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int storeClassKey = 0x47ca92ea ^ 0xb83558ec;
                                int storeClassSeed = RandomSeed.value();
                                String storeClassName = MemberDecoder.decode("",
                                        (short) ((storeClassSeed | storeClassKey) & (~storeClassSeed | ~storeClassKey)),
                                        (short) (RandomSeed.value() ^ (0x1a56bd13 ^ 0x36a3ac53 ^ 0xd30aa76e)));
                                int storeFieldBase = 0x53737d7d ^ 0x24902543;
                                int storeFieldKey = ~2011365511 & storeFieldBase | ~storeFieldBase & 0x77e30087;
                                int storeFieldSeed = SessionSeed.value();
                                String storeFieldName = TextDecoder.decodeValue("", (short) ((storeFieldSeed | storeFieldKey) & (~storeFieldSeed | ~storeFieldKey)));
                                try {
                                    Class<?> storeClass = Class.forName(storeClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = storeClass.getField(storeFieldName);
                                    } else {
                                        field = storeClass.getDeclaredField(storeFieldName);
                                    }
                                    field.setAccessible(true);
                                    // Writing the manager into a static field makes later touches
                                    // find it cached and skip this branch; a failed write is
                                    // swallowed, so the lookup repeats on the next touch.
                                    field.set(null, manager);
                                } catch (Throwable e) {}
                            }
                        }
                        int displayClassShiftKey = ~-1501260577 & 0x597b23c9 | ~1501242313 & 0xa68494df;
                        int displayClassStepKey = (~78456131 & 0x7b6a212f | ~2070552879 & 0x4ad2543) ^ 0x8038b0c3;
                        int displayClassSeed = SeedGenerator.value();
                        short displayClassShift = (short) (~displayClassShiftKey & displayClassSeed | ~displayClassSeed & displayClassShiftKey);
                        int displayClassStepSeed = SeedGenerator.value();
                        short displayClassStep = (short) (~displayClassStepKey & displayClassStepSeed | ~displayClassStepSeed & displayClassStepKey);
                        int[] displayClassCodes = new int["".length()];
                        StringCursor displayClassCursor = new StringCursor("");
                        int displayClassLength = 0;
                        while (displayClassCursor.hasNext()) {
                            int codePoint = displayClassCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int value = codec.toValue(codePoint);
                            // Each code point is shift + position + input value, then lowered by
                            // the step.
                            int decoded = displayClassShift + displayClassLength;
                            while (value != 0) {
                                int sum = decoded ^ value;
                                value = (decoded & value) << 1;
                                decoded = sum;
                            }
                            displayClassCodes[displayClassLength] = codec.fromValue(decoded - displayClassStep);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = displayClassLength ^ carry;
                                carry = (displayClassLength & carry) << 1;
                                displayClassLength = sum;
                            }
                        }
                        String managerHolderName = new String(displayClassCodes, 0, displayClassLength);
                        int managerKey = ~1132253226 & 0x35d19231 | ~902926897 & 0x437cd02a;
                        String managerName = StringDecoder.decode("",
                                (short) (SecureSeed.value() ^ (managerKey | 0x76ad397e) & (~managerKey | ~1991063934)));
                        // Read independently of cachedManager, and left null if any step of the
                        // lookup fails.
                        Object currentManager = null;
                        try {
                            Class<?> managerHolder = Class.forName(managerHolderName);
                            Field field;
                            if (0 != 0) {
                                field = managerHolder.getField(managerName);
                            } else {
                                field = managerHolder.getDeclaredField(managerName);
                            }
                            field.setAccessible(true);
                            currentManager = field.get(null);
                        } catch (Throwable e) {}
                        // Only with a manager present are screen metrics read and the touch
                        // position tested.
                        if ((WindowManager) currentManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsClassKey = ~1384732743 & 0x52892052 | ~1384718418 & 0x52895847;
                            int metricsClassSeed = SessionSeed.value();
                            short metricsClassShift = (short) (~metricsClassKey & metricsClassSeed | ~metricsClassSeed & metricsClassKey);
                            int[] metricsClassCodes = new int["".length()];
                            StringCursor metricsClassCursor = new StringCursor("");
                            int metricsClassLength = 0;
                            while (metricsClassCursor.hasNext()) {
                                int codePoint = metricsClassCursor.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int value = codec.toValue(codePoint);
                                // The carry loop doubles the shift, and the code point is value −
                                // (3×shift + position); for example, shift 2, position 1 and value
                                // 20 give 13.
                                int doubled = metricsClassShift;
                                int carry = metricsClassShift;
                                while (carry != 0) {
                                    int sum = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = sum;
                                }
                                metricsClassCodes[metricsClassLength] = codec.fromValue(value - (doubled + metricsClassShift + metricsClassLength));
                                int indexCarry = 1;
                                while (indexCarry != 0) {
                                    int sum = metricsClassLength ^ indexCarry;
                                    indexCarry = (metricsClassLength & indexCarry) << 1;
                                    metricsClassLength = sum;
                                }
                            }
                            String metricsClassName = new String(metricsClassCodes, 0, metricsClassLength);
                            int metricsFieldBase = 0x2bb65917 ^ 0x7f96075f;
                            int metricsFieldKey = ~-1411399141 & metricsFieldBase | ~metricsFieldBase & 0xabdfc21b;
                            int metricsFieldSeed = RandomSeed.value();
                            short metricsFieldShift = (short) (~metricsFieldKey & metricsFieldSeed | ~metricsFieldSeed & metricsFieldKey);
                            int[] metricsFieldCodes = new int["".length()];
                            StringCursor metricsFieldCursor = new StringCursor("");
                            int metricsFieldLength = 0;
                            while (metricsFieldCursor.hasNext()) {
                                int codePoint = metricsFieldCursor.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                // Each code point is 2×shift + position + input value.
                                metricsFieldCodes[metricsFieldLength] = codec.fromValue((metricsFieldShift & metricsFieldShift) + (metricsFieldShift | metricsFieldShift) + metricsFieldLength + codec.toValue(codePoint));
                                metricsFieldLength++;
                            }
                            String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldLength);
                            Object displayManager = null;
                            try {
                                Class<?> metricsClass = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = metricsClass.getField(metricsFieldName);
                                } else {
                                    field = metricsClass.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            // The int casts drop the fractional part of the touch coordinates.
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            int marginBase = (0x6c6c8e0e | 0x2484f3d9) & (~1819053582 | ~612692953);
                            int margin = ~1223196060 & marginBase | ~marginBase & 0x48e87d9c;
                            // The bounds are strict, so a touch exactly at the margin or at width
                            // − margin is not passed on.
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                // record runs before inspect for the same event.
                                TouchGuard.record(ev);
                                TouchGuard.inspect(ev);
                            }
                        }
                    }
                }
            }
            // Normal dispatch runs after the check, whichever branch was taken, and its result is
            // returned unchanged.
            return super.dispatchTouchEvent(ev);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the compiler see that the method
            // ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The spinner and the list are never visible together.
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
            productRecyclerView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            productRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindItem(Object binder) {
        // Any binder that is not an AlliancePresenter fails this cast.
        presenter = (AlliancePresenter) binder;
    }

    @Override
    public void refreshAccounts() {
        // Set on every refresh so the adapter always calls back into this screen's listener.
        adapter.listener = listener; // adapter의 클릭 리스너 설정
        ArrayList<PinNumber> pinNumbers = this.pinNumbers;
        // With no PINs held, the presenter's list is shown unchanged.
        if (pinNumbers != null && pinNumbers.size() != 0) {
            // 계좌 상품에 발급된 PIN 번호 반영
            List<AccountItem> items = presenter.getProductList(tabType);
            for (AccountItem item : items) {
                // Only items whose productType equals ACCOUNT receive PINs; card items are left as
                // they are.
                if (!TabType.TYPE.ACCOUNT.name().equals(item.productType)) {
                    continue;
                }
                for (PinNumber number : this.pinNumbers) {
                    // Both codes must match; when several PINs match one item, the last one in the
                    // list wins.
                    if (number.corporationCode.equals(item.corporationCode) && number.productCode.equals(item.productCode)) {
                        item.product.issuedPin = number.issuedPinNo;
                    }
                }
            }
            // The same list instances from the presenter now carry the PINs.
            adapter.items = items;
            adapter.notifyDataSetChanged();
        } else {
            adapter.items = presenter.getProductList(tabType);
            adapter.notifyDataSetChanged();
        }
        // The zero-velocity fling and scrollTo together return the list to its top after a
        // refresh.
        productListWrapper.fling(0);
        productListWrapper.scrollTo(0, 0);
    }

    @Override
    public void openWebView(String url, String bizInputJsonString, String bizLogoImagePath,
                            String bizTitle, String bizContentText) {
        // Menu codes come from the app config, and the web view opens in a mode that can go back.
        ActivityLauncher.openGnbMenu(this, AppConfig.getConfig().SUB_MENU_CODE, AppConfig.getConfig().MENU_CODE, url, bizInputJsonString,
                bizLogoImagePath, SubGnbType.WEBVIEW_CAN_GO_BACK, bizTitle);
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.activity_alliance_product;
    }

    @Override
    public void initProductList() {
        // A vertical, non-reversed list.
        productRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list so the adapter exists before any data arrives.
        adapter = new AllianceCardAdapter(this, new ArrayList<AccountItem>());
        productRecyclerView.setAdapter(adapter);
        // Turning off the list's own nested scrolling lets the outer NestedScrollView scroll it as
        // one page.
        ViewCompat.setNestedScrollingEnabled(productRecyclerView, false);

        // Requested last, after the adapter exists, because refreshAccounts writes into the
        // adapter.
        presenter.requestProductList();
    }

    @Override
    public void showProductList(ArrayList<PromoItem> items) {

        // A null list counts as zero items.
        int promoItemSize = items != null ? items.size() : 0;
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(this, items, eventBannerPager);
        EventBannerHelper.setupBannerPager(
                bannerWrap,
                bannerPagerAdapter,
                promoItemSize
        );
        // With zero items the adapter is flagged so it can show its empty state.
        bannerPagerAdapter.errorItemNull = promoItemSize == 0;
        bannerPagerAdapter.notifyDataSetChanged();
        // The header is shown even when no promo items exist.
        bannerHeaderWrap.setVisibility(View.VISIBLE);
    }

    @Override
    public void reload() {
        // 현재 탭 로드
        if (tabType == null) {
            // default tab is account
            selectTab(TabType.TYPE.ACCOUNT.name());
        } else {
            selectTab(tabType);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            ProgressDialogs.showLoading(AllianceProductMainActivity.this, false);
        } else {
            ProgressDialogs.hideProgress();
        }
    }

    @Override
    public void showContent() {
        // Reveals the content that init hid.
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String errorMsg) {
        PaycoAlertDialog.showSimple(this, errorMsg, true);
    }

    @Override
    public void showAlert(String message) {
        PaycoAlertDialog.show(this, message);
    }

    @Override
    public void showBanners(ArrayList<PromoLinkItem> items) {

        // Only the first item's image is loaded, so the list must hold at least one item; the
        // click listener receives the whole list.
        final ImageView imageView = (ImageView) findViewById(R.id.lounge_banner);

        ImageLoadHelper.getInstance().load(this, imageView, items.get(0).imageUrl);

        imageView.setOnClickListener(new AllianceProductClickListener(this, items));

    }

    private void requestApplyNo(String corporationCode, String productCode, String method, String bizInputJson) {
        // The blocking loading dialog is shown before the request starts.
        setLoading(true);

        AllianceRequester.requestApplyNo(this, corporationCode, productCode, bizInputJson, null, null, new RequestParams3(), new AllianceProductCallback(this, method));
    }

    @Override
    public void setShouldLoad(boolean shouldLoad) {
        this.shouldLoad = shouldLoad;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume with shouldLoad true replaces the presenter with a new one and starts it.
        if (shouldLoad) {
            presenter = new AlliancePresenter(this);
            presenter.start();
        }
    }

    /*
    * PIN 번호 결과 처리
    */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK leave the PINs already held untouched; requestCode is not
        // checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        int pinSeed = DeviceSeed.value();
        // The first short is the complement of (seed XOR 0x733b); the second is a fresh seed XOR
        // 0xffffcf06.
        pinNumbers = data.getParcelableArrayListExtra(ExtraDecoder.decode("",
                (short) (~-29500 & pinSeed | ~pinSeed & ~0x733b), (short) (DeviceSeed.value() ^ 0xffffcf06)));
    }

    // 검사 예외를 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at run time, and the original exception is
        // thrown with its stack trace intact.
        throw (T) thrown;
    }
}
