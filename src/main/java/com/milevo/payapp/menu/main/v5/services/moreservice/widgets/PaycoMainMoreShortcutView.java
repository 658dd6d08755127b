/*
 * Shows a grid of shortcuts under an optional menu header; the menu kind comes from an XML
 * attribute. The constructor reads that attribute, inflates the layout, finds its children and
 * installs a two-column grid whose adapter starts with an empty list. Later work runs through
 * dispatchAction. Its store branches keep the navigator or the shortcut list and then refresh. The
 * refresh shows or hides the header and pushes the current listener and list into the adapter.
 * Attaching to a window also refreshes, so values set before attachment reach the adapter.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.PaycoMainShortcut;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ResourceIds;
import app.ui.Logger2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.MainNavigator;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.AnimationUtil;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;
import app.ui.MenuType;
import app.ui.ShortcutAdapter;

public class PaycoMainMoreShortcutView extends FrameLayout {
    /**
     * Null until set; the refresh hands it to the adapter as it is.
     */
    public List<PaycoMainShortcut> shortcutList;
    /**
     * Kept when the attribute is -1 or when reading it throws.
     */
    public MenuType.MORE_VIEW_MENU moreViewMenu = MenuType.MORE_VIEW_MENU.NONE;
    /**
     * Created once by the grid setup and reused afterwards.
     */
    public ShortcutAdapter shortcutAdapter;
    public View root;
    public View menuLayout;
    public ImageView menuImage;
    public TextView menuNameText;
    public RecyclerView shortcutRecyclerView;
    public MainNavigator paycoMainMoreServiceListener;

    public static final int SPAN_COUNT = 2;
    public static final String DECODED_TEXT;

    // Decodes the obfuscated constant at class load.
    static {
        int key = KeyProvider2.key();
        short s = (short) IntMath2.combine(SeedProviderJK.seed(), ~245681758 & key | ~key & 0xea4ce5e);
        int[] is = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            is[i] = codec.encode(StringDecoderD.mix(StringDecoder2.add(StringDecoderD.mix(s, s), i), value));
            // Increments i by bitwise addition.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        DECODED_TEXT = new String(is, 0, i);
    }

    /**
     * Requests the refresh branch of dispatchAction; it is called after each store and on attach.
     */
    private void refreshContent(){
        dispatchAction(483850);
    }



    public PaycoMainMoreShortcutView(Context context) {
        this(context, null);
    }

    public PaycoMainMoreShortcutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMainMoreShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The TypedArray must be recycled once read; the finally block does this even when parsing
        // fails.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.PaycoMainMoreShortcutView);
        try {
            // Index 0 is the styleable's first attribute. When the attribute is absent, the
            // default 100 goes to fromMoreViewMenuId; an explicit -1 selects NONE.
            int moreSrcMenuType = attributes.getInt(0, 100);
            if (moreSrcMenuType == -1) {
                this.moreViewMenu = MenuType.MORE_VIEW_MENU.NONE;
            } else {
                this.moreViewMenu = MenuType.MORE_VIEW_MENU.fromMoreViewMenuId(moreSrcMenuType);
            }
        } catch (Exception e) {
            // A failure is logged with its message, and moreViewMenu keeps its NONE default.
            Logger2.log(StringDecoder.decode("",
                    (short) IntMath2.combine(SeedProviderJK.seed(), 8708), (short) (SeedProviderJK.seed() ^ 0x149f)), e.getMessage(), e);
        } finally {
            attributes.recycle();
        }

        // Inflation comes after attribute parsing, so moreViewMenu is known before the adapter is
        // built below.
        this.root = inflate(getContext(), 2131494874, this);
        this.menuLayout = this.root.findViewById(2131303548);
        this.menuImage = this.root.findViewById(2131303552);
        this.menuNameText = this.root.findViewById(2131303563);
        this.shortcutRecyclerView = this.root.findViewById(2131302401);

        // Needs shortcutRecyclerView, so it must come after the lookups above.
        setupRecycler();
    }

    /**
     * Requests the grid setup branch; the refresh also calls it if the adapter is still missing.
     */
    private void setupRecycler(){
        dispatchAction(552969);
    }

    // Routes each call by its code modulo a runtime key.
    private Object dispatchAction(int i, Object... objArr) {
        Object obj = null;
        // The divisor is computed at run time from SeedProviderKq, so which branch each constant
        // reaches depends on that seed; unmatched codes return null.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 1:
                return this.paycoMainMoreServiceListener;
            case 2:
                return this.shortcutList;
            case 3:
                this.paycoMainMoreServiceListener = (MainNavigator) objArr[0];
                refreshContent();
                break;
            case 4:
                // An unchecked cast of os[0]; the element types are not verified here.
                this.shortcutList = (List) objArr[0];
                refreshContent();
                break;
            case 9:
                // Two columns. Each run of this branch installs a new layout manager, replacing
                // any previous one.
                this.shortcutRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // The adapter is built only once, with an empty list and the menu kind as it
                // stands at that moment.
                if (this.shortcutAdapter == null) {
                    this.shortcutAdapter = new ShortcutAdapter(getContext(), new ArrayList(), this.moreViewMenu);
                }
                this.shortcutRecyclerView.setAdapter(this.shortcutAdapter);
                break;
            case 10:
                if (!(this.root == null || this.menuLayout == null || this.menuImage == null || this.menuNameText == null || this.shortcutRecyclerView == null)) {
                    // NONE, FIXED_SERVICE and ETC_SERVICE get no header; any other menu supplies
                    // its own icon and name.
                    if (this.moreViewMenu == MenuType.MORE_VIEW_MENU.NONE || this.moreViewMenu == MenuType.MORE_VIEW_MENU.FIXED_SERVICE || this.moreViewMenu == MenuType.MORE_VIEW_MENU.ETC_SERVICE) {
                        AnimationUtil.setVisible(this.menuLayout, false);
                    } else {
                        AnimationUtil.setVisible(this.menuLayout, true);
                        this.menuImage.setImageResource(this.moreViewMenu.getIconDrawableResId());
                        this.menuNameText.setText(this.moreViewMenu.getMoreViewMenuServiceName());
                    }
                    // Makes sure the adapter exists before its fields are written below.
                    if (this.shortcutAdapter == null) {
                        setupRecycler();
                    }
                    // The adapter's listener and list are replaced by direct field writes, and
                    // notifyDataSetChanged then rebinds every item. A null list is passed through
                    // unchanged.
                    this.shortcutAdapter.listener = this.paycoMainMoreServiceListener;
                    this.shortcutAdapter.shortcutList = this.shortcutList;
                    this.shortcutAdapter.notifyDataSetChanged();
                }
                break;
            case 11:
                // Platform attach runs first, then a refresh, so values stored earlier are bound.
                super.onAttachedToWindow();
                refreshContent();
                break;
        }
        return obj;
    }

    /**
     * Public entry that forwards any code and arguments to dispatchAction.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }

    @Override
    public void onAttachedToWindow() {
        dispatchAction(284171);
    }


    public void setPaycoMainMoreServiceListener(MainNavigator paycoMainMoreServiceListener) {
        dispatchAction(552963, paycoMainMoreServiceListener);
    }

    /**
     * Hands the list to dispatchAction as its first argument; the view holds the same list object,
     * not a copy.
     */
    public void setPaycoMainShortcutList(List<PaycoMainShortcut> list) {
        dispatchAction(122884, list);
    }

    public MainNavigator getListener() {
        return (MainNavigator) dispatchAction(76801);
    }

    public List<PaycoMainShortcut> getShortcutList() {
        return (List) dispatchAction(476162);
    }
}
