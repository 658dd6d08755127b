/*
 * Shows a dropdown menu of query conditions as a full-screen, transparent, undimmed dialog
 * fragment placed by left and top margins. Two static show methods pack their parameters into an
 * arguments Bundle under keys decoded at run time and show a new instance, either with a selection
 * listener or with a target fragment and request code. When the view is created the arguments are
 * read back, the popup layout is inflated, and each non-empty item string becomes one horizontal
 * row of an optional icon plus text tokens. Every overridden method routes a numeric code through
 * dispatchInstance or dispatchStatic, where a seed-derived remainder chooses the case.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.StringTokenizer;

/**
 * Extends FullScreenDialog; codes that no case here handles go on to its dispatch.
 */
public class QueryCondMenuFragment extends FullScreenDialog
{
    /**
     * Read from the arguments with default -1; only the value 0 switches rows to the wider
     * padding.
     */
    public int positionMode = -1;
    /**
     * Pixel offsets copied onto the scroll view's RelativeLayout params; both default to 0.
     */
    public int marginLeft = 0;
    public int marginTop = 0;
    /**
     * Minimum width of the row container in pixels; the arguments default it to 100.
     */
    public int minWidth = 0;
    /**
     * Rows whose index is below this count sum their heights into the scroll area's height; 0
     * keeps the layout's own height.
     */
    public int headerCount = 0;
    /**
     * The entry at this index is drawn selected, and rows before it add to totalHeight; the
     * arguments default it to -1, which selects nothing.
     */
    public int selectedIndex = 0;
    /**
     * Running sum of the heights of built rows that come before selectedIndex.
     */
    public int totalHeight = 0;
    /**
     * Style resource for the item text; -1 keeps the built-in 15dip grey style.
     */
    public int textStyleRes = -1;
    /**
     * When true, each row's first token is spent on an icon slot instead of text.
     */
    public boolean showIcons = false;
    /**
     * One string per row, split on separator characters into tokens; empty entries add no row but
     * keep their index.
     */
    public String[] items;
    /**
     * Both are looked up from the inflated layout before any row is built into contentLayout.
     */
    public ScrollView scrollView;
    public LinearLayout contentLayout;
    /**
     * Set by the listener-taking show path, on the instance rather than in the arguments.
     */
    public OnSelectionListener listener;

    // 定数
    public static final String keyRequestCode;
    public static final String keyItems;
    public static final String keyMarginLeft;
    public static final String keyGravity;
    public static final String keyShowIcons;
    public static final String keyTextSize;
    public static final String keySelectedIndex;
    public static final String keyTitle;
    public static final String keyMarginTop;
    public static final String keyItemNames;

    // イベントリスナー
    public View.OnClickListener itemClickListener = new SelectionClickListener(this);

