/*
 * Shows one bottom-navigation menu entry as a Lottie icon above a text label, and recolors the
 * label when the selection changes. The constructor reads color, label, selection and menu-kind
 * attributes from XML, then inflates the child layout and keeps references to the icon and label
 * views. The accessors, refresh and the attach callback all route through dispatchState, which
 * picks a case from an integer code reduced modulo a value from KeyProvider2. The setter cases
 * that touch visible state call refresh, which updates the label, loads the menu's animation at
 * most once and schedules a MenuAnimationRunnable 250 ms later.
 */
package com.milevo.payapp.menu.main.v5.widgets.bottomsheetshortcut;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import app.AppResources5.color;
import com.milevo.payapp.R.id;
import com.milevo.payapp.R.layout;
import com.milevo.payapp.R.raw;
import com.milevo.payapp.R.styleable;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.KeyProvider2;
import app.ui.LottieLoader;
import app.ui.MenuAnimationRunnable;
import app.ui.MenuType.MENU;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProviderH;
import app.ui.SeedProviderQ;
import app.ui.StringDecoderB;
import app.ui.StringDecoderH;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * PAYCO 메인 바텀 내비 게이션 애니메이션 메뉴 뷰
 * 선택 상태가 변경되면 애니메이션을 동작시켜줍니다.
 */

public class PaycoMainBottomNavigationAnimatedMenuView extends FrameLayout {
    /**
     * Public constant built once at class load, decoded by StringDecoderR with a key derived from
     * SeedProviderH.
     */
    public static final String classTag = StringDecoderR.decode("", (short) (SeedProviderH.nextInt() ^ 0x630));

    /**
     * 메뉴 종류 값입니다.
     */
    public MENU paycoMenu;

    /**
     * 선택되지 않았을 때의 라벨 색상 값입니다.
     */
    public int normalLabelColor;

    /**
     * 선택되었을 때의 라벨 색상 값입니다.
     */
    public int selectedLabelColor;

    /**
     * 메뉴에 대한 라벨 문자열 값입니다.
     */
    public String menuLabel;

    /**
     * 메뉴 선택 상태 값입니다.
     */
    public boolean selected = false;

    /**
     * 아이콘 애니메이션 뷰입니다.
     */
    public LottieAnimationView menuIconAnimationView;

    /**
     * 뷰가 애니메이션이 1번만 돌도록 하기 위해서
     */
    public boolean animationPlayed = false;

    /**
     * 메뉴 라벨 텍스트 뷰 입니다.
     */
    public TextView menuLabelTextView;

    /**
     * 메뉴 최상위 뷰 입니다.
     */
    public View menuView;

    /**
     * Code-only construction: it passes null attributes, so every field falls back to the defaults
     * in the three-argument constructor.
     */
    public PaycoMainBottomNavigationAnimatedMenuView(Context context) throws Throwable {
        this(context, null);
    }

