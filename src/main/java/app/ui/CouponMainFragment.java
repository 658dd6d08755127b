/*
 * Hosts the coupon home screen: it builds the layout, reads its launch arguments, starts a
 * presenter, and shows what the presenter reports as category tabs, a view pager, a category
 * layer, a search bar, title notifications and empty or error states. Nearly every public method
 * passes an integer selector and its arguments to dispatchInstance, which reduces the selector by
 * a value computed at run time and switches on the result. The static factories reach
 * dispatchStatic the same way. The listener fields are created with this fragment at construction
 * and attached by the wiring case once a presenter exists. populateCategories and populateTabs run
 * directly: they copy the presenter's categories into the layer view and tabs, and measure the
 * total tab width to decide whether the category toggle button is shown.
 */
package app.ui;

import app.DensityUtil;
import app.AppResources5;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.CouponCategoryLayerView;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.CouponCategoryTab;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainCouponSearchView;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainTabLayout;
import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.menu.targetcoupon.widget.notice.TargetCouponAcceptView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.List;

/**
 * Implements three interfaces, and all of their entry points lead into the same dispatchInstance
 * switch. This keeps the view-facing behaviour of the fragment in one method and its fields shared
 * across the cases.
 */
public class CouponMainFragment extends BaseFragment2 implements CouponHomeParentFragment, Dispatchable3, ActionTarget {

    /**
     * The argument key constants are final and have no initializer here, so the static block below
     * must assign each of them exactly once before any factory or onCreateView can use them.
     */
    public static final String EXTRA_KEY_MENU;
    public static final String EXTRA_KEY_SOURCE;
    public static final String EXTRA_KEY_CATEGORY;
    public static final String EXTRA_KEY_EVENT;
    public static final String EXTRA_KEY_TARGET;
    public static final String EXTRA_KEY_FLAG;
    public static final int flagOn = 1;
    public static final int defaultSpan = 8;

    /**
     * Read from the fragment arguments with a null default and passed to the presenter's
     * constructor. It stays null when the launching bundle has no matching entry.
     */
    public String sourceTag;
    public CollapsingToolbarLayout collapsingToolbar;
    public TargetCouponAcceptView targetAcceptView;
    public PaycoMainTitleView titleView;
    public PaycoMainTabLayout tabLayout;
    public PaycoMainCouponSearchView searchView;
    public CouponCategoryLayerView categoryLayerView;
    public EmptyFactoryView emptyView;
    public View categoryToggleButton;
    public View rootView;
    public ViewPager viewPager;
    public TargetCouponPagerAdapter pagerAdapter;
    public RoleButtonAccessibilityDelegate accessibilityDelegate;
    public ImageView expandCollapseImage;
    /**
     * Starts as true and is overwritten from the arguments with true as the default. The title
     * stays visible unless the launcher explicitly stored false.
     */
    public boolean titleVisible = true;
    /**
     * Holds the summed width of all tabs plus padding, as built by populateTabs. The overflow case
     * compares it against the tab layout's measured width.
     */
    public int tabsWidthOffset = 0;
    /**
     * Mirrors the last expand or collapse request. The expand path reads the selected tab to pick
     * the matching category in the layer.
     */
    public boolean categoryExpanded = false;
    /**
     * Created anew in the view-creation case. It can be replaced by the contract-setting case and
     * is released when the view is destroyed, so it may point at a released presenter until the
     * next view is created.
     */
    public TargetCouponPresenter5 presenter;
    public boolean loaded = false;
    public boolean active = true;

    /**
     * The same receiver instance is registered in the receiver case and unregistered in the
     * clear-title case. Keeping it in a final field lets the unregister call match the earlier
     * registration.
     */
    public final BroadcastReceiver notificationReceiver = new InflowBroadcastReceiver(this);

