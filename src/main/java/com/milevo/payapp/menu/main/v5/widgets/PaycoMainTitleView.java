/*
 * A title bar for the main screen that reads its menu from an XML attribute, inflates a fixed set
 * of buttons and two badge counters, and gives each button a tooltip and a click listener in the
 * constructor. Each class and method that reads resources is found by a name built at run time and
 * called through reflection. After that, every change to the menu, title or either count goes
 * through refreshTitleAndBadges, which also runs when the view is attached to a window. That
 * refresh sets the label, picks which buttons show for the menu, shows or hides the badges and
 * sets the accessibility delegates.
 */
package com.milevo.payapp.menu.main.v5.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.view.ViewCompat;

import com.milevo.payapp.menu.main.home.widgets.HomeBadgeCounterView;

import app.ui.AppUtils2;
import app.ui.BadgeAccessibilityDelegate;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.NotificationBadgeManager;
import app.ui.MenuType;
import app.ui.PaycoMainTitleClickListener;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.ResourceIds6;
import app.ui.RoleButtonAccessibilityDelegate;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.SeedProvider3;
import app.ui.SeedProviderT;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringDecoder2;
import app.ui.StringDecoderM;
import app.ui.TextDecoder;
import app.ui.TitleSearchClickHandler;
import app.ui.TitleTargetListener;
import app.ui.TitleViewAddShortcutListener;
import app.ui.TitleViewClickListener;
import app.ui.TitleViewClickListener2;
import app.ui.TitleViewClickListener3;
import app.ui.TitleWalletClickListener;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaycoMainTitleView extends LinearLayout {
    /**
     * Set once, when the class is initialized, from StringDecoder2 with a key taken from
     * SeedProviderT; this class never writes it again.
     */
    public static final String DECODED_TEXT;

    static {
        DECODED_TEXT = StringDecoder2.decode("", (short) (SeedProviderT.getValue() ^ 0xffffed21));
    }

    /**
     * Stored and returned only through its setter, getter and dispatch; this class never calls it,
     * and setting it does not trigger a refresh.
     */
    public TitleTargetListener mainTitleViewListener;
    /**
     * A value above zero shows badgeCounterView with this number; zero or a negative value hides
     * it and resets its count to 0.
     */
    public int notificationCount = 0;
    /**
     * Drives benefitBadgeCounterView with the same rule as notificationCount: shown with the value
     * only when it is above zero.
     */
    public int benefitNotificationCount = 0;
    /**
     * Shown as-is only when menu is null or NONE; for any other menu, refreshTitleAndBadges
     * replaces it with that menu's label, or with an empty string in the default case.
     */
    public String title = "";
    /**
     * Null until the constructor reads the attribute, and left null if reading it throws;
     * refreshTitleAndBadges treats null like NONE.
     */
    public MenuType.MENU menu;
    /**
     * Holds the result of inflate with this view as root, so it refers to this layout; the child
     * lookups below search under it.
     */
    public View rootView;
    public TextView titleTextView;
    public View addShortcutButton;
    public View walletButton;
    public View benefitNotificationButton;
    public View notificationButton;
    public View myButton;
    public View searchButton;
    public View settingsButton;
    /**
     * Found under rootView by id; refreshTitleAndBadges does nothing at all while this or
     * badgeCounterView is null.
     */
    public HomeBadgeCounterView benefitBadgeCounterView;
    public HomeBadgeCounterView badgeCounterView;

    /**
     * Chains to the three-argument constructor with no attributes and style 0, so the menu
     * attribute falls back to its default.
     */
    public PaycoMainTitleView(Context context) throws Throwable {
        this(context, null);
    }

    public PaycoMainTitleView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    /**
     * The order of steps matters: read counts, read the menu attribute, inflate, find children,
     * set tooltips, then attach click listeners. Reflection failures are thrown as their real
     * cause, so the declared Throwable can be any exception raised by the called methods.
     */
    public PaycoMainTitleView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        // Both counts start from values returned as strings by NotificationBadgeManager; a value
        // that is not a decimal integer makes Integer.parseInt throw NumberFormatException and the
        // view is not built.
        this.benefitNotificationCount = Integer.parseInt(NotificationBadgeManager.getToken());
        this.notificationCount = Integer.parseInt(NotificationBadgeManager.getStoredId());

        // Styled attributes are obtained through reflection with decoded class and method names
        Context styledContext = getContext();
        // This attribute array is passed with attrs to the reflected call; the index
        // ResourceIds6.styleable.PaycoMainTitleView_paycoTitleMenu is read from the result.
        int[] styleable = ResourceIds6.styleable.PaycoMainTitleView;
        // Key for the receiver class name. KeyTable's value is XORed with a constant and truncated
        // to short, so only the low 16 bits take part.
        short receiverKey = (short) (KeyTable.getIntValue() ^ 0x464e);
        // The buffer is sized to the source string's char count. That always fits, because the
        // loop writes one int per code point and a string never has more code points than chars.
        int[] receiverChars = new int["".length()];
        CodePointIterator receiverIterator = new CodePointIterator("");
        int receiverLength = 0;
        while (receiverIterator.hasNext()) {
            int codePoint = receiverIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is turned into a number by its CharCodec, shifted by three times the
            // key plus its position, and encoded back, so the same source character gives
            // different output at different positions.
            receiverChars[receiverLength] = codec.encode(receiverKey + receiverKey + receiverKey + receiverLength + decoded);
            receiverLength++;
        }
        // The class is loaded by the name just built; an unknown name throws
        // ClassNotFoundException out of the constructor.
        Class<?> receiverClass = Class.forName(new String(receiverChars, 0, receiverLength));
        // The method is looked up with two parameter types: a class found by a built name, then
        // int[], matching the order of styledArguments.
        Class<?>[] styledParameterTypes = new Class<?>[2];
        short attrSetKey = (short) (KeyTable.getIntValue() ^ 0x69a8);
        short attrSetOffset = (short) (KeyTable.getIntValue() ^ 0x9cd);
        int[] attrSetChars = new int["".length()];
        CodePointIterator attrSetIterator = new CodePointIterator("");
        int attrSetLength = 0;
        while (attrSetIterator.hasNext()) {
            int codePoint = attrSetIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the shift is the decoded value minus the key plus the position, plus a second
            // offset, unlike the receiver loop's additions.
            attrSetChars[attrSetLength] = codec.encode(codec.decode(codePoint) - (attrSetKey + attrSetLength) + attrSetOffset);
            attrSetLength++;
        }
        styledParameterTypes[0] = Class.forName(new String(attrSetChars, 0, attrSetLength));
        styledParameterTypes[1] = int[].class;
        // The argument order must match styledParameterTypes: attrs first, then the styleable
        // array. attrs may be null when the one- or two-argument constructor was used.
        Object[] styledArguments = {attrs, styleable};
        // getMethod matches only public methods with exactly these parameter types; no match
        // throws NoSuchMethodException.
        Method styledMethod = receiverClass.getMethod(StringDecoderM.decodeStringA("",
                (short) (SeedProvider3.getValue() ^ -32740), (short) (SeedProvider3.getValue() ^ 0xffffe23c)), styledParameterTypes);
        Object styledResult;
        try {
            styledMethod.setAccessible(true);
            // The method is invoked on the view's own Context. Its result is cast to TypedArray
            // below, so a different return type fails with ClassCastException.
            styledResult = styledMethod.invoke(styledContext, styledArguments);
        } catch (InvocationTargetException e) {
            // Unwrapping means callers see the exception the target method threw, not the
            // reflection wrapper.
            throw e.getCause();
        }
        TypedArray obtainStyledAttributes = (TypedArray) styledResult;
        try {
            // When the attribute is absent, 100 is used and passed to MenuType.MENU.fromMenuId
            // like any other id.
            int menuId = obtainStyledAttributes.getInt(ResourceIds6.styleable.PaycoMainTitleView_paycoTitleMenu, 100);
            // Only -1 is mapped directly to NONE; every other value, including the default 100, is
            // resolved by fromMenuId.
            this.menu = menuId == -1 ? MenuType.MENU.NONE : MenuType.MENU.fromMenuId(menuId);
        } catch (Exception e) {
            // On any exception while reading the menu, a log tag is built from a table-mixed key
            // and the error is logged. Construction then goes on with menu still null.
            short tagKey = (short) (KeyTable.getIntValue() ^ 0xcb2);
            short tagStep = (short) (KeyTable.getIntValue() ^ 0x2ab9);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short tableValue = ShortTable.values[tagLength % ShortTable.values.length];
                int mixed = tagLength * tagStep + tagKey;
                // Each position mixes a ShortTable entry, picked by cycling through the table by
                // index, with position times step plus key; the result is subtracted from the code
                // point's value.
                tagChars[tagLength] = codec.encode(decoded - (tableValue ^ mixed));
                tagLength++;
            }
            ErrorLogger.logError(new String(tagChars, 0, tagLength), e.getMessage(), e);
        } finally {
            // Runs whether the read succeeded or threw, so the TypedArray is recycled exactly once
            // before the constructor continues.
            obtainStyledAttributes.recycle();
        }

        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        this.rootView = inflate(getContext(), ResourceIds6.layout.payco_main_title_view, this);
        // Each child is found by id; an id missing from the layout gives null, and the later
        // setTooltipText or setOnClickListener calls on that field would fail.
        this.titleTextView = (TextView) this.rootView.findViewById(ResourceIds6.id.title_text_view);
        this.addShortcutButton = this.rootView.findViewById(ResourceIds6.id.add_shortcut_button);
        this.walletButton = this.rootView.findViewById(ResourceIds6.id.wallet_button);
        this.benefitNotificationButton = this.rootView.findViewById(ResourceIds6.id.benefit_notification_button);
        this.notificationButton = this.rootView.findViewById(ResourceIds6.id.notification_button);
        this.myButton = this.rootView.findViewById(ResourceIds6.id.payco_my_button);
        this.searchButton = this.rootView.findViewById(ResourceIds6.id.search_button);
        this.settingsButton = this.rootView.findViewById(ResourceIds6.id.setting_button);
        this.benefitBadgeCounterView = (HomeBadgeCounterView) this.rootView.findViewById(ResourceIds6.id.benefit_badge_counter_view);
        this.badgeCounterView = (HomeBadgeCounterView) this.rootView.findViewById(ResourceIds6.id.badge_counter_view);

        // Tooltip texts are loaded through reflection with decoded class and method names
        View view = this.walletButton;
        Context walletContext = getContext();
        int walletTextId = ResourceIds6.string.payco_main_title_view_wallet;
        // The class name for the wallet tooltip comes from ByteUtils2 with two SeedSource-derived
        // keys.
        Class<?> cls = Class.forName(ByteUtils2.decodeWithKey("",
                (short) (SeedSource.getValue() ^ 0x6d0), (short) (SeedSource.getValue() ^ 0x3e95)));
        Class<?>[] clsArr = {int.class};
        Object[] objArr = {walletTextId};
        short walletMethodKey = (short) (SeedProvider3.getValue() ^ 0xffff85cc);
        int[] walletMethodChars = new int["".length()];
        CodePointIterator walletMethodIterator = new CodePointIterator("");
        int walletMethodLength = 0;
        while (walletMethodIterator.hasNext()) {
            int codePoint = walletMethodIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The shift here is the key XORed with the position, not added to it.
            walletMethodChars[walletMethodLength] = codec.encode(codec.decode(codePoint) - (walletMethodKey ^ walletMethodLength));
            walletMethodLength++;
        }
        Method method = cls.getMethod(new String(walletMethodChars, 0, walletMethodLength), clsArr);
        Object walletText;
        try {
            method.setAccessible(true);
            // The resource id is boxed into objArr, and reflection unboxes it to match the int
            // parameter.
            walletText = method.invoke(walletContext, objArr);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A result that is not a String fails with ClassCastException; a null result passes the
        // cast.
        TooltipCompat.setTooltipText(view, (String) walletText);

        View benefitView = this.benefitNotificationButton;
        Context benefitContext = getContext();
        int benefitTextId = ResourceIds6.string.payco_main_title_view_benefit_notification;
        // The benefit tooltip builds both its class name and its method name with inline loops,
        // each with a different key.
        short benefitClassKey = (short) (SeedSource.getValue() ^ 0x7908);
        short benefitClassOffset = (short) (SeedSource.getValue() ^ 0x38a);
        int[] benefitClassChars = new int["".length()];
        CodePointIterator benefitClassIterator = new CodePointIterator("");
        int benefitClassLength = 0;
        while (benefitClassIterator.hasNext()) {
            int codePoint = benefitClassIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Key plus position plus offset is added to the code point's value.
            benefitClassChars[benefitClassLength] = codec.encode(benefitClassKey + benefitClassLength + decoded + benefitClassOffset);
            benefitClassLength++;
        }
        Class<?> cls2 = Class.forName(new String(benefitClassChars, 0, benefitClassLength));
        Class<?>[] clsArr3 = {int.class};
        Object[] objArr3 = {benefitTextId};
        short benefitMethodKey = (short) (SeedSource.getValue() ^ 0x6529);
        int[] benefitMethodChars = new int["".length()];
        CodePointIterator benefitMethodIterator = new CodePointIterator("");
        int benefitMethodLength = 0;
        while (benefitMethodIterator.hasNext()) {
            int codePoint = benefitMethodIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableValue = ShortTable.values[benefitMethodLength % ShortTable.values.length];
            int mixed = benefitMethodKey + benefitMethodLength;
            // Unlike the tag loop, the table entry is XORed with key plus position, not with
            // position times a step.
            benefitMethodChars[benefitMethodLength] = codec.encode(decoded - (tableValue ^ mixed));
            benefitMethodLength++;
        }
        Method method2 = cls2.getMethod(new String(benefitMethodChars, 0, benefitMethodLength), clsArr3);
        Object benefitText;
        try {
            method2.setAccessible(true);
            benefitText = method2.invoke(benefitContext, objArr3);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TooltipCompat.setTooltipText(benefitView, (String) benefitText);

        View notificationView = this.notificationButton;
        Context notificationContext = getContext();
        int notificationTextId = ResourceIds6.string.payco_main_title_view_notification;
        // The notification tooltip gets both names from helper decoders keyed from SeedHolder,
        // with no inline loop.
        Class<?> cls3 = Class.forName(StringDecoderM.decodeStringB("",
                (short) (SeedHolder.getValue() ^ 0x4d1a), (short) (SeedHolder.getValue() ^ 0x2bb0)));
        Class<?>[] clsArr4 = {int.class};
        Object[] objArr5 = {notificationTextId};
        Method method3 = cls3.getMethod(ByteUtils4.decodeText("", (short) (SeedHolder.getValue() ^ 0x1096)), clsArr4);
        Object notificationText;
        try {
            method3.setAccessible(true);
            notificationText = method3.invoke(notificationContext, objArr5);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TooltipCompat.setTooltipText(notificationView, (String) notificationText);

        View myView = this.myButton;
        Context myContext = getContext();
        int myTextId = ResourceIds6.string.payco_main_title_view_my;
        // The class name for the "my" button comes from ShiftStrategy with a SecureSeed key; the
        // method name is keyed from SeedHolder instead.
        Class<?> cls4 = Class.forName(ShiftStrategy.decodeWithShift("", (short) (SecureSeed.getValue() ^ 0x7df1)));
        Class<?>[] clsArr5 = {int.class};
        Object[] objArr7 = {myTextId};
        Method method4 = cls4.getMethod(AppUtils2.decodeWithKey("", (short) (SeedHolder.getValue() ^ 0x6043)), clsArr5);
        Object myText;
        try {
            method4.setAccessible(true);
            myText = method4.invoke(myContext, objArr7);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TooltipCompat.setTooltipText(myView, (String) myText);

        View view2 = this.searchButton;
        Context searchContext = getContext();
        int searchTextId = ResourceIds6.string.payco_main_title_view_search;
        short searchClassKey = (short) (SeedSource.getValue() ^ 0x2517);
        short searchClassStep = (short) (SeedSource.getValue() ^ 0x6f7);
        int[] searchClassChars = new int["".length()];
        CodePointIterator searchClassIterator = new CodePointIterator("");
        int searchClassLength = 0;
        while (searchClassIterator.hasNext()) {
            int codePoint = searchClassIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The position is multiplied by the step before the XOR with the key, so the shift
            // changes with each character.
            int mixed = searchClassLength * searchClassStep;
            searchClassChars[searchClassLength] = codec.encode(decoded - (searchClassKey ^ mixed));
            searchClassLength++;
        }
        Class<?> cls5 = Class.forName(new String(searchClassChars, 0, searchClassLength));
        Class<?>[] clsArr6 = {int.class};
        Object[] objArr9 = {searchTextId};
        short searchMethodKey = (short) (KeyTable.getIntValue() ^ 0x71a8);
        short searchMethodOffset = (short) (KeyTable.getIntValue() ^ 0x87d);
        int[] searchMethodChars = new int["".length()];
        CodePointIterator searchMethodIterator = new CodePointIterator("");
        int searchMethodLength = 0;
        while (searchMethodIterator.hasNext()) {
            int codePoint = searchMethodIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Both the key-plus-position term and the offset are subtracted, the reverse of the
            // attribute-set loop, which added its offset.
            searchMethodChars[searchMethodLength] = codec.encode(codec.decode(codePoint) - (searchMethodKey + searchMethodLength) - searchMethodOffset);
            searchMethodLength++;
        }
        Method method5 = cls5.getMethod(new String(searchMethodChars, 0, searchMethodLength), clsArr6);
        Object searchText;
        try {
            method5.setAccessible(true);
            searchText = method5.invoke(searchContext, objArr9);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TooltipCompat.setTooltipText(view2, (String) searchText);

        View view3 = this.settingsButton;
        Context settingsContext = getContext();
        int settingsTextId = ResourceIds6.string.payco_main_title_view_settings;
        short settingsClassKey = (short) (SeedHolder.getValue() ^ 0x64fb);
        int[] settingsClassChars = new int["".length()];
        CodePointIterator settingsClassIterator = new CodePointIterator("");
        int settingsClassLength = 0;
        while (settingsClassIterator.hasNext()) {
            int codePoint = settingsClassIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key XORed with the position is added to the code point's value.
            settingsClassChars[settingsClassLength] = codec.encode((settingsClassKey ^ settingsClassLength) + codec.decode(codePoint));
            settingsClassLength++;
        }
        Class<?> cls6 = Class.forName(new String(settingsClassChars, 0, settingsClassLength));
        Class<?>[] clsArr8 = {int.class};
        Object[] objArr11 = {settingsTextId};
        short settingsMethodKey = (short) (SeedGenerator.cachedInt() ^ 0xffffca7b);
        int[] settingsMethodChars = new int["".length()];
        CodePointIterator settingsMethodIterator = new CodePointIterator("");
        int settingsMethodLength = 0;
        while (settingsMethodIterator.hasNext()) {
            int codePoint = settingsMethodIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableValue = ShortTable.values[settingsMethodLength % ShortTable.values.length];
            // The key is counted twice plus the position, then XORed with the cycling table entry,
            // and the result is added to the code point's value.
            int mixed = settingsMethodKey + settingsMethodKey + settingsMethodLength;
            settingsMethodChars[settingsMethodLength] = codec.encode((tableValue ^ mixed) + decoded);
            settingsMethodLength++;
        }
        Method method6 = cls6.getMethod(new String(settingsMethodChars, 0, settingsMethodLength), clsArr8);
        Object settingsText;
        try {
            method6.setAccessible(true);
            settingsText = method6.invoke(settingsContext, objArr11);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TooltipCompat.setTooltipText(view3, (String) settingsText);

        // Listeners are attached last, after the tooltips are set. Each gets a reference to this
        // view, and what they do on a click is defined in their own classes.
        this.addShortcutButton.setOnClickListener(new TitleViewAddShortcutListener(this));
        this.walletButton.setOnClickListener(new TitleWalletClickListener(this));
        this.benefitNotificationButton.setOnClickListener(new TitleViewClickListener2(this));
        this.notificationButton.setOnClickListener(new TitleViewClickListener(this));
        this.myButton.setOnClickListener(new TitleViewClickListener3(this));
        this.searchButton.setOnClickListener(new TitleSearchClickHandler(this));
        this.settingsButton.setOnClickListener(new PaycoMainTitleClickListener(this));
    }

    /**
     * Rebuilds the visible state from the fields: label, button visibility, badges and
     * accessibility delegates. Each setter and onAttachedToWindow calls it, and it runs the
     * reflection lookups again on every call for a menu with a label.
     */
    private void refreshTitleAndBadges() {
        try {
            // If inflation or any lookup left one of these four views null, the whole refresh is
            // skipped quietly and nothing changes on screen.
            if (this.rootView != null && this.titleTextView != null && this.benefitBadgeCounterView != null && this.badgeCounterView != null) {
                MenuType.MENU currentMenu = this.menu;
                // For null or NONE, the else branch shows the stored title and leaves every
                // button's visibility as it was.
                if (currentMenu != null && currentMenu != MenuType.MENU.NONE) {
                    // The menu label replaces the title; it is loaded through reflection with decoded names
                    switch (this.menu) {
                        case COUPON: {
                            Context context = getContext();
                            int textId = ResourceIds6.string.payco_main_v5_bottom_navigation_coupon;
                            short classKey = (short) (SecureSeed.getValue() ^ 0x49f5);
                            short classStep = (short) (SecureSeed.getValue() ^ 0x566c);
                            int[] classChars = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                int mixed = classLength * classStep;
                                // The position is multiplied by the step and then XORed with the
                                // key before being subtracted from the code point's value.
                                classChars[classLength] = codec.encode(decoded - (mixed ^ classKey));
                                classLength++;
                            }
                            Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                            Class<?>[] clsArr = {int.class};
                            Object[] objArr = {textId};
                            Method method = cls.getMethod(PayloadCodec.decodeString("",
                                    (short) (KeyTable.getIntValue() ^ 0x63a1),
                                    (short) (KeyTable.getIntValue() ^ 0x1f03)), clsArr);
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(context, objArr);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Storing the label in the field means getTitle returns the menu
                            // label, not the last string given to setTitle.
                            this.title = (String) label;
                            break;
                        }
                        case LIFE: {
                            Context context = getContext();
                            int textId = ResourceIds6.string.payco_main_v5_bottom_navigation_life;
                            Class<?> cls = Class.forName(ShiftStrategy.decodeWithShift("",
                                    (short) (KeyTable.getIntValue() ^ 0x28d5)));
                            Class<?>[] clsArr = {int.class};
                            Object[] objArr = {textId};
                            short methodKey = (short) (SeedSource.getValue() ^ 0x6ac8);
                            int[] methodChars = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                int mixed = methodKey + methodKey + methodLength;
                                // Twice the key plus the position is added to the code point's
                                // value, with no subtraction.
                                methodChars[methodLength] = codec.encode(mixed + decoded);
                                methodLength++;
                            }
                            Method method = cls.getMethod(new String(methodChars, 0, methodLength), clsArr);
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(context, objArr);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            this.title = (String) label;
                            break;
                        }
                        case FINANCE: {
                            Context context = getContext();
                            int textId = ResourceIds6.string.payco_main_v5_bottom_navigation_finance;
                            short classKey = (short) (SeedSource.getValue() ^ 0x26d4);
                            Class<?> cls = Class.forName(StringDecoderM.decodeStringB("",
                                    classKey, (short) (SeedSource.getValue() ^ 0x4ae4)));
                            Class<?>[] clsArr = {int.class};
                            Object[] objArr = {textId};
                            short methodKey = (short) (SeedSource.getValue() ^ 0x7b0f);
                            int[] methodChars = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Key plus position is subtracted from the code point's value.
                                methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodLength));
                                methodLength++;
                            }
                            Method method = cls.getMethod(new String(methodChars, 0, methodLength), clsArr);
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(context, objArr);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            this.title = (String) label;
                            break;
                        }
                        case MORE_SERVICE: {
                            Context context = getContext();
                            int textId = ResourceIds6.string.payco_main_v5_bottom_navigation_more_services;
                            short classKey = (short) (KeyTable.getIntValue() ^ 0x6d43);
                            short classOffset = (short) (KeyTable.getIntValue() ^ 0x6f6c);
                            int[] classChars = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                // Key, position and offset are all added to the code point's
                                // value.
                                classChars[classLength] = codec.encode(classKey + classLength + decoded + classOffset);
                                classLength++;
                            }
                            Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                            Class<?>[] clsArr = {int.class};
                            Object[] objArr = {textId};
                            Method method = cls.getMethod(ShiftStrategy.decodeWithKeyB("",
                                    (short) (SeedProvider3.getValue() ^ -23453)), clsArr);
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(context, objArr);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            this.title = (String) label;
                            break;
                        }
                        case PAYMENT: {
                            Context context = getContext();
                            int textId = ResourceIds6.string.payco_main_v5_bottom_navigation_payment;
                            Class<?> cls = Class.forName(ByteUtils2.decodeWithKey("",
                                    (short) (SeedProvider3.getValue() ^ -5360),
                                    (short) (SeedProvider3.getValue() ^ -648)));
                            Class<?>[] clsArr = {int.class};
                            Object[] objArr = {textId};
                            short methodKey = (short) (SecureSeed.getValue() ^ 0x6ff0);
                            int[] methodChars = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The position XORed with the key is subtracted from the code
                                // point's value.
                                methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodLength ^ methodKey));
                                methodLength++;
                            }
                            Method method = cls.getMethod(new String(methodChars, 0, methodLength), clsArr);
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(context, objArr);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            this.title = (String) label;
                            break;
                        }
                        case POINT: {
                            Context context = getContext();
                            int textId = ResourceIds6.string.payco_main_v5_bottom_navigation_point;
                            short classKey = (short) (SeedProviderT.getValue() ^ 0xffffb28a);
                            Class<?> cls = Class.forName(StringDecoderM.decodeStringA("",
                                    classKey, (short) (SeedProviderT.getValue() ^ 0xffffe55d)));
                            Class<?>[] clsArr = {int.class};
                            Object[] objArr = {textId};
                            Method method = cls.getMethod(PayloadParser.decodeStringA("",
                                    (short) (KeyTable.getIntValue() ^ 0x1183),
                                    (short) (KeyTable.getIntValue() ^ 0x1fb5)), clsArr);
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(context, objArr);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            this.title = (String) label;
                            break;
                        }
                        case CAMPUS: {
                            Context context = getContext();
                            int textId = ResourceIds6.string.payco_main_v5_bottom_navigation_campus;
                            Class<?> cls = Class.forName(ByteUtils2.decodeWithKeyA("",
                                    (short) (SeedHolder.getValue() ^ 0x35f8)));
                            Class<?>[] clsArr = {int.class};
                            Object[] objArr = {textId};
                            short methodKey = (short) (SeedHolder.getValue() ^ 0x6200);
                            short methodOffset = (short) (SeedHolder.getValue() ^ 0x6d20);
                            int[] methodChars = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The key plus position is subtracted and the offset then added
                                // back.
                                methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodLength) + methodOffset);
                                methodLength++;
                            }
                            Method method = cls.getMethod(new String(methodChars, 0, methodLength), clsArr);
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(context, objArr);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            this.title = (String) label;
                            break;
                        }
                        case BIZ_WELFARE: {
                            Context context = getContext();
                            int textId = ResourceIds6.string.payco_main_v5_bottom_navigation_biz_welfare;
                            // Both names for this case come from single-key helpers: TextDecoder
                            // for the class and StringDecoder2 for the method.
                            Class<?> cls = Class.forName(TextDecoder.decodeText("",
                                    (short) (SeedSource.getValue() ^ 0x5bde)));
                            Class<?>[] clsArr = {int.class};
                            Object[] objArr = {textId};
                            Method method = cls.getMethod(StringDecoder2.decode("",
                                    (short) (SeedProvider3.getValue() ^ 0xffff919f)), clsArr);
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(context, objArr);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            this.title = (String) label;
                            break;
                        }
                        default:
                            // A menu not listed above gets an empty title, and the visibility
                            // switch below then hides all seven buttons.
                            this.title = "";
                            break;
                    }
                    this.titleTextView.setText(this.title);
                    // The title is marked as an accessibility heading each time it is set, on both
                    // branches.
                    ViewCompat.setAccessibilityHeading(this.titleTextView, true);
                    // Each menu maps to a fixed set of visible buttons. For example, PAYMENT shows
                    // add-shortcut, wallet, notification and my, and hides benefit, search and
                    // settings.
                    switch (this.menu) {
                        // These four menus share one layout: benefit, notification and my are
                        // shown; shortcut, wallet, search and settings are hidden.
                        case COUPON:
                        case LIFE:
                        case FINANCE:
                        case POINT:
                            ViewVisibility.setVisible(this.addShortcutButton, false);
                            ViewVisibility.setVisible(this.walletButton, false);
                            ViewVisibility.setVisible(this.benefitNotificationButton, true);
                            ViewVisibility.setVisible(this.notificationButton, true);
                            ViewVisibility.setVisible(this.myButton, true);
                            ViewVisibility.setVisible(this.searchButton, false);
                            ViewVisibility.setVisible(this.settingsButton, false);
                            break;
                        // MORE_SERVICE is the only menu that shows search and settings, and it
                        // hides both notification buttons.
                        case MORE_SERVICE:
                            ViewVisibility.setVisible(this.addShortcutButton, false);
                            ViewVisibility.setVisible(this.walletButton, false);
                            ViewVisibility.setVisible(this.benefitNotificationButton, false);
                            ViewVisibility.setVisible(this.notificationButton, false);
                            ViewVisibility.setVisible(this.myButton, true);
                            ViewVisibility.setVisible(this.searchButton, true);
                            ViewVisibility.setVisible(this.settingsButton, true);
                            break;
                        case PAYMENT:
                            ViewVisibility.setVisible(this.addShortcutButton, true);
                            ViewVisibility.setVisible(this.walletButton, true);
                            ViewVisibility.setVisible(this.benefitNotificationButton, false);
                            ViewVisibility.setVisible(this.notificationButton, true);
                            ViewVisibility.setVisible(this.myButton, true);
                            ViewVisibility.setVisible(this.searchButton, false);
                            ViewVisibility.setVisible(this.settingsButton, false);
                            break;
                        case CAMPUS:
                            ViewVisibility.setVisible(this.addShortcutButton, false);
                            ViewVisibility.setVisible(this.walletButton, false);
                            ViewVisibility.setVisible(this.benefitNotificationButton, false);
                            ViewVisibility.setVisible(this.notificationButton, true);
                            ViewVisibility.setVisible(this.myButton, true);
                            ViewVisibility.setVisible(this.searchButton, false);
                            ViewVisibility.setVisible(this.settingsButton, false);
                            // falls through
                        case BIZ_WELFARE:
                            // CAMPUS falls into this case and gets the same seven values again, so
                            // both menus end up with only notification and my visible.
                            ViewVisibility.setVisible(this.addShortcutButton, false);
                            ViewVisibility.setVisible(this.walletButton, false);
                            ViewVisibility.setVisible(this.benefitNotificationButton, false);
                            ViewVisibility.setVisible(this.notificationButton, true);
                            ViewVisibility.setVisible(this.myButton, true);
                            ViewVisibility.setVisible(this.searchButton, false);
                            ViewVisibility.setVisible(this.settingsButton, false);
                            break;
                        // Any other menu, including NONE if reached, hides all seven buttons.
                        default:
                            ViewVisibility.setVisible(this.addShortcutButton, false);
                            ViewVisibility.setVisible(this.walletButton, false);
                            ViewVisibility.setVisible(this.benefitNotificationButton, false);
                            ViewVisibility.setVisible(this.notificationButton, false);
                            ViewVisibility.setVisible(this.myButton, false);
                            ViewVisibility.setVisible(this.searchButton, false);
                            ViewVisibility.setVisible(this.settingsButton, false);
                            break;
                    }
                } else {
                    // The title is shown as stored, so setTitle only changes the visible text
                    // while menu is null or NONE.
                    this.titleTextView.setText(this.title);
                    ViewCompat.setAccessibilityHeading(this.titleTextView, true);
                }
                // Example: a count of 3 makes the badge visible (0) and shows 3; a count of 0 or
                // -2 makes it invisible (4) with count 0, so it keeps its space in the layout.
                if (this.notificationCount > 0) {
                    this.badgeCounterView.setVisibility(0);
                    this.badgeCounterView.setBadgeCount(this.notificationCount);
                } else {
                    this.badgeCounterView.setVisibility(4);
                    this.badgeCounterView.setBadgeCount(0);
                }
                // The benefit badge follows the same rule with benefitNotificationCount, whether
                // or not its button is currently visible.
                if (this.benefitNotificationCount > 0) {
                    this.benefitBadgeCounterView.setVisibility(0);
                    this.benefitBadgeCounterView.setBadgeCount(this.benefitNotificationCount);
                } else {
                    this.benefitBadgeCounterView.setVisibility(4);
                    this.benefitBadgeCounterView.setBadgeCount(0);
                }
                // Gives both notification buttons badge delegates built from the counts just
                // applied.
                updateAccessibilityDelegates();
                // One delegate instance is shared by the five buttons without badges, and it
                // replaces any delegate set on them before.
                RoleButtonAccessibilityDelegate roleButtonAccessibilityDelegate = new RoleButtonAccessibilityDelegate();
                if (this.addShortcutButton != null) {
                    ViewCompat.setAccessibilityDelegate(this.addShortcutButton, roleButtonAccessibilityDelegate);
                }
                if (this.walletButton != null) {
                    ViewCompat.setAccessibilityDelegate(this.walletButton, roleButtonAccessibilityDelegate);
                }
                if (this.searchButton != null) {
                    ViewCompat.setAccessibilityDelegate(this.searchButton, roleButtonAccessibilityDelegate);
                }
                if (this.settingsButton != null) {
                    ViewCompat.setAccessibilityDelegate(this.settingsButton, roleButtonAccessibilityDelegate);
                }
                if (this.myButton != null) {
                    ViewCompat.setAccessibilityDelegate(this.myButton, roleButtonAccessibilityDelegate);
                }
                // Runs the badge delegate setup again after the role delegates; it only touches
                // the two notification buttons, so the shared delegate stays on the other five.
                updateAccessibilityDelegates();
            }
        } catch (Throwable t) {
            // Any Throwable from the reflection calls is rethrown unchanged through sneakyThrow,
            // so this method needs no throws clause and the exception keeps its own type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets badge-count accessibility delegates on the benefit notification and notification buttons.
     */
    private void updateAccessibilityDelegates() {
        // Each call creates new delegates holding the count as read now, so a later count change
        // needs another call before accessibility reflects it.
        if (this.benefitNotificationButton != null) {
            ViewCompat.setAccessibilityDelegate(this.benefitNotificationButton, new BadgeAccessibilityDelegate(getBenefitNotificationCount()));
        }
        if (this.notificationButton != null) {
            ViewCompat.setAccessibilityDelegate(this.notificationButton, new BadgeAccessibilityDelegate(getNotificationCount()));
        }
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshing on attach applies the menu read in the constructor, since the constructor
        // itself never refreshes.
        refreshTitleAndBadges();
    }

    public MenuType.MENU getPaycoMenu() {
        return this.menu;
    }

    /**
     * Refreshes at once, so the label and button layout follow the new menu as soon as the four
     * guarded views exist; passing null behaves like NONE.
     */
    public void setPaycoMenu(MenuType.MENU menu) {
        this.menu = menu;
        refreshTitleAndBadges();
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        // The new text shows only while menu is null or NONE; otherwise the refresh replaces it
        // with the menu label.
        this.title = str;
        refreshTitleAndBadges();
    }

    public int getNotificationCount() {
        return this.notificationCount;
    }

    public void setNotificationCount(int i) {
        // Each single-count setter runs a full refresh, including the reflection lookup of the
        // menu label.
        this.notificationCount = i;
        refreshTitleAndBadges();
    }

    public int getBenefitNotificationCount() {
        return this.benefitNotificationCount;
    }

    public void setBenefitNotificationCount(int i) {
        this.benefitNotificationCount = i;
        refreshTitleAndBadges();
    }

    /**
     * Sets both counts before one refresh, so the screen never shows one count updated and the
     * other stale.
     */
    public void setNotificationCounts(int i, int i2) {
        this.notificationCount = i;
        this.benefitNotificationCount = i2;
        refreshTitleAndBadges();
    }

    /**
     * 리스너 추가 메소드
     */
    public void setPaycoMainTitleViewListener(TitleTargetListener mainTitleViewListener) {
        // Only stores the listener; nothing is redrawn.
        this.mainTitleViewListener = mainTitleViewListener;
    }

    public TitleTargetListener getPaycoMainTitleViewListener() {
        return this.mainTitleViewListener;
    }

    /**
     * Public entry that sends a numeric action code and arguments to the private router.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchAction(code, args);
    }

    // Routes an action code to the matching getter, setter or refresh
    private Object dispatchAction(int code, Object... args) {
        // The code is reduced modulo a value derived from SeedGenerator before matching, and
        // Java's remainder keeps the sign of code, so a negative code can only hit the default.
        // Cases 1–5 return values and 6–11 call setters, which need the right boxed types in args,
        // or they throw ClassCastException or ArrayIndexOutOfBoundsException.
        switch (code % (0x586c8949 ^ SeedGenerator.cachedInt())) {
            case 1:
                return getBenefitNotificationCount();
            case 2:
                return getNotificationCount();
            case 3:
                return getPaycoMainTitleViewListener();
            case 4:
                return getPaycoMenu();
            case 5:
                return getTitle();
            case 6:
                setBenefitNotificationCount((Integer) args[0]);
                return null;
            case 7:
                setNotificationCount((Integer) args[0]);
                return null;
            case 8:
                setNotificationCounts((Integer) args[0], (Integer) args[1]);
                return null;
            case 9:
                setPaycoMainTitleViewListener((TitleTargetListener) args[0]);
                return null;
            case 10:
                setPaycoMenu((MenuType.MENU) args[0]);
                return null;
            case 11:
                setTitle((String) args[0]);
                return null;
            case 16:
                updateAccessibilityDelegates();
                return null;
            case 17:
                refreshTitleAndBadges();
                return null;
            case 18:
                onAttachedToWindow();
                return null;
            // Unmatched codes, including 12 to 15, do nothing and return null, the same result as
            // every setter case.
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