    public PaycoMainBottomNavigationAnimatedMenuView(
            Context context,
            AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    /**
     * Declares Throwable because any failure of the reflective lookup or call is rethrown
     * unchanged; attribute reading must finish before inflation, since refresh can only run once
     * the child views exist.
     */
    public PaycoMainBottomNavigationAnimatedMenuView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        // 인코딩된 이름으로 찾은 컨텍스트 메서드를 리플렉션으로 호출해 속성 배열을 얻습니다.
        Context viewContext = getContext();
        int[] attrsStyleable = styleable.PaycoMainBottomNavigationAnimatedMenuView;
        // The parameter types must match the target method exactly or getMethod throws
        // NoSuchMethodException; the second one is int[] to take the styleable array.
        Class<?> contextClass = Class.forName(StringDecoderH.decode("",
                (short) (SeedProvider.nextInt() ^ 0xFFFFBE4F)));
        Class<?>[] parameterTypes = {
                Class.forName(StringDecoderB.decode("", (short) (KeyProvider2.nextInt() ^ 0xffffc506))),
                int[].class};
        Object[] arguments = {attrs, attrsStyleable};
        short methodKey = (short) (SeedProviderH.nextInt() ^ 0x5a4);
        // Rebuilds the method name one code point at a time: each is mapped by its CharCodec,
        // shifted by the key plus its index, and mapped back; the array is sized to the source
        // length and the String uses only the count written.
        int[] methodChars = new int["".length()];
        CodePointIterator methodIterator = new CodePointIterator("");
        int methodLength = 0;
        while (methodIterator.hasNext()) {
            int codePoint = methodIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            methodChars[methodLength] = codec.fromCode(methodKey + methodLength + codec.toCode(codePoint));
            methodLength++;
        }
        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(viewContext, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the exception the target method itself
            // raised.
            throw e.getCause();
        }
        TypedArray ta = (TypedArray) result;

        try {
            // Colors missing from XML fall back to the payco_black and payco_red resources, so the
            // label always has a color to show.
            normalLabelColor = ta.getColor(styleable.PaycoMainBottomNavigationAnimatedMenuView_normalLabelColor, ContextCompat.getColor(this.getContext(), color.payco_black));
            selectedLabelColor = ta.getColor(styleable.PaycoMainBottomNavigationAnimatedMenuView_selectedLabelColor, ContextCompat.getColor(this.getContext(), color.payco_red));
            menuLabel = ta.getString(styleable.PaycoMainBottomNavigationAnimatedMenuView_menuLabel);
            this.selected = ta.getBoolean(styleable.PaycoMainBottomNavigationAnimatedMenuView_selected, false);
            // When the menu attribute is absent, 100 is passed to MENU.fromMenuId; an explicit -1
            // maps straight to MENU.NONE.
            final int paycoMenuId = ta.getInt(styleable.PaycoMainBottomNavigationAnimatedMenuView_paycoMenu, 100);
            if (paycoMenuId == -1) {
                this.paycoMenu = MENU.NONE;
            } else {
                this.paycoMenu = MENU.fromMenuId(paycoMenuId);
            }
        } catch(Exception e) {
            // A failure while reading attributes is logged, not thrown; fields not yet assigned
            // keep their Java defaults (0, null, false) and construction continues.
            short tagKey = (short) (SeedProvider.nextInt() ^ 0xFFFFF1AC);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Same per-code-point scheme as the method name, except the shift is three times
                // the key plus the index.
                tagChars[tagLength] = codec.fromCode(tagKey + tagKey + tagKey + tagLength + codec.toCode(codePoint));
                tagLength++;
            }
            ErrorLogger.logError(new String(tagChars, 0, tagLength), e.getMessage(), e);
        } finally {
            // Recycles the TypedArray on both the normal and the failing path, so the recycle runs
            // exactly once.
            ta.recycle();
        }

        // Inflating with this as the root attaches the layout to this view, so the returned view
        // is this view itself.
        menuView = this.inflate(getContext(), layout.payco_main_bottom_navigation_animated_menu_view, this);

        menuIconAnimationView = (LottieAnimationView)menuView.findViewById(id.menu_icon_animation_view);