    /**
     * Each listener holds this fragment. They are only attached to views by the wiring cases, so
     * creating them at construction has no effect until a view and presenter exist.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new CouponCategoryTabListener(this);
    public TitleTargetListener titleViewListener = new TitleViewTargetListener(this);
    public EmptyStatusHandler retryListener = new EmptyFactoryListener(this);
    public CouponItemListener categoryItemListener = new TargetCouponCallback(this);
    public View.OnClickListener toggleClickListener = new ToggleSwitchListener(this);
    public View.OnClickListener searchClickListener = new PaycoSearchClickListener(this);

    // Key strings are decoded once when the class is loaded.
    static {
        {
            // Expressions of the form (a | b) & (~a | ~b) here equal a ^ b, so each key is an XOR
            // of a fixed value with a run-time seed. Casting to short keeps only the low 16 bits.
            int keyMix = (0x2d1a3954 | 0xdb21e8a) & (~756693332 | ~229777034);
            int seed = RandomGenerator.getSeedInt();
            short keyBase = (short) (PcgRandom.seedInt() ^ (keyMix | 0xdf5795fb) & (~keyMix | ~-547908101));
            short keyStep = (short) (PcgRandom.seedInt() ^ (~-1226609270 & seed | ~seed & 0xb6e36d8a));
            // The array is sized by UTF-16 length. Since a string never has more code points than
            // chars, every write fits, and only the first index entries are used when the String
            // is built.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // The mask cycles through KeyMask.VALUES by position. For example, with a
                // four-entry table the character at index 5 uses entry 1.
                short mask = KeyMask.VALUES[index % KeyMask.VALUES.length];
                // The key grows linearly with position, so index 0 uses keyBase, index 1 uses
                // keyBase + keyStep, and so on. The short operands are promoted to int before this
                // arithmetic.
                int key = index * keyStep + keyBase;
                // (~key & mask | ~mask & key) is key ^ mask. That combined value is subtracted
                // from the character's code before it is turned back into a code point.
                codes[index] = codec.fromCode(code - (~key & mask | ~mask & key));
                index++;
            }
            // Uses the String(int[] codePoints, offset, count) constructor, so the code points
            // collected so far become the key with surrogate pairs rebuilt.
            EXTRA_KEY_MENU = new String(codes, 0, index);
        }
        {
            int seed = RandomGenerator.getSeedInt();
            int keyMix = (0xe61e162 | 0x477d4894) & (~241295714 | ~1199392916);
            short keyBase = (short) (SeedGenerator.getCachedInt() ^ (0x44c945f4 ^ 0x44c9352c));
            short keyStep = (short) (SeedGenerator.getCachedInt() ^ (seed | keyMix) & (~seed | ~keyMix));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                short mask = KeyMask.VALUES[index % KeyMask.VALUES.length];
                // Here the base is counted twice, so the key is 2 * keyBase + index * keyStep.
                int key = keyBase + keyBase + index * keyStep;
                int mixed = mask ^ key;
                // (mixed & code) + (mixed | code) always equals mixed + code, so this step adds
                // mask ^ key to each code.
                codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                index++;
            }
            EXTRA_KEY_SOURCE = new String(codes, 0, index);
        }
        {
            int partialKey = ~1587727090 & 0x4952bb2f | ~1230158639 & 0x5ea2caf2;
            // The same XOR shape, with two fixed values combined into one int. The decoder
            // receives that int XORed with a run-time hash and cut to 16 bits.
            int key = ~401628561 & partialKey | ~partialKey & 0x17f05d91;
            int seed = RegisterBank.computeIntHash();
            EXTRA_KEY_CATEGORY = StringDecoderM.decodeString("",
                    (short) ((seed | key) & (~seed | ~key)));
        }
        {
            int partialKey = 0x22fbc0a7 ^ 0x457653d9;
            int secondKey = ~1838943660 & 0x6d9c7b87 | ~1838971783 & 0x6d9c0dac;
            // Two 16-bit keys are derived from separate calls to RegisterBank.computeIntHash, and
            // the decoder receives both.
            short firstKey = (short) (RegisterBank.computeIntHash() ^ (partialKey | 0x678dc776) & (~partialKey | ~1737344886));
            int seed = RegisterBank.computeIntHash();
            EXTRA_KEY_EVENT = ReflectionHelper.decodeWithKeys("", firstKey, (short) (~secondKey & seed | ~seed & secondKey));
        }
        {
            // An XOR of two fixed values. The result is XORed again with a cached seed on the next
            // lines.
            int key = 0x237f6bee ^ 0x237f18f1;
            int seed = SeedGenerator.getCachedInt();
            EXTRA_KEY_TARGET = TextDecoder.decode("", (short) ((seed | key) & (~seed | ~key)));
        }
        {
            int partialKey = (0x553f82dd | 0x3d80af3b) & (~1430225629 | ~1031843643);
            int firstKey = ~1757373890 & partialKey | ~partialKey & 0x68bf65c2;
            int firstSeed = RegisterBank.computeIntHash();
            int mixKey = ~-301838077 & 0x20977949 | ~546797897 & 0xee025103;
            // ~mixKey & firstSeed | ~firstSeed & mixKey is mixKey ^ firstSeed. That value is then
            // XORed with a third hash to form the second decoder key.
            int secondKey = ~mixKey & firstSeed | ~firstSeed & mixKey;
            int secondSeed = RegisterBank.computeIntHash();
            int thirdSeed = RegisterBank.computeIntHash();
            EXTRA_KEY_FLAG = StringDecoderJ.decodeWithKeys("", (short) (~firstKey & secondSeed | ~secondSeed & firstKey),
                    (short) ((thirdSeed | secondKey) & (~thirdSeed | ~secondKey)));
        }
    }

    /**
     * The Dispatchable3 entry point. Callers pass a selector and boxed arguments, and the call is
     * handed unchanged to the private switch.
     */
    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchInstance(i, os);
    }

    /**
     * Reduces i modulo (0x586c8949 ^ MersenneRandom.nextInt()), so which case runs depends on that
     * run-time value and not on i alone. Java's % keeps the sign of i, and any result without a
     * case falls to super.dispatch with the reduced value. Every Throwable, including checked ones
     * from reflection, leaves through rethrowUnchecked.
     */
    private Object dispatchInstance(int i, Object... os) {
        try {
            int caseIndex = i % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseIndex) {
                default:
                    return super.dispatch(caseIndex, os);
                // The view-creation case. Its arguments are the inflater, the container and the
                // saved state, in that order, and it returns the inflated root view or null.
                case 76: {
                    LayoutInflater inflater = (LayoutInflater) os[0];
                    ViewGroup container = (ViewGroup) os[1];
                    Bundle savedInstanceState = (Bundle) os[2];
                    PerfTimer startTimer = PerfTimer.getInstance();
                    int startSeed = SeedProviderT.nextSeed();
                    startTimer.addEvent(
                            StringDecoderH.decode("", (short) ((startSeed | 0xffff8b5e) & (~startSeed | ~-29858)))
                    );
                    // Returns before inflating anything when the fragment has no activity. Every
                    // view field then stays unset, and later cases that touch views without a null
                    // check depend on this case having completed.
                    if (getActivity() == null) return null;
                    if (getArguments() != null) {
                        Bundle source = getArguments();
                        int menuSeed = PcgRandom.seedInt();
                        // A missing entry yields null, which is then passed to
                        // MenuBridge.isMenuEnabled and MyIconGuideDialog below.
                        currentMenu = (MenuType.MENU) source.getSerializable(
                                StringDecoderU.decodeString("", (short) ((menuSeed | 0xffffb5f2) & (~menuSeed | ~-18958)))
                        );
                        Bundle extra = getArguments();
                        short tagKey = (short) (SeedGenerator.getCachedInt() ^ 0x4537);
                        int[] tagCodes = new int["".length()];
                        CodePointIterator tagIterator = new CodePointIterator("");
                        int tagIndex = 0;
                        while (tagIterator.hasNext()) {
                            int codePoint = tagIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            // Each position adds tagKey plus its own index, so successive
                            // characters are shifted by increasing amounts.
                            int key = tagKey + tagIndex;
                            tagCodes[tagIndex] = codec.fromCode(key + code);
                            tagIndex++;
                        }
                        // A null default means an absent entry leaves sourceTag null rather than
                        // empty.
                        sourceTag = extra.getString(new String(tagCodes, 0, tagIndex), null);
                        Bundle flags = getArguments();
                        int flagSeed = KeyTable.getIntValue();
                        titleVisible = flags.getBoolean(
                                StringDecoderL.decodeWithShift("", (short) ((flagSeed | 0x5844) & (~flagSeed | ~22596))),
                                true
                        );
                    }
                    // Created before the views are looked up so it can be attached to the search
                    // view right after inflation.
                    accessibilityDelegate = new RoleButtonAccessibilityDelegate();
                    reloadMenu();
                    // attachToRoot is false because the fragment manager adds the returned view to
                    // the container itself.
                    rootView = inflater.inflate(AppResources5.layout.fragment_payco_main_coupon, container, false);
                    collapsingToolbar = rootView.findViewById(AppResources5.id.collapsing_toolbar_layout);
                    emptyView = rootView.findViewById(AppResources5.id.empty_view);
                    targetAcceptView = rootView.findViewById(AppResources5.id.target_coupon_accept_view);
                    titleView = rootView.findViewById(AppResources5.id.payco_main_title_view);
                    categoryToggleButton = rootView.findViewById(AppResources5.id.category_view_toggle_button);
                    expandCollapseImage = rootView.findViewById(AppResources5.id.expand_collapse_image_view);
                    tabLayout = rootView.findViewById(AppResources5.id.category_tab_layout);
                    viewPager = rootView.findViewById(AppResources5.id.view_pager);
                    categoryLayerView = rootView.findViewById(AppResources5.id.category_layer_view);
                    searchView = rootView.findViewById(AppResources5.id.payco_main_coupon_search_view);
                    ViewCompat.setAccessibilityPaneTitle(
                            rootView,
                            getString(AppResources5.string.payco_main_v5_bottom_navigation_coupon)
                    );
                    ViewVisibility.setVisible(titleView, titleVisible);
                    // Only runs while the fragment is valid and accessibility services are
                    // enabled, so the collapsing behaviour is kept for other users.
                    if (!isInvalid() && AccessibilityUtils.isAccessibilityEnabled(getActivity())) {
                        // Stop the toolbar from collapsing on scroll
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
                        params.setScrollFlags(0);
                        // Assigning the modified params back makes the layout apply the new zero
                        // scroll flags.
                        collapsingToolbar.setLayoutParams(params);
                    }
                    // Gives the search view the accessibility delegate created above.
                    ViewCompat.setAccessibilityDelegate(searchView, accessibilityDelegate);
                    // The presenter gets the activity, this fragment as its view and the source
                    // tag, and it is started before the root view is returned.
                    presenter = new TargetCouponPresenter5(
                            getActivity(),
                            this,
                            sourceTag
                    );
                    presenter.start();
                    PerfTimer readyTimer = PerfTimer.getInstance();
                    short readyKey = (short) (SeedGenerator.getCachedInt() ^ 0x237);
                    int readySeed = SeedGenerator.getCachedInt();
                    readyTimer.addEvent(
                            StringDecoderN.decodeWithOffset("", readyKey, (short) (~31801 & readySeed | ~readySeed & 0x7c39))
                    );
                    // Resets the shared timer after the ready event is recorded, so the next
                    // screen starts with a fresh event list.
                    PerfTimer.getInstance().reset();
                    // The guide dialog is shown only when the menu is not enabled and
                    // accessibility is off. It uses the parent fragment manager, so it is owned by
                    // the host rather than by this fragment.
                    if (!MenuBridge.isMenuEnabled(currentMenu) && !AccessibilityUtils.isAccessibilityEnabled(getActivity())) {
                        MyIconGuideDialog.show(getParentFragmentManager(), currentMenu);
                    }

                    return rootView;
                }
                // The resume case only forwards to the base class.
                case 93:
                    super.onResume();
                    return null;
                // Takes two counts as its two arguments. Before applying them to the title view,
                // it makes a series of reflective static calls, builds a separator-joined text
                // record, queues its bytes on Preloader.queue and starts a worker thread.
                case 170: {
                    int firstCount = (Integer) os[0];
                    int secondCount = (Integer) os[1];
                    short classKeyBase = (short) (MersenneRandom.nextInt() ^ 0xffffee7c);
                    short classKeyStep = (short) (MersenneRandom.nextInt() ^ 0xffff9eca);
                    int[] classCodes = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        classCodes[classIndex] = codec.fromCode(codec.toCode(codePoint)
                                - (KeyMask.VALUES[classIndex % KeyMask.VALUES.length] ^ classIndex * classKeyStep + classKeyBase));
                        classIndex++;
                    }
                    // The class name is built from the loop above. Class.forName throws
                    // ClassNotFoundException if no such class exists, and the outer catch rethrows
                    // it unchecked.
                    Class<?> initClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] initTypes = new Class[0];
                    Object[] initArgs = new Object[0];
                    int initSeed = SeedProviderT.nextSeed();
                    int initStepSeed = SeedProviderT.nextSeed();
                    Method initMethod = initClass.getDeclaredMethod(StringDecoderL.decodeWithKeys("",
                            (short) ((initSeed | 0xffffbb86) & (~initSeed | ~-17530)),
                            (short) (~-5160 & initStepSeed | ~initStepSeed & ~0x1427)), initTypes);
                    try {
                        initMethod.setAccessible(true);
                        // null is passed as the receiver because the method is static. A wrong
                        // receiver type would only matter for instance methods.
                        initMethod.invoke(null, initArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the exception thrown inside the
                        // invoked method is what propagates to the outer catch.
                        throw e.getCause();
                    }
                    Preloader.init();
                    Class<?> firstClass = Class.forName(StringDecoderM.decodeString("", (short) (SecureSeed.randomInt() ^ 0x421e)));
                    Class[] firstTypes = new Class[0];
                    Object[] firstArgs = new Object[0];
                    short firstKeyBase = (short) (RegisterBank.computeIntHash() ^ 0x5139);
                    int firstSeed = RegisterBank.computeIntHash();
                    short firstKeyOffset = (short) ((firstSeed | 0x6237) & (~firstSeed | ~25143));
                    int[] firstCodes = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstIndex = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        firstCodes[firstIndex] = codec.fromCode(firstKeyBase + firstIndex + codec.toCode(codePoint) + firstKeyOffset);
                        firstIndex++;
                    }
                    Method firstMethod = firstClass.getDeclaredMethod(new String(firstCodes, 0, firstIndex), firstTypes);
                    Object firstResult;
                    try {
                        firstMethod.setAccessible(true);
                        firstResult = firstMethod.invoke(null, firstArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The cast assumes the invoked method returns a String. Any other type raises
                    // ClassCastException here.
                    String firstValue = (String) firstResult;
                    int secondClassSeed = SecureSeed.randomInt();
                    Class<?> secondClass = Class.forName(TextDecoder.decode("",
                            (short) ((secondClassSeed | 0x7650) & (~secondClassSeed | ~30288))));
                    Class[] secondTypes = new Class[0];
                    Object[] secondArgs = new Object[0];
                    int secondBaseSeed = MersenneRandom.nextInt();
                    short secondKeyBase = (short) ((secondBaseSeed | 0xffffacb1) & (~secondBaseSeed | ~-21327));
                    int secondOffsetSeed = MersenneRandom.nextInt();
                    short secondKeyOffset = (short) ((secondOffsetSeed | 0xffffa2e2) & (~secondOffsetSeed | ~-23838));
                    int[] secondCodes = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondIndex = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int key = secondKeyBase + secondIndex;
                        // Each code is shifted by secondKeyBase + index - secondKeyOffset, so
                        // position 0 moves by base minus offset and each later position by one
                        // more.
                        secondCodes[secondIndex] = codec.fromCode(key + code - secondKeyOffset);
                        secondIndex++;
                    }
                    Method secondMethod = secondClass.getDeclaredMethod(new String(secondCodes, 0, secondIndex), secondTypes);
                    Object secondResult;
                    try {
                        secondMethod.setAccessible(true);
                        secondResult = secondMethod.invoke(null, secondArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String secondValue = (String) secondResult;
                    int randomSeed = KeyTable.getIntValue();
                    Class<?> randomClass = Class.forName(StringDecoderM.decodeShiftedString("",
                            (short) (~29133 & randomSeed | ~randomSeed & 0x71cd)));
                    Class[] randomTypes = new Class[0];
                    Object[] randomArgs = new Object[0];
                    // getConstructor finds only public no-arg constructors. The instance is later
                    // cast to SecureRandom, so the loaded class must be SecureRandom or a subclass
                    // of it.
                    Constructor<?> randomConstructor = randomClass.getConstructor(randomTypes);
                    Object randomInstance;
                    try {
                        randomConstructor.setAccessible(true);
                        randomInstance = randomConstructor.newInstance(randomArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // nextInt(Integer.MAX_VALUE) yields a value from 0 up to Integer.MAX_VALUE -
                    // 1, so the token is never negative.
                    int token = ((SecureRandom) randomInstance).nextInt(Integer.MAX_VALUE);
                    ReflectiveInvokeThread invokeThread = new ReflectiveInvokeThread(token, firstValue, secondValue);
                    // The thread already has an id before it is started, so the token and that id
                    // can be combined here before the thread runs.
                    int computed = ReflectionHelper.computeReflective(token, invokeThread.getId());
                    // Building and queueing the record happens while holding the queue's monitor,
                    // and the thread is started inside the same block after its record is added.
                    synchronized (Preloader.queue) {
                        long threadId = invokeThread.getId();
                        int separatorSeed = KeyTable.getIntValue();
                        String separator = TextDecoder.decodeShifted("",
                                (short) ((separatorSeed | 0xae3) & (~separatorSeed | ~2787)));
                        String prefix = computed + separator;
                        StringBuilder builder = new StringBuilder().append(prefix);
                        // Casting the long thread id to int keeps only its low 32 bits.
                        int threadIdValue = (int) threadId;
                        int helperSeed = SecureSeed.randomInt();
                        short helperKey = (short) (~14277 & helperSeed | ~helperSeed & 0x37c5);
                        int[] helperCodes = new int["".length()];
                        CodePointIterator helperIterator = new CodePointIterator("");
                        int helperIndex = 0;
                        while (helperIterator.hasNext()) {
                            int codePoint = helperIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int key = helperKey + helperKey + helperIndex;
                            helperCodes[helperIndex] = codec.fromCode(key + code);
                            helperIndex++;
                        }
                        Class<?> helperClass = Class.forName(new String(helperCodes, 0, helperIndex));
                        // getDeclaredMethod needs the exact parameter type int.class. The boxed
                        // Integer in helperArgs is unboxed by invoke.
                        Class[] helperTypes = {int.class};
                        Object[] helperArgs = {threadIdValue};
                        int helperMaskSeed = PcgRandom.seedInt();
                        short helperMask = (short) (~-1491 & helperMaskSeed | ~helperMaskSeed & ~0x5d2);
                        int helperStepSeed = PcgRandom.seedInt();
                        short helperStep = (short) ((helperStepSeed | 0xffff9c52) & (~helperStepSeed | ~-25518));
                        int[] methodCodes = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            methodCodes[methodIndex] = codec.fromCode(codec.toCode(codePoint) - (methodIndex * helperStep ^ helperMask));
                            methodIndex++;
                        }
                        Method helperMethod = helperClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), helperTypes);
                        Object helperResult;
                        try {
                            helperMethod.setAccessible(true);
                            helperResult = helperMethod.invoke(null, helperArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The record so far reads: computed value, separator, helper result,
                        // separator, first value, separator. The helper result must be an Integer,
                        // or the cast fails.
                        String withHelper = builder.append(((Integer) helperResult).intValue()).append(separator).toString()
                                + firstValue + separator;
                        String withValues = withHelper + secondValue + separator;
                        StringBuilder payloadBuilder = new StringBuilder().append(withValues);
                        // Starts at 0 so the record still has a final field if the lookup below
                        // fails.
                        long lastValue = 0L;
                        try {
                            Class<?> lastClass = Class.forName(StringDecoderF.decodeString("",
                                    (short) (RegisterBank.computeIntHash() ^ 0x3f7b),
                                    (short) (RegisterBank.computeIntHash() ^ 0x5f09)));
                            short lastKey = (short) (SecureSeed.randomInt() ^ 0x36ad);
                            int[] lastCodes = new int["".length()];
                            CodePointIterator lastIterator = new CodePointIterator("");
                            int lastIndex = 0;
                            while (lastIterator.hasNext()) {
                                int codePoint = lastIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                lastCodes[lastIndex] = codec.fromCode((lastKey ^ lastIndex) + codec.toCode(codePoint));
                                lastIndex++;
                            }
                            // getMethod finds only public methods, and the result is unboxed from
                            // Long.
                            lastValue = (Long) lastClass.getMethod(new String(lastCodes, 0, lastIndex)).invoke(null);
                        } catch (Exception ignored) {
                        }
                        // The finished record is second value, separator, then lastValue appended
                        // to the earlier fields.
                        byte[] payload = Preloader.toBytes(payloadBuilder.append(lastValue).toString());
                        Preloader.queue.add(payload);
                        invokeThread.start();
                    }
                    // Reached only if every earlier reflective step succeeded. An exception above
                    // skips the count update entirely.
                    if (titleView != null) {
                        titleView.setNotificationCounts(firstCount, secondCount);
                    }
                    return null;
                }
                // Calls the base reloadMenu first, then registers the notification receiver for
                // the action name built below. It is paired with the clear-title case, which
                // unregisters the same receiver.
                case 182: {
                    super.reloadMenu();
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());
                    BroadcastReceiver receiver = this.notificationReceiver;
                    short actionKey = (short) (MersenneRandom.nextInt() ^ 0xffff9e13);
                    short actionStep = (short) (MersenneRandom.nextInt() ^ 0xffffc7c0);
                    int[] actionCodes = new int["".length()];
                    CodePointIterator actionIterator = new CodePointIterator("");
                    int actionIndex = 0;
                    while (actionIterator.hasNext()) {
                        int codePoint = actionIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int step = actionIndex * actionStep;
                        // (~actionKey & step | ~step & actionKey) is actionKey ^ step. For index
                        // 0, step is 0 and the shift is actionKey itself.
                        actionCodes[actionIndex] = codec.fromCode((~actionKey & step | ~step & actionKey) + code);
                        actionIndex++;
                    }
                    String action = new String(actionCodes, 0, actionIndex);
                    broadcastManager.registerReceiver(receiver, new IntentFilter(action));
                    return null;
                }
                case 183:
                    boolean showSettings = (Boolean) os[0];
                    return null;
                // Clears the base title state, then removes the receiver registered by the reload
                // case so it is not left registered after the view goes away.
                case 185:
                    super.clearTitle();
                    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(notificationReceiver);
                    return null;
                // Returns the title view field, which getTitleView casts back. It is null before
                // the view is created.
                case 186:
                    return titleView;
                case 187:
                    // The boolean argument is kept in the field before the view changes are
                    // applied.
                    categoryExpanded = (Boolean) os[0];
                    if (categoryExpanded) {
                        int currentItem = tabLayout.getSelectedTabPosition();
                        // getSelectedTabPosition returns -1 when no tab is selected. The case then
                        // returns with categoryExpanded already true but the icon and layer
                        // unchanged.
                        if (currentItem < 0) return null;
                        // Relies on tab positions matching category list positions. This holds
                        // because populateTabs adds one tab per category in order, from the same
                        // presenter list that populateCategories puts into the layer.
                        TargetCouponCategory currentCategory = categoryLayerView.categories.get(currentItem);
                        categoryLayerView.setSelectedCategoryId(currentCategory.getCategoryId());
                        expandCollapseImage.setImageResource(AppResources5.drawable.ic_target_coupon_arrow_collapse);
                        ViewVisibility.showLayer(categoryLayerView);
                    } else {
                        expandCollapseImage.setImageResource(AppResources5.drawable.ic_target_coupon_arrow_expand);
                        ViewVisibility.hideLayer(categoryLayerView);
                    }
                    return null;
                // Logs both widths and returns whether the summed tab width exceeds the tab
                // layout's current width. For example, 900 px of tabs against 720 px returns true,
                // and the toggle button is shown. It returns false when there is no tab layout.
                case 193: {
                    boolean res = false;
                    if (tabLayout != null) {
                        int prefixSeed = SecureSeed.randomInt();
                        short prefixKey = (short) ((prefixSeed | 0x46d) & (~prefixSeed | ~1133));
                        int[] prefixCodes = new int["".length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixIndex = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int key = prefixKey + prefixKey + prefixIndex;
                            prefixCodes[prefixIndex] = codec.fromCode(key + code);
                            prefixIndex++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixIndex);
                        StringBuilder builder = new StringBuilder(prefix).append(tabsWidthOffset);
                        int middleSeed = KeyTable.getIntValue();
                        short middleKey = (short) (~12833 & middleSeed | ~middleSeed & 0x3221);
                        short middleStep = (short) (KeyTable.getIntValue() ^ 0x47fc);
                        int[] middleCodes = new int["".length()];
                        CodePointIterator middleIterator = new CodePointIterator("");
                        int middleIndex = 0;
                        while (middleIterator.hasNext()) {
                            int codePoint = middleIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int step = middleIndex * middleStep;
                            middleCodes[middleIndex] = codec.fromCode(code - ((step | middleKey) & (~step | ~middleKey)));
                            middleIndex++;
                        }
                        String widthMessage = builder.append(new String(middleCodes, 0, middleIndex))
                                .append(tabLayout.getWidth()).toString();
                        int tagBaseSeed = SecureSeed.randomInt();
                        short tagKeyBase = (short) ((tagBaseSeed | 0x1e13) & (~tagBaseSeed | ~7699));
                        int tagOffsetSeed = SecureSeed.randomInt();
                        short tagKeyOffset = (short) ((tagOffsetSeed | 0x63eb) & (~tagOffsetSeed | ~25579));
                        int[] tagCodes = new int["".length()];
                        CodePointIterator tagIterator = new CodePointIterator("");
                        int tagIndex = 0;
                        while (tagIterator.hasNext()) {
                            int codePoint = tagIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            tagCodes[tagIndex] = codec.fromCode(codec.toCode(codePoint) - (tagKeyBase + tagIndex) - tagKeyOffset);
                            tagIndex++;
                        }
                        ErrorLogger.info(new String(tagCodes, 0, tagIndex), widthMessage);
                        // getWidth is 0 until the layout has been measured, so before the first
                        // layout pass any positive tabsWidthOffset counts as overflowing.
                        res = tabsWidthOffset > tabLayout.getWidth();
                    }
                    return res;
                }
                // Adds a page listener, the tab-selected listener and the standard tab-sync
                // listener. Each run adds another set on top of any already attached.
                case 198:
                    if (tabLayout == null || viewPager == null) {
                        return null;
                    }
                    viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
                    tabLayout.addOnTabSelectedListener(tabSelectedListener);
                    // TabLayoutOnPageChangeListener moves the tab indicator as pages scroll, while
                    // tab taps are reported to tabSelectedListener.
                    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                    return null;
                // Shows the empty view first, so the server error status and message are visible
                // even if the view was hidden before.
                case 371:
                    String message = (String) os[0];
                    ViewVisibility.setVisible(emptyView, true);
                    emptyView.showStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR, message);
                    return null;
                // Same as the server error case but with the API error status.
                case 535:
                    String message2 = (String) os[0];
                    ViewVisibility.setVisible(emptyView, true);
                    emptyView.showStatus(EmptyFactoryView.EmptyStatus.API_ERROR, message2);
                    return null;
                // Retry is ignored when no presenter has been created yet.
                case 701:
                    if (presenter != null) {
                        presenter.onRetry();
                    }
                    return null;
                case 1079: {
                    // Does nothing when the fragment is invalid or detached, because sending the
                    // broadcast needs the activity as context.
                    if (isInvalid() || getActivity() == null) return null;
                    FragmentActivity activity = getActivity();
                    int actionSeed = MersenneRandom.nextInt();
                    BroadcastHelper.sendAction(
                            activity, StringDecoderN.decodeWithStep("", (short) (~-24617 & actionSeed | ~actionSeed & ~0x6028),
                                    (short) (MersenneRandom.nextInt() ^ 0xffffed3f))
                    );
                    return null;
                }
                // Turns a category id into an index through the presenter, then selects that tab.
                // Nothing happens without a presenter.
                case 1100:
                    String categoryId = (String) os[0];
                    if (presenter != null) {
                        selectTab(presenter.findCategoryIndex(categoryId));
                    }
                    return null;
                case 1644:
                    NotificationSettingsResponse notificationSettings = (NotificationSettingsResponse) os[0];
                    return null;
                case 1662:
                    boolean show = (Boolean) os[0];
                    // The progress dialog is shown or dismissed only when the host activity is a
                    // PaycoCompatActivity. Other hosts are ignored.
                    if (isInvalid() || !(getActivity() instanceof PaycoCompatActivity))
                        return null;
                    if (show) ((PaycoCompatActivity) getActivity()).showProgressDialog(false, true);
                    else ((PaycoCompatActivity) getActivity()).dismissProgressDialog();
                    return null;
                case 2647:
                    MenuType.MENU menu = (MenuType.MENU) os[0];
                    // Does nothing before the title view exists.
                    if (titleView == null) return null;
                    titleView.setPaycoMenu(menu);
                    return null;
                case 6467:
                    int position = (Integer) os[0];
                    if (tabLayout == null) return null;
                    // getTabAt returns null for a position outside 0..tabCount-1, so an unknown
                    // index selects nothing.
                    TabLayout.Tab tab = tabLayout.getTabAt(position);
                    if (tab != null) {
                        tab.select();
                    }
                    return null;
                case 6482:
                    boolean isReadOnly = (Boolean) os[0];
                    if (targetAcceptView == null) return null;
                    // true sets the rejection status and shows the view. false sets the agreement
                    // status and hides it.
                    if (isReadOnly)
                        targetAcceptView.setCouponAcceptStatus(TargetCouponAcceptView.COUPON_ACCEPT_STATUS.REJECTION);
                    else
                        targetAcceptView.setCouponAcceptStatus(TargetCouponAcceptView.COUPON_ACCEPT_STATUS.AGREEMENT);
                    ViewVisibility.setVisible(targetAcceptView, isReadOnly);
                    return null;
                case 7034:
                    EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) os[0];
                    ViewVisibility.setVisible(emptyView, true);
                    // Shows the empty view and sets the given status without a message.
                    emptyView.setStatus(status);
                    return null;
                case 7038:
                    String title = (String) os[0];
                    if (titleView == null) return null;
                    titleView.setTitle(title);
                    return null;
                case 7108:
                    // Selects the first tab through selectTab. With no tabs, getTabAt(0) is null
                    // and nothing is selected.
                    selectTab(0);
                    return null;
                case 7467:
                    CouponPresenterContract contract = (CouponPresenterContract) os[0];
                    // The cast throws ClassCastException if the contract is not a
                    // TargetCouponPresenter5, and the outer catch rethrows it.
                    presenter = (TargetCouponPresenter5) contract;
                    return null;
                case 7666:
                    ViewVisibility.setVisible(emptyView, false);
                    return null;
                // The wiring case. Without a presenter it returns before touching any view. It
                // then uses the title view, toggle button, layer, accept view, empty view and
                // search view without null checks, so it must run only after the view-creation
                // case has found them.
                case 11478:
                    if (presenter == null) return null;
                    titleView.setPaycoMainTitleViewListener(titleViewListener);
                    categoryToggleButton.setOnClickListener(toggleClickListener);
                    categoryLayerView.itemListener = categoryItemListener;
                    // The accept view and the category layer share the same item listener.
                    targetAcceptView.listener = categoryItemListener;
                    emptyView.setOnRetryBtnClickListener(retryListener);
                    searchView.setOnClickListener(searchClickListener);
                    // The same three listeners are added again here, so running this case together
                    // with the listener case leaves duplicate listeners attached.
                    if (tabLayout != null && viewPager != null) {
                        viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
                        tabLayout.addOnTabSelectedListener(tabSelectedListener);
                        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                    }
                    // Asks the presenter to show progress only after all listeners are attached.
                    presenter.showProgress();
                    return null;
                // Runs the base onDestroyView first, then clears the title and unregisters the
                // receiver through clearTitle, then releases the presenter.
                case 79:
                    super.onDestroyView();
                    clearTitle();
                    if (presenter != null) {
                        presenter.release();
                    }
                    return null;
            }
        } catch (Throwable e2) {
            // rethrowUnchecked never returns. Writing it as throw satisfies the compiler that this
            // branch ends.
            throw rethrowUnchecked(e2);
        }
    }

    /**
     * Adds one custom tab per category, tagged with its list index, and totals the tab widths.
     * With tab content widths of 100, 120 and 80, and roundPx(16) giving 48 and roundPx(4) giving
     * 12, the total is 300 + 3 * 48 + 12 = 456.
     */
    private void populateTabs(List<TargetCouponCategory> categoryList) {
        // Returns before resetting the width total when detached, so the previous total stays.
        if (getActivity() == null) return;
        // Resetting first keeps repeated calls from adding onto an old total. The tabs themselves
        // are appended, which populateCategories avoids by calling this only when there are no
        // tabs yet.
        tabsWidthOffset = 0;
        for (int i = 0, size = categoryList.size(); i < size; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setTag(i);

            CouponCategoryTab tabView = new CouponCategoryTab(getActivity());
            tabView.category = categoryList.get(i);
            // The category is assigned before the refresh so the tab can size itself to that
            // category before its width is read below.
            CouponCategoryTab.refreshTab(tabView);

            tab.setCustomView(tabView);
            tabLayout.addTab(tab);

            tabsWidthOffset += tabView.getContentWidth() + DensityUtil.roundPx(16.0F);
        }
        // A single extra margin is added once after the loop, not per tab.
        tabsWidthOffset += DensityUtil.roundPx(4.0F);
        String widthMessage = new StringBuilder(StringDecoderM.decodeShiftedString("",
                (short) (SeedProviderT.nextSeed() ^ 0xffff9943))).append(tabsWidthOffset).toString();
        int tagSeed = MersenneRandom.nextInt();
        ErrorLogger.info(
                TextDecoder.decodeShifted("", (short) (~-12608 & tagSeed | ~tagSeed & ~0x313f)),
                widthMessage
        );
    }

    /**
     * Each factory passes its own selector to dispatchStatic, and the case that builds the
     * fragment depends on the run-time reduction there.
     */
    public static CouponMainFragment newDefaultInstance() {
        return (CouponMainFragment) dispatchStatic(254924);
    }

    public static CouponMainFragment newInstance(MenuType.MENU menu, String amount, String orderId) {
        return (CouponMainFragment) dispatchStatic(1116156, menu, amount, orderId);
    }

    public static CouponMainFragment newInstanceWithFlag(MenuType.MENU menu, String amount, String orderId, boolean showSettings) {
        return (CouponMainFragment) dispatchStatic(1140417, menu, amount, orderId, showSettings);
    }

    /**
     * Reduces i by the same run-time modulus as dispatchInstance. Unmatched results return null,
     * so callers' casts yield a null fragment rather than failing.
     */
    public static Object dispatchStatic(int i, Object... os) {
        CouponMainFragment localCouponMainFragment;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                localCouponMainFragment = null;
                break;
            case 194:
                // Builds an instance for the coupon menu through newInstanceForMenu.
                localCouponMainFragment = newInstanceForMenu(MenuType.MENU.COUPON);
                return localCouponMainFragment;
            case 195: {
                MenuType.MENU menu1 = (MenuType.MENU) os[0];
                PerfTimer.getInstance().addEvent(
                        StringDecoderR.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffb24b)));
                Bundle bundle = new Bundle();
                int intValue = KeyTable.getIntValue();
                // The intValue expression is intValue ^ 8867, cut to 16 bits, used as the decoder
                // key for the menu entry.
                bundle.putSerializable(StringDecoderH.decode("", (short) ((intValue | 8867) & (~intValue | ~8867))), menu1);
                if (!TextUtils.isEmpty(null)) {
                    int keySeed = MersenneRandom.nextInt();
                    short key = (short) ((keySeed | 0xffff836d) & (~keySeed | ~-31891));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index));
                        index++;
                    }
                    bundle.putString(new String(codes, 0, index), null);
                }
                // Uses the no-arg constructor and puts all inputs in the arguments bundle, which
                // Android keeps when it re-creates the fragment.
                CouponMainFragment fragment1 = new CouponMainFragment();
                fragment1.setArguments(bundle);
                localCouponMainFragment = fragment1;
                return localCouponMainFragment;
            }
            case 196:
                MenuType.MENU menu2 = (MenuType.MENU) os[0];
                String bizCode2 = (String) os[1];
                String orderId2 = (String) os[2];
                // Forwards to the flagged factory with showSettings set to true.
                localCouponMainFragment = newInstanceWithFlag(menu2, bizCode2, orderId2, true);
                return localCouponMainFragment;
            case 197: {
                MenuType.MENU menu3 = (MenuType.MENU) os[0];
                String bizCode3 = (String) os[1];
                String orderId3 = (String) os[2];
                boolean showSettings3 = (Boolean) os[3];
                Bundle bundle2 = new Bundle();
                int seed = PcgRandom.seedInt();
                short menuKey = (short) ((seed | 0xffff8692) & (~seed | ~-31086));
                int[] menuCodes = new int["".length()];
                CodePointIterator menuIterator = new CodePointIterator("");
                int menuIndex = 0;
                while (menuIterator.hasNext()) {
                    int codePoint = menuIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // Each code is shifted by menuKey + index.
                    menuCodes[menuIndex] = codec.fromCode(menuKey + menuIndex + code);
                    menuIndex++;
                }
                bundle2.putSerializable(new String(menuCodes, 0, menuIndex), menu3);
                // The second argument is stored only when it is non-null and non-empty, so readers
                // see the entry as absent otherwise.
                if (!TextUtils.isEmpty(bizCode3)) {
                    bundle2.putString(
                            StringDecoderL.decodeWithShift("", (short) (RandomGenerator.getSeedInt() ^ 0xffffea19)),
                            bizCode3);
                }
                // The order id is stored under its own key only when it is non-empty.
                if (!TextUtils.isEmpty(orderId3)) {
                    int orderSeed = SecureSeed.randomInt();
                    short orderKeyBase = (short) ((orderSeed | 0x3379) & (~orderSeed | ~13177));
                    short orderKeyOffset = (short) (SecureSeed.randomInt() ^ 0x6b91);
                    int[] orderCodes = new int["".length()];
                    CodePointIterator orderIterator = new CodePointIterator("");
                    int orderIndex = 0;
                    while (orderIterator.hasNext()) {
                        int codePoint = orderIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // The shift is -(orderKeyBase + index) + orderKeyOffset, so it changes by
                        // one per position.
                        int shifted = code - (orderKeyBase + orderIndex);
                        orderCodes[orderIndex] = codec.fromCode(shifted + orderKeyOffset);
                        orderIndex++;
                    }
                    bundle2.putString(new String(orderCodes, 0, orderIndex), orderId3);
                }
                int flagSeed = RegisterBank.computeIntHash();
                int flagStepSeed = RegisterBank.computeIntHash();
                // The boolean is always stored, whatever its value.
                bundle2.putBoolean(
                        StringDecoderJ.decodeWithKeyPair("", (short) ((flagSeed | 0x706b) & (~flagSeed | ~28779)),
                                (short) (~2879 & flagStepSeed | ~flagStepSeed & 0xb3f)),
                        showSettings3);
                CouponMainFragment fragment3 = new CouponMainFragment();
                fragment3.setArguments(bundle2);
                localCouponMainFragment = fragment3;
                return localCouponMainFragment;
            }
        }
        // Reached only from the default branch, where the local is null.
        return localCouponMainFragment;
    }

    /**
     * Builds a fragment whose arguments carry only the menu.
     */
    public static CouponMainFragment newInstanceForMenu(MenuType.MENU menu) {
        return (CouponMainFragment) dispatchStatic(570305, menu);
    }

    @Override
    public void showMessage(String message) {
        dispatchInstance(1031421, message);
    }

    @Override
    public void showTitle(String title) {
        dispatchInstance(218875, title);
    }

    @Override
    public void onRetry() {
        dispatchInstance(1201571);
    }

    @Override
    public void onMessage(String message) {
        dispatchInstance(237508, message);
    }

    @Override
    public void reloadMenu() {
        dispatchInstance(1019102);
    }

    @Override
    public void showNotificationSettings(NotificationSettingsResponse data) {
        dispatchInstance(171464, data);
    }

    @Override
    public void setTitleText(String title) {
        dispatchInstance(813810, title);
    }

    @Override
    public void showEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
        dispatchInstance(1074474, emptyStatus);
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
        dispatchInstance(758542, enabled);
    }

    @Override
    public void refresh() {
        dispatchInstance(789529);
    }

    /**
     * Uses the presenter's category list rather than the argument, and returns early when there is
     * no presenter or that list is null or empty. The layer is refreshed on every call, but the
     * pager adapter is created only on the first call and reused afterwards.
     */
    @Override
    public void populateCategories(List<TargetCouponCategory> categories) {
        if (presenter == null) return;
        if (presenter.getCategories() == null || presenter.getCategories().isEmpty()) return;
        categoryLayerView.categories = presenter.getCategories();
        CouponCategoryLayerView.refreshLayer(categoryLayerView);
        if (pagerAdapter == null) {
            pagerAdapter = new TargetCouponPagerAdapter(
                    getChildFragmentManager(),
                    presenter.getCategories(),
                    presenter.getCheckBoxes()
            );
        }
        // Builds the tabs and decides the toggle button only while the tab layout is empty, so
        // later calls keep the existing tabs and the earlier overflow decision.
        if (tabLayout.getTabCount() <= 0) {
            populateTabs(presenter.getCategories());
            if (isTabOverflowing()) {
                ViewVisibility.setVisible(categoryToggleButton, true);
            } else {
                ViewVisibility.setVisible(categoryToggleButton, false);
            }
        }
        // Sets the adapter on every call, including when it is the same adapter as before.
        viewPager.setAdapter(pagerAdapter);
        // Applies the presenter's title only when it is non-empty.
        if (presenter != null && !TextUtils.isEmpty(presenter.getTitle())) {
            setTitleText(presenter.getTitle());
        }
    }

    @Override
    public void bindItem(Object object) {
        dispatchInstance(516927, object);
    }

    @Override
    public void setLoading(boolean loading) {
        dispatchInstance(814372, loading);
    }

    @Override
    public void onViewReady() {
        dispatchInstance(1066788);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchInstance(97116, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dispatchInstance(764269);
    }

    @Override
    public void onResume() {
        dispatchInstance(776413);
    }

    @Override
    public void setSearchHints(List<String> hints) {
        // Does nothing before the search view exists.
        if (searchView == null) return;
        // A null or empty list hides the search view. Otherwise the hints are assigned, reset and
        // shown.
        if (hints != null && !hints.isEmpty()) {
            searchView.searchHints = hints;
            PaycoMainCouponSearchView.resetHints(searchView);
            ViewVisibility.setVisible(searchView, true);
        } else {
            ViewVisibility.setVisible(searchView, false);
        }
    }

    @Override
    public void setTitleVisible(boolean visible) {
        dispatchInstance(922063, visible);
    }

    @Override
    public void onMenuSelected(MenuType.MENU menu) {
        dispatchInstance(1154997, menu);
    }

    @Override
    public void clearTitle() {
        dispatchInstance(279175);
    }

    @Override
    public void refresh4() {
        dispatchInstance(1183718);
    }

    @Override
    public void reloadCategories() {
        dispatchInstance(905286);
    }

    @Override
    public void selectTab(int category) {
        dispatchInstance(273327, category);
    }

    /**
     * The cast returns null when the title view is not yet set.
     */
    public PaycoMainTitleView getTitleView() {
        return (PaycoMainTitleView) dispatchInstance(630946);
    }

    public void setCategoryExpanded(boolean expanded) {
        dispatchInstance(279177, expanded);
    }

    @Override
    public void onTabChanged(int previousIndex, int newIndex) {
        dispatchInstance(303420, previousIndex, newIndex);
    }

    /**
     * Unboxes the dispatched result, so a null return from the dispatch would throw
     * NullPointerException here.
     */
    private boolean isTabOverflowing() {
        return (Boolean) dispatchInstance(351963);
    }

    private void refreshLayout() {
        dispatchInstance(655218);
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler lets any Throwable,
     * checked or not, be thrown unchanged without being declared. The cast is unchecked and does
     * nothing at run time.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        //noinspection unchecked
        throw (T) error;
    }

}