    static {
        // 定数文字列を実行時に復号する
        int requestCodeMask = 0x746cf60c ^ 0x583b4f67;
        // Single-key decode: the key is SecureSeed.value() XOR a mask mixed from requestCodeMask
        // and fixed constants, and the (short) cast keeps only its low 16 bits.
        keyRequestCode = StringDecoder.decode("",
                (short) (SecureSeed.value() ^ (~-743935137 & requestCodeMask | ~requestCodeMask & 0xd3a8735f)));
        {
            // Inline decode: base comes from SaltSource.value(), step from the MaskSource-derived
            // mask XOR SaltSource.value(), and the loop below rewrites the source string one
            // character at a time.
            int mask = MaskSource.value() ^ 0x1f2d827a;
            short base = (short) (SaltSource.value() ^ (~769715926 & 0x2de0dca2 | ~769711266 & 0x2de0eed6));
            short step = (short) (mask ^ SaltSource.value());
            // codes is sized to the source length; n counts what was written, and only the first n
            // entries become the string.
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int n = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                // codeOf yields an int that is shifted, and charOf maps the shifted int to the
                // value stored in codes.
                CharCodec codec = CharCodec.forChar(ch);
                // Shift: subtract base + n, then add step. With base 3 and step 1, code 100 at n 2
                // becomes 100 - 5 + 1 = 96.
                codes[n] = codec.charOf(codec.codeOf(ch) - (base + n) + step);
                n++;
            }
            // The int[] constructor treats entries as code points; a value outside the valid range
            // throws IllegalArgumentException.
            keyItems = new String(codes, 0, n);
        }
        {
            // Masks are folded from constant pairs with AND, OR and NOT before being XORed with
            // MaskSource.value().
            int mixed = (0xcb68107 | 0x42dc74fc) & (~213287175 | ~1121744124);
            int stepMask = ~-1865804754 & 0x6f35fb49 | ~1865808713 & 0x90ca142e;
            short base = (short) (MaskSource.value() ^ (~-1315628028 & mixed | ~mixed & 0xb1951c04));
            short step = (short) (stepMask ^ MaskSource.value());
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int n = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                // The offset is (n * step) XOR base, added to the code; step 2, base 5 and n 3
                // give 6 ^ 5 = 3.
                codes[n] = codec.charOf(((n * step) ^ base) + code);
                n++;
            }
            keyMarginLeft = new String(codes, 0, n);
        }
        {
            int mixed = 0x75fbcd92 ^ 0x6f96d54c;
            int firstMask = (mixed | 0xe5929a3d) & (~mixed | ~-443377091);
            int mix = MixSource.value();
            int secondMask = (0x4a5706d1 ^ 0xfcb41c08) ^ mix;
            // keyGravity uses a two-key decoder; both keys XOR SecureSeed.value() with masks, so a
            // different seed yields a different key string.
            keyGravity = TextDecoder.decode("", (short) (firstMask ^ SecureSeed.value()),
                    (short) (SecureSeed.value() ^ secondMask));
        }
        {
            int firstMask = KeySource.value() ^ 0x526ad8d1;
            int secondMask = (0x51ba7e00 | 0xae45d05f) & (~1371176448 | ~-1371156385);
            // base and step both come from SecureSeed.value(), XORed with a KeySource-derived mask
            // and a constant mask.
            short base = (short) (SecureSeed.value() ^ firstMask);
            short step = (short) (SecureSeed.value() ^ secondMask);
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int n = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                // Since + binds tighter than ^, the cycled KeyTable entry is XORed with base +
                // base + n * step, and the code is then added; KeyTable.values must be non-empty
                // for the modulo.
                codes[n] = codec.charOf((KeyTable.values[n % KeyTable.values.length] ^ base + base + n * step) + code);
                n++;
            }
            keyShowIcons = new String(codes, 0, n);
        }
        {
            // Only a step here, from MaskSource.value() and a constant.
            short step = (short) (MaskSource.value() ^ (0xbf6049c ^ 0xf409f622));
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int n = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts n ^ step; with step 4 the first four characters shift down by 4, 5, 6
                // and 7.
                codes[n] = codec.charOf(codec.codeOf(ch) - (n ^ step));
                n++;
            }
            keyTextSize = new String(codes, 0, n);
        }
        {
            int firstMask = MaskSource.value() ^ (0x7886d742 ^ 0x67ab5fc6);
            int secondMask = 0x191f01c1 ^ 0x464d4669 ^ 0x5f521920;
            // Two-key decode with both keys XORed from ShiftSource.value().
            keySelectedIndex = LabelDecoder.decode("", (short) (firstMask ^ ShiftSource.value()),
                    (short) (ShiftSource.value() ^ secondMask));
        }
        // keyTitle: one key from NonceSource.value() and a mask, cut to 16 bits.
        keyTitle = KeyDecoder.decode("",
                (short) (NonceSource.value() ^ (~977478221 & 0x3a435721 | ~977491745 & 0x3a43224d)));
        {
            int offset = OffsetSource.value();
            int mixed = (0x1a7d07e | 0x43fd21f5) & (~27775102 | ~1140662773);
            int stepMask = ~-1113251649 & mixed | ~mixed & 0xbda520bf;
            // & binds before ^: the mask is (offset | constant) & (~offset | ~constant), then
            // XORed with OffsetSource.value() again.
            short base = (short) (OffsetSource.value() ^ (offset | 0x82f244fb) & (~offset | ~-2098051845));
            short step = (short) (OffsetSource.value() ^ stepMask);
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int n = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Adds base + n - step; with base 10, step 4 and n 1, code 50 becomes 57.
                codes[n] = codec.charOf(base + n + codec.codeOf(ch) - step);
                n++;
            }
            keyMarginTop = new String(codes, 0, n);
        }
        {
            int mask = OffsetSource.value() ^ 0x7d0d9a6e;
            short step = (short) (mask ^ SaltSource.value());
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int n = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts step + n; step 7 at n 2 turns code 80 into 71.
                codes[n] = codec.charOf(codec.codeOf(ch) - (step + n));
                n++;
            }
            keyItemNames = new String(codes, 0, n);
        }
    }

    /**
     * ポップアップメニュー表示
     */
    public static void showPopupMenu(
            Activity activity,
            int requestCode,
            String[] items,
            int gravity,
            int marginLeft,
            int marginTop,
            int minWidth,
            int headerCount,
            int selectedIndex,
            OnSelectionListener l) {
        // Forwards all ten arguments as one Object array; the receiving case reads them back by
        // position with casts, so order and count must stay in step with it.
        dispatchStatic(812716, activity, requestCode, items, gravity, marginLeft, marginTop,
                minWidth, headerCount, selectedIndex, l);
    }

    /**
     * ポップアップメニュー表示
     */
    public static void showPopupMenuForFragment(
            Activity activity,
            Fragment fragment,
            int requestCode,
            String[] items,
            int gravity,
            int marginLeft,
            int marginTop,
            int minWidth,
            int headerCount,
            int selectedIndex) {
        // Same packing for the target-fragment variant: ten arguments, fragment second, with no
        // selection listener.
        dispatchStatic(1188747, activity, fragment, requestCode, items,
                gravity, marginLeft, marginTop, minWidth, headerCount, selectedIndex);
    }

    @Override
    public void onStart() {
        // The onStart body runs through dispatchInstance; the case calling super.onStart() then
        // widens the window, clears its background and turns off dimming.
        dispatchInstance(121310);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        // Public entry: forwards the code and arguments unchanged to dispatchInstance.
        return dispatchInstance(method, args);
    }

    /**
     * ポップアップを閉じます。
     */
    @Override
    public void dismiss() {
        // Routed to the case that animates the menu away if it is visible and otherwise calls the
        // base dismiss.
        dispatchInstance(497338);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The case that reads inflater, container and state hands back the inflated view; the cast
        // expects a View or null.
        return (View) dispatchInstance(1055319, inflater, container, savedInstanceState);
    }

    /**
     * メニュー項目を作成します。
     */
    private void populateMenu() {
        dispatchInstance(715675);
    }

    /**
     * Returns view, which only the view-creation case assigns; every other handled case returns
     * null, and unmatched codes return the base dispatch result.
     */
    private Object dispatchInstance(int method, Object... args) {
        View view = null;
        // The divisor is 0x586c8949 XOR SecureSeed.value(), so the chosen case follows that seed;
        // a negative or zero remainder matches no case and reaches the base dispatch.
        int which = method % (0x586c8949 ^ SecureSeed.value());
        switch (which)
        {
            // Row building alone: no arguments are read and no views looked up, so scrollView,
            // contentLayout and items must already be set.
            case 5: {
                if (items == null || items.length == 0) {
                    // 表示するアイテムが無い場合（クローズする）
                    dismiss();
                }
                // ボタンサイズが画面密度の影響を受ける
                float density = getResources().getDisplayMetrics().density;
                // j is the last index; a one-entry list takes the top style because index 0 is
                // tested first.
                int j = items.length - 1;

                contentLayout.setMinimumWidth(minWidth);

                int i = 0;// メニュー項目index
                int scrollHeight = 0;// スクロールエリアの高さ
                // i walks every entry, empty ones included, so tags and top/bottom styling follow
                // positions in items rather than visible rows.
                while (i < items.length) {
                    String itemValue = items[i];
                    if (!TextUtils.isEmpty(itemValue)) {
                        // 区切り文字を復号する
                        String seps;
                        {
                            // Separator characters are decoded anew for each non-empty entry, with
                            // step from KeySource.value() and a shift of 3 * step + n.
                            short step = (short) (KeySource.value() ^ 0x24f5);
                            int[] codes = new int["".length()];
                            CharIterator chars = new CharIterator("");
                            int n = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.charOf(codec.codeOf(ch) - (step + step + step + n));
                                n++;
                            }
                            seps = new String(codes, 0, n);
                        }
                        // StringTokenizer skips empty tokens, so repeated separators make no blank
                        // text; an entry of only separators still adds a row with no children.
                        StringTokenizer tokenizer = new StringTokenizer(itemValue, seps);

                        LinearLayout menuItem = new LinearLayout(getActivity());
                        menuItem.setOrientation(LinearLayout.HORIZONTAL);
                        // The entry's index rides on the tag, and all rows share
                        // itemClickListener.
                        menuItem.setTag(Integer.valueOf(i));
                        menuItem.setOnClickListener(itemClickListener);

                        // h is the height for every text view in this row and for the scroll and
                        // selection sums.
                        int h;
                        // 位置に応じて背景と高さを設定する
                        if (i == 0) {
                            menuItem.setBackgroundResource(R.drawable.bt_dropdown_tp);
                            h = getResources().getDimensionPixelSize(
                                    R.dimen.popup_menu_item_h_top);
                        } else if (i == j) {
                            menuItem.setBackgroundResource(R.drawable.bt_dropdown_dn);
                            h = getResources().getDimensionPixelSize(
                                    R.dimen.popup_menu_item_h_bottom);
                        } else {
                            menuItem.setBackgroundResource(R.drawable.bt_dropdown_md);
                            h = getResources().getDimensionPixelSize(
                                    R.dimen.popup_menu_item_h_middle);
                        }
                        // アイコンを配置する
                        if (showIcons && tokenizer.hasMoreTokens()) {
                            // Consumed here, so the first token never shows as text when icons are
                            // on.
                            String token = tokenizer.nextToken();
                            ImageView imageView = new ImageView(getActivity());
                            // The token is compared with two decoded names; on a match the image
                            // is plogo_list, otherwise the ImageView stays empty but keeps its
                            // slot.
                            if (TokenDecoder.unmask("", (short) (NonceSource.value() ^ 0x7205)).equals(token)) {
                                imageView.setImageResource(R.drawable.plogo_list);
                            } else {
                                short base = (short) (SaltSource.value() ^ 0x7325);
                                short step = (short) (SaltSource.value() ^ 0x1df1);
                                int[] codes = new int["".length()];
                                CharIterator chars = new CharIterator("");
                                int n = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // * binds before ^, so the shift is (n * step) ^ base,
                                    // subtracted from the code.
                                    codes[n] = codec.charOf(codec.codeOf(ch) - (n * step ^ base));
                                    n++;
                                }
                                if (new String(codes, 0, n).equals(token)) {
                                    imageView.setImageResource(R.drawable.plogo_list);
                                }
                            }

                            // 17dp icon and 9dp right gap in pixels: at density 2.0 they are 34 px
                            // and 18 px.
                            int iconSize = (int) (17.0f * density);
                            LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(iconSize, iconSize);
                            lp0.gravity = Gravity.CENTER;
                            lp0.rightMargin = (int) (9f * density);
                            menuItem.addView(imageView, lp0);
                        }

                        boolean firstText = true;
                        while (tokenizer.hasMoreTokens()) {
                            String token = tokenizer.nextToken();

                            TextView tv = new TextView(getActivity());
                            // Each text view of the selected row is marked selected, so a text
                            // appearance with state colors can show it.
                            tv.setSelected(i == selectedIndex);
                            // A style resource replaces size and color; without one, text is 15dip
                            // with the first token in opaque grey and later tokens in the same
                            // grey at alpha 0x7f.
                            if (textStyleRes != -1) {
                                tv.setTextAppearance(getActivity(), textStyleRes);
                            } else {
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                                int textColor;
                                if (firstText) {
                                    textColor = 0xff555555;
                                } else {
                                    textColor = 0x7f555555;
                                }
                                tv.setTextColor(textColor);
                            }
                            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                            tv.setText(token);

                            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, h);
                            // Tokens after the first get a 5dp gap: 15 px at density 3.0.
                            if(!firstText)
                                lp1.leftMargin = (int) (5.0f * density);

                            menuItem.addView(tv, lp1);
                            firstText = false;
                        }

                        // positionMode 0 pads 23dp left and 57dp right, anything else 17dp and
                        // 27.5dp; at density 2.0 mode 0 gives 46 px and 114 px.
                        int padLeft;
                        if (positionMode == 0) {
                            padLeft = 23;
                        } else {
                            padLeft = 17;
                        }
                        int paddingLeft = (int) (padLeft * density);
                        menuItem.setPadding(paddingLeft, 0, (int) ((positionMode == 0 ? 57.0 : 27.5) * density), 0);
                        contentLayout.addView(menuItem);
                        // スクロールエリアの高さを算出
                        if (i < headerCount) {
                            // Example: headerCount 2 with heights 60 and 48 gives a 108 px scroll
                            // area; later rows are reached by scrolling.
                            scrollHeight += h;
                        }
                        if (i < selectedIndex) {
                            // Adds to the field without resetting it; with selectedIndex -1 or 0
                            // nothing is added.
                            totalHeight += h;
                        }
                    }
                    i++;
                }

                // The cast needs the scroll view inside a RelativeLayout; with null params the
                // margins and height are not applied.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                if (params != null) {
                    params.leftMargin = marginLeft;
                    params.topMargin = marginTop;
                    if (scrollHeight > 0) {
                        params.height = scrollHeight;
                    }
                }

                // アニメーションを開始する
                scrollView.setVisibility(View.VISIBLE);
                // Visibility is set before the show animation because the hide path checks it to
                // choose between animating and closing at once.
                scrollView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.query_cond_menu_show));
                // 縦方向の配置を完了したのを契機にスクロールさせる
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
                break;
            }
            case 8:
                // VISIBLE means the menu is on screen: it is hidden and the hide animation plays
                // with a HideAnimationListener given this fragment; otherwise the base dismiss
                // closes the dialog immediately.
                if (scrollView.getVisibility() == View.VISIBLE) {
                    // GONE comes first, so a second dismiss while the animation runs sees it
                    // hidden and goes straight to the base dismiss.
                    scrollView.setVisibility(View.GONE);

                    Animation a0 = AnimationUtils.loadAnimation(getActivity(),
                            R.anim.query_cond_menu_hide);
                    a0.setAnimationListener(new HideAnimationListener(this));
                    scrollView.startAnimation(a0);
                } else {
                    super.dismiss();
                }
                break;
            case 9: {
                // Arguments arrive in onCreateView's order: inflater, container, saved state.
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];

                // requestFeature must precede setting the dialog's content, so it runs before
                // anything else here.
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // attachToRoot false: the view is returned and the framework attaches it.
                view = inflater.inflate(R.layout.easy_payment_query_cond_popup_menu, container, false);

                // A tap on the background frame outside the menu goes to
                // DialogDismissClickListener with this fragment.
                view.findViewById(R.id.frame_bg).setOnClickListener(new DialogDismissClickListener(this));

                // With no arguments every field keeps its declared value, and items stays null.
                Bundle arguments = getArguments();
                if (arguments != null) {
                    // 引数のキーを復号して値を取得する
                    String positionKey;
                    {
                        // Key decode: subtract base + n, then step; base 2, step 1, code 70 at n 3
                        // gives 70 - 5 - 1 = 64.
                        short base = (short) (KeySource.value() ^ 0x1020);
                        short step = (short) (KeySource.value() ^ 0x7e2e);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int n = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.charOf(codec.codeOf(ch) - (base + n) - step);
                            n++;
                        }
                        positionKey = new String(codes, 0, n);
                    }
                    // Defaults when a key is absent: positionMode -1, both margins 0, minWidth
                    // 100, headerCount 0, selectedIndex -1, textStyleRes -1, showIcons false.
                    positionMode = arguments.getInt(positionKey, -1);

                    String marginLeftKey;
                    {
                        int mask = MaskSource.value();
                        // ~-32118 is 0x7d75, so this is (mask & 0x7d75) | (~mask & ~0x7d75), the
                        // bitwise inverse of mask ^ 0x7d75, cut to a short.
                        short step = (short) (~-32118 & mask | ~mask & ~0x7d75);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int n = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Adds step ^ n to each code.
                            codes[n] = codec.charOf((step ^ n) + codec.codeOf(ch));
                            n++;
                        }
                        marginLeftKey = new String(codes, 0, n);
                    }
                    marginLeft = arguments.getInt(marginLeftKey, 0);
                    marginTop = arguments.getInt(TokenDecoder.decode("", (short) (SaltSource.value() ^ 0x2f94)), 0);
                    int mix = MixSource.value();
                    // Pixels, defaulting to 100; the key's short uses the same inverse-XOR pattern
                    // as above, since ~-341 is 0x154.
                    minWidth = arguments.getInt(ValueDecoder.decode("", (short) (~-341 & mix | ~mix & ~0x154)), 100);
                    headerCount = arguments.getInt(SymbolDecoder.decode("", (short) (NonceSource.value() ^ 0x688e)), 0);
                    int offset = OffsetSource.value();
                    selectedIndex = arguments.getInt(StringDecoder.decode("",
                            (short) (~-25038 & offset | ~offset & ~0x61cd)), -1);
                    int firstMix = MixSource.value();
                    int secondMix = MixSource.value();
                    // The textStyleRes key comes from a two-key unmask, both keys built from
                    // MixSource.value() with that pattern.
                    textStyleRes = arguments.getInt(TextDecoder.unmask("",
                            (short) (~-22274 & firstMix | ~firstMix & ~0x5701),
                            (short) (~-19701 & secondMix | ~secondMix & ~0x4cf4)), -1);

                    String showIconsKey;
                    {
                        short base = (short) (KeySource.value() ^ 0x527a);
                        short step = (short) (KeySource.value() ^ 0xedb);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int n = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The offset (n * step) ^ base is added to each code.
                            codes[n] = codec.charOf(((n * step) ^ base) + codec.codeOf(ch));
                            n++;
                        }
                        showIconsKey = new String(codes, 0, n);
                    }
                    showIcons = arguments.getBoolean(showIconsKey, false);
                    int seed = SecureSeed.value();
                    // Stays null if the key is absent.
                    items = arguments.getStringArray(TextDecoder.decode("",
                            (short) (~-24648 & seed | ~seed & ~0x6047), (short) (SecureSeed.value() ^ 0xffffad6a)));
                }

                // Both views are looked up only after the arguments, and before any row is built
                // into them.
                scrollView = (ScrollView) view.findViewById(R.id.frame_contents);
                contentLayout = (LinearLayout) view.findViewById(R.id.frame_query_cond);

                if (items == null || items.length == 0) {
                    // 表示するアイテムが無い場合（クローズする）
                    dismiss();
                }
                // ボタンサイズが画面密度の影響を受ける
                float density = getResources().getDisplayMetrics().density;
                // Same row building as the argument-free case, now over the freshly read fields.
                int j = items.length - 1;

                contentLayout.setMinimumWidth(minWidth);

                int i = 0;// メニュー項目index
                int scrollHeight = 0;// スクロールエリアの高さ
                while (i < items.length) {
                    String itemValue = items[i];
                    if (!TextUtils.isEmpty(itemValue)) {
                        // Separators come from a two-key unmask call here, both keys XORed from
                        // KeySource.value().
                        String seps = StringDecoder.unmask("", (short) (KeySource.value() ^ 0x37a4),
                                (short) (KeySource.value() ^ 0x5507));
                        StringTokenizer tokenizer = new StringTokenizer(itemValue, seps);

                        LinearLayout menuItem = new LinearLayout(getActivity());
                        menuItem.setOrientation(LinearLayout.HORIZONTAL);
                        // The tag carries the entry index for the shared click listener.
                        menuItem.setTag(Integer.valueOf(i));
                        menuItem.setOnClickListener(itemClickListener);

                        // Top, bottom or middle dimension by index; h then sizes the row's text
                        // and the height sums.
                        int h;
                        // 位置に応じて背景と高さを設定する
                        if (i == 0) {
                            menuItem.setBackgroundResource(R.drawable.bt_dropdown_tp);
                            h = getResources().getDimensionPixelSize(
                                    R.dimen.popup_menu_item_h_top);
                        } else if (i == j) {
                            menuItem.setBackgroundResource(R.drawable.bt_dropdown_dn);
                            h = getResources().getDimensionPixelSize(
                                    R.dimen.popup_menu_item_h_bottom);
                        } else {
                            menuItem.setBackgroundResource(R.drawable.bt_dropdown_md);
                            h = getResources().getDimensionPixelSize(
                                    R.dimen.popup_menu_item_h_middle);
                        }
                        // アイコンを配置する
                        if (showIcons && tokenizer.hasMoreTokens()) {
                            // The first token becomes the icon check and is not shown as text.
                            String token = tokenizer.nextToken();
                            ImageView imageView = new ImageView(getActivity());
                            // Matching either decoded name loads plogo_list; no match leaves an
                            // empty 17dp icon slot.
                            if (WordDecoder.decode("", (short) (ShiftSource.value() ^ 0x569)).equals(token)) {
                                imageView.setImageResource(R.drawable.plogo_list);
                            } else {
                                short base = (short) (ShiftSource.value() ^ 0xe3e);
                                short step = (short) (ShiftSource.value() ^ 0x7f1b);
                                int[] codes = new int["".length()];
                                CharIterator chars = new CharIterator("");
                                int n = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // Adds base + n + step to each code.
                                    codes[n] = codec.charOf(base + n + codec.codeOf(ch) + step);
                                    n++;
                                }
                                if (new String(codes, 0, n).equals(token)) {
                                    imageView.setImageResource(R.drawable.plogo_list);
                                }
                            }

                            // Icon size and gap scale by density: 17dp and 9dp are 51 px and 27 px
                            // at density 3.0.
                            int iconSize = (int) (17.0f * density);
                            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(iconSize, iconSize);
                            lp2.gravity = Gravity.CENTER;
                            lp2.rightMargin = (int) (9f * density);
                            menuItem.addView(imageView, lp2);
                        }

                        boolean firstText = true;
                        while (tokenizer.hasMoreTokens()) {
                            String token = tokenizer.nextToken();

                            TextView tv = new TextView(getActivity());
                            // Selected state for every text view in the row whose index equals
                            // selectedIndex.
                            tv.setSelected(i == selectedIndex);
                            // An explicit style wins; otherwise 15dip text, first token opaque
                            // 0xff555555, the rest at half alpha.
                            if (textStyleRes != -1) {
                                tv.setTextAppearance(getActivity(), textStyleRes);
                            } else {
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                                int textColor;
                                if (firstText) {
                                    textColor = 0xff555555;
                                } else {
                                    textColor = 0x7f555555;
                                }
                                tv.setTextColor(textColor);
                            }
                            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                            tv.setText(token);

                            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, h);
                            // The gap goes only between tokens, never before the first.
                            if(!firstText)
                                lp3.leftMargin = (int) (5.0f * density);

                            menuItem.addView(tv, lp3);
                            firstText = false;
                        }

                        int padLeft;
                        if (positionMode == 0) {
                            padLeft = 23;
                        } else {
                            padLeft = 17;
                        }
                        int paddingLeft = (int) (padLeft * density);
                        // Right padding uses a double so 27.5dp can scale: at density 1.5 it is 41
                        // px after truncation.
                        menuItem.setPadding(paddingLeft, 0, (int) ((positionMode == 0 ? 57.0 : 27.5) * density), 0);
                        contentLayout.addView(menuItem);
                        // スクロールエリアの高さを算出
                        if (i < headerCount) {
                            // Only the first headerCount rows set the scroll area's height.
                            scrollHeight += h;
                        }
                        if (i < selectedIndex) {
                            // totalHeight keeps whatever it held before and adds the rows above
                            // the selected entry.
                            totalHeight += h;
                        }
                    }
                    i++;
                }

                // RelativeLayout params are assumed; a zero scrollHeight leaves the layout's
                // height as inflated.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                if (params != null) {
                    params.leftMargin = marginLeft;
                    params.topMargin = marginTop;
                    if (scrollHeight > 0) {
                        params.height = scrollHeight;
                    }
                }

                // アニメーションを開始する
                scrollView.setVisibility(View.VISIBLE);
                scrollView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.query_cond_menu_show));
                // 縦方向の配置を完了したのを契機にスクロールさせる
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
                break;
            }
            case 10: {
                // Base onStart first, so the dialog exists and is shown before its window is
                // changed.
                super.onStart();
                Dialog d = getDialog();
                // getDialog is null when the fragment is not shown as a dialog; then the window is
                // left alone.
                if (d != null) {
                    Window w = d.getWindow();

                    // フルスクリーンにする
                    w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // ダイアログの背景の設定
                    w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // getAttributes returns the window's own params object, so the margins and a's
                    // dim settings land in one object that setAttributes applies.
                    w.getAttributes().horizontalMargin = 0f;
                    w.getAttributes().verticalMargin = 0f;
                    WindowManager.LayoutParams a = w.getAttributes();
                    // dimAmount 0 and clearing FLAG_DIM_BEHIND together leave the screen behind
                    // the menu undimmed.
                    a.dimAmount = 0.0f;
                    // 背景の暗転を無効化
                    a.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    w.setAttributes(a);
                }
                break;
            }
            default:
                // Passes the remainder, not the original code, to the base dispatch.
                return super.dispatch(which, args);
        }
        return view;
    }

    /**
     * Static dispatcher with the same seed-derived divisor; both handled cases build, configure
     * and show a new fragment, and every path returns null.
     */
    public static Object dispatchStatic(int method, Object... args) {
        switch (method % (0x586c8949 ^ SecureSeed.value()))
        {
            case 6: {
                Activity activity = (Activity) args[0];
                // Unboxing casts: a null or non-Integer in these slots throws before any check.
                int requestCode = (Integer) args[1];
                String[] items = (String[]) args[2];
                int gravity = (Integer) args[3];
                int marginLeft = (Integer) args[4];
                int marginTop = (Integer) args[5];
                int minWidth = (Integer) args[6];
                int headerCount = (Integer) args[7];
                int selectedIndex = (Integer) args[8];
                OnSelectionListener l = (OnSelectionListener) args[9];
                // Nothing is shown without an activity and a non-empty items array.
                if (activity != null && items != null && items.length != 0) {
                    // フラグメントオブジェクト
                    QueryCondMenuFragment f = new QueryCondMenuFragment();
                    // 引数を取得するためにバンドルオブジェクト作成
                    Bundle bundle = new Bundle();

                    // Each parameter goes into the Bundle under its own decoded key.
                    bundle.putInt(NameDecoder.decode("", (short) (KeySource.value() ^ 0x4a34),
                            (short) (KeySource.value() ^ 0x1911)), requestCode);

                    String gravityKey;
                    {
                        int seed = SecureSeed.value();
                        // ~-7527 is 0x1d66, so step is the bitwise inverse of seed ^ 0x1d66, cut
                        // to a short.
                        short step = (short) (~-7527 & seed | ~seed & ~0x1d66);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int n = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code gets step ^ n added; step 8 shifts the first three by 8, 9
                            // and 10.
                            codes[n] = codec.charOf((step ^ n) + codec.codeOf(ch));
                            n++;
                        }
                        gravityKey = new String(codes, 0, n);
                    }
                    bundle.putInt(gravityKey, gravity);
                    bundle.putInt(TokenDecoder.decode("", (short) (MaskSource.value() ^ 0xfffff69f)), marginLeft);
                    int offset = OffsetSource.value();
                    // ~-513 is 0x200, the same inverse-XOR pattern on OffsetSource.value().
                    bundle.putInt(ValueDecoder.decode("", (short) (~-513 & offset | ~offset & ~0x200)), marginTop);
                    bundle.putInt(SymbolDecoder.decode("", (short) (ShiftSource.value() ^ 0x4a1f)), minWidth);
                    int headerOffset = OffsetSource.value();
                    bundle.putInt(StringDecoder.decode("",
                            (short) (~-19868 & headerOffset | ~headerOffset & ~0x4d9b)), headerCount);
                    bundle.putInt(TextDecoder.unmask("", (short) (OffsetSource.value() ^ 0xffffc446),
                            (short) (OffsetSource.value() ^ 0xffffa211)), selectedIndex);
                    bundle.putStringArray(CharDecoder.decode("", (short) (NonceSource.value() ^ 0x4d0d),
                            (short) (NonceSource.value() ^ 0x66a8)), items);
                    // Stored on the instance, not in the Bundle, so a fragment the system
                    // recreates from its arguments has no listener.
                    f.listener = l;
                    // Arguments are set before show, while the fragment is not yet added.
                    f.setArguments(bundle);
                    FragmentManager fragmentManager = activity.getFragmentManager();

                    // 表示用のタグを復号する
                    String tag;
                    {
                        short base = (short) (NonceSource.value() ^ 0x4ccc);
                        short step = (short) (NonceSource.value() ^ 0x5a67);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int n = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Subtracts the cycled KeyTable entry XOR (n * step + base); * and +
                            // bind before ^.
                            codes[n] = codec.charOf(codec.codeOf(ch)
                                    - (KeyTable.values[n % KeyTable.values.length] ^ n * step + base));
                            n++;
                        }
                        tag = new String(codes, 0, n);
                    }
                    // show adds the dialog in a transaction under the decoded tag.
                    f.show(fragmentManager, tag);
                }
                break;
            }
            case 7: {
                Activity activity = (Activity) args[0];
                Fragment fragment = (Fragment) args[1];
                int requestCode = (Integer) args[2];
                String[] items = (String[]) args[3];
                int gravity = (Integer) args[4];
                int marginLeft = (Integer) args[5];
                int marginTop = (Integer) args[6];
                int minWidth = (Integer) args[7];
                int headerCount = (Integer) args[8];
                int selectedIndex = (Integer) args[9];
                // This path needs a target fragment too; no selection listener is set.
                if (activity != null && fragment != null && items != null && items.length != 0) {
                    QueryCondMenuFragment f = new QueryCondMenuFragment();
                    // The target fragment and requestCode are kept on the instance; the same
                    // requestCode also goes into the Bundle.
                    f.setTargetFragment(fragment, requestCode);

                    // 引数
                    Bundle bundle = new Bundle();

                    bundle.putInt(StringDecoder.unmask("", (short) (NonceSource.value() ^ 0x7a4),
                            (short) (NonceSource.value() ^ 0x6042)), requestCode);
                    // gravity's key is a single-key decode from NonceSource.value().
                    bundle.putInt(WordDecoder.decode("", (short) (NonceSource.value() ^ 0x7688)), gravity);
                    bundle.putInt(LabelDecoder.decode("", (short) (ShiftSource.value() ^ 0x46ad),
                            (short) (ShiftSource.value() ^ 0x1f7)), marginLeft);

                    String marginTopKey;
                    {
                        int offset = OffsetSource.value();
                        // ~-31015 is 0x7926, so base is the inverse of offset ^ 0x7926 as a short.
                        short base = (short) (~-31015 & offset | ~offset & ~0x7926);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int n = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            short tableValue = KeyTable.values[n % KeyTable.values.length];
                            // Subtracts (base + n) XOR the table entry at n modulo the table
                            // length.
                            codes[n] = codec.charOf(codec.codeOf(ch) - ((base + n) ^ tableValue));
                            n++;
                        }
                        marginTopKey = new String(codes, 0, n);
                    }
                    bundle.putInt(marginTopKey, marginTop);
                    // minWidth's key comes from a two-key unmask on MaskSource.value().
                    bundle.putInt(CharDecoder.unmask("", (short) (MaskSource.value() ^ 0xfffff00d),
                            (short) (MaskSource.value() ^ 0xffffcf1e)), minWidth);

                    String headerCountKey;
                    {
                        short base = (short) (MixSource.value() ^ 0xffff9cdc);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int n = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Subtracts base + n: base 6 at n 2 turns code 90 into 82.
                            codes[n] = codec.charOf(codec.codeOf(ch) - (base + n));
                            n++;
                        }
                        headerCountKey = new String(codes, 0, n);
                    }
                    bundle.putInt(headerCountKey, headerCount);
                    // The selectedIndex key is a single-key unmask from SaltSource.value().
                    bundle.putInt(KeyDecoder.unmask("", (short) (SaltSource.value() ^ 0x67ec)), selectedIndex);

                    String itemsKey;
                    {
                        int offset = OffsetSource.value();
                        // ~-10742 is 0x29f5; the same inverse-XOR pattern on OffsetSource.value().
                        short base = (short) (~-10742 & offset | ~offset & ~0x29f5);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int n = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Adds 2 * base + n: base 4, n 1, code 60 gives 69.
                            codes[n] = codec.charOf(base + base + n + codec.codeOf(ch));
                            n++;
                        }
                        itemsKey = new String(codes, 0, n);
                    }
                    bundle.putStringArray(itemsKey, items);
                    f.setArguments(bundle);
                    FragmentManager fragmentManager = activity.getFragmentManager();

                    // 表示用のタグを復号する
                    String tag;
                    {
                        short base = (short) (SecureSeed.value() ^ 0xffff9fb3);
                        short step = (short) (SecureSeed.value() ^ 0xffffb647);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int n = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The product n * step is taken first, then XORed with base and
                            // subtracted from the code.
                            int scaled = n * step;
                            codes[n] = codec.charOf(codec.codeOf(ch) - (base ^ scaled));
                            n++;
                        }
                        tag = new String(codes, 0, n);
                    }
                    // Shown through the activity's FragmentManager under the decoded tag, with the
                    // target fragment already set.
                    f.show(fragmentManager, tag);
                }
                break;
            }
            default:
                // Other remainders return null without reading the arguments.
                return null;
        }
        return null;
    }

}