        menuLabelTextView = (TextView)menuView.findViewById(id.menu_label_text_view);
    }

    public MENU getPaycoMenu() {
        return (MENU)dispatchState(1115963);
    }

    public void setPaycoMenu(MENU paycoMenu) {
        dispatchState(72787, paycoMenu);
    }

    public int getNormalLabelColor() {
        return (int)dispatchState(1018922);
    }

    public void setNormalLabelColor(int normalLabelColor) {
        dispatchState(448816, normalLabelColor);
    }

    public int getSelectedLabelColor() {
        return (int)dispatchState(545854);
    }

    public void setSelectedLabelColor(int selectedLabelColor) {
        dispatchState(715678, selectedLabelColor);
    }

    public String getMenuLabel() {
        return (String)dispatchState(994661);
    }

    public void setMenuLabel(String menuLabel) {
        dispatchState(752065, menuLabel);
    }

    @Override
    public boolean isSelected() {
        return (boolean)dispatchState(570124);
    }

    @Override
    public void setSelected(boolean selected) {
        dispatchState(739946, selected);
    }

    /**
     * Goes through the dispatcher so attach first runs the framework callback and then refreshes
     * with the attribute values.
     */
    @Override
    public void onAttachedToWindow() {
        dispatchState(230485);
    }

    private void refresh() {
        dispatchState(206223);
    }

    /**
     * Public entry to the same dispatcher; the varargs array is handed on as is, so args[0] is the
     * caller's first extra argument.
     */
    public Object dispatch(int i, final Object... args) {
        return dispatchState(i, args);
    }

    /**
     * A code that matches no case returns null, which the int and boolean getters cannot unbox.
     */
    private Object dispatchState(int i, final Object...args){
        try {
            // The divisor comes from KeyProvider2 at call time, so the case a code selects depends
            // on that provider's value.
            switch(i % (0x586c8949 ^ KeyProvider2.nextInt())){
                case 1 : return this.menuLabel;
                case 2 : return this.normalLabelColor;
                case 3 : return this.paycoMenu;
                case 4 : return this.selectedLabelColor;
                // Label, color and selection setters store the value and then refresh, so the
                // change shows at once.
                case 5 : this.menuLabel = (String) args[0];
                refresh();
                return null;
                case 6 : this.normalLabelColor = (int) args[0];
                refresh();
                return null;
                // Only stores the menu kind; the icon is chosen during a later refresh, and only
                // if no animation has played yet.
                case 7 : this.paycoMenu = (MENU) args[0];
                return null;
                case 8 : this.selectedLabelColor = (int) args[0];
                refresh();
                return null;
                case 13 :
                    // Returns early when inflation has not run, so a refresh that comes before the
                    // views exist does nothing.
                    if (menuView == null || menuIconAnimationView == null || menuLabelTextView == null) {
                        return null;
                    }
                    menuLabelTextView.setText(menuLabel);

                    // Stays 0 for MENU.NONE or any kind without a case, which skips the icon load
                    // below.
                    int menuResId = 0;

                    switch (paycoMenu) {
                        case COUPON:
                            menuResId = raw.payco_main_menu_coupon;
                            break;
                        case LIFE:
                            menuResId = raw.payco_main_menu_life;
                            break;
                        case PAYMENT:
                            menuResId = raw.payco_main_menu_payment;
                            break;
                        case FINANCE:
                            menuResId = raw.payco_main_menu_finance;
                            break;
                        case MORE_SERVICE:
                            menuResId = raw.payco_main_menu_more_service;
                            break;
                    }

                    if (menuResId > 0) {
                        // animationPlayed is only ever set to true, so the first refresh with a
                        // known menu loads and plays the icon, and later refreshes leave it alone.
                        if(!animationPlayed) {
                            LottieLoader.loadAnimationResAndPlay(
                                    this.getContext(),
                                    menuIconAnimationView,
                                    menuResId,
                                    false );
                            animationPlayed = true;
                        }
                    }

                    // isSelected re-enters the dispatcher and reads the selected field, so the
                    // color follows the latest setSelected value.
                    if (isSelected()) {
                        menuLabelTextView.setTextColor(selectedLabelColor);
                    } else {
                        menuLabelTextView.setTextColor(normalLabelColor);
                    }

                    // Captures the selection now, so the delayed runnable acts on the state at
                    // this refresh even if it changes within 250 ms.
                    final boolean selected = isSelected();

                    // 인코딩된 이름으로 찾은 핸들러 메서드를 리플렉션으로 호출해 250ms 지연된 실행을 요청합니다.
                    Handler handler = new Handler();
                    // new Handler() binds to the Looper of the calling thread, so refresh must run
                    // on a thread that has one, such as the main thread.
                    MenuAnimationRunnable animationRunnable = new MenuAnimationRunnable(this, selected);
                    short classKey = (short) (SeedProvider2.nextInt() ^ 0xFFFFFC76);
                    short classOffset = (short) (SeedProvider2.nextInt() ^ 0xffff8587);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // This decoder subtracts the key plus the index and then adds a separate
                        // offset, unlike the additive loops above.
                        int code = codec.toCode(codePoint) - (classKey + classLength);
                        classChars[classLength] = codec.fromCode(code + classOffset);
                        classLength++;
                    }
                    Class<?> handlerClass = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] parameterTypes = new Class<?>[2];
                    short typeKey = (short) (KeyProvider2.nextInt() ^ 0xffff855a);
                    short typeFactor = (short) (KeyProvider2.nextInt() ^ 0xFFFFF0B7);
                    int[] typeChars = new int["".length()];
                    CodePointIterator typeIterator = new CodePointIterator("");
                    int typeLength = 0;
                    while (typeIterator.hasNext()) {
                        int codePoint = typeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The shift here is the index times a factor, XORed with a key, added to
                        // each code point.
                        typeChars[typeLength] = codec.fromCode((typeLength * typeFactor ^ typeKey) + codec.toCode(codePoint));
                        typeLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    // The second parameter type is primitive long, matching the boxed 250L passed
                    // below, so the runnable runs about 250 ms later.
                    parameterTypes[1] = long.class;
                    Object[] arguments = {animationRunnable, 250L};
                    Method method = handlerClass.getMethod(StringDecoderN.decode("",
                            (short) (SeedProviderQ.nextInt() ^ 0xFFFFA535),
                            (short) (SeedProviderQ.nextInt() ^ 0xFFFFDFB5)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return null;
                // Reads the field directly; the overridden isSelected dispatches here instead of
                // asking the framework.
                case 14 : return this.selected;
                // The framework attach logic runs first, then the first refresh shows the
                // attribute values.
                case 15 : super.onAttachedToWindow();
                refresh();
                return null;
                // Overrides the framework selection setter: the value lives only in this class's
                // field and the label color follows it through refresh.
                case 16 : this.selected = (boolean) args[0];
                refresh();
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows any failure, checked ones included, without wrapping, so callers such as
            // the getters see the original exception.
            throw sneakyThrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던집니다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
