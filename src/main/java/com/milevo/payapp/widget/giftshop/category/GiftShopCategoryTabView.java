/*
 * Shows one gift shop category as a tab with an image and a name, with the name set bold while
 * selected. Setting a category stores it and runs the static refresh, which writes the name and
 * asks ImageLoader to fill the image from the category's URL. The same refresh runs on attach.
 * Setting selection first updates the framework state. When a category is bound, it then logs a
 * debug line with the selection and category name and switches the typeface. Public methods
 * forward action codes to dispatch branches chosen by the remainder after dividing by a
 * DispatchKey-derived value.
 */
package com.milevo.payapp.widget.giftshop.category;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.giftshop.GiftShopCategory;

import app.ui.CharCodec;
import app.ui.DispatchKey;
import app.ui.DualKeyDecoder;
import app.ui.ImageLoader;
import app.ui.KeyTable;
import app.ui.PairedKeyDecoder;
import com.milevo.payapp.R;
import app.ui.SaltProvider;
import app.ui.ShortTable;
import app.ui.StringCursor;

public class GiftShopCategoryTabView extends LinearLayout {
    public static final String DECODED_VALUE;
    public GiftShopCategory category;
    public View rootView;
    /**
     * Inflation in the initializer sets rootView before the two lookups below use it.
     */
    public ImageView categoryImageView = (ImageView) (rootView = inflate(getContext(), R.layout.gift_shop_category_tab_view, this))
            .findViewById(R.id.category_image_view);
    public TextView categoryNameTextView = (TextView) rootView.findViewById(R.id.category_name_text_view);
    public View bottomBorderView = rootView.findViewById(R.id.bottom_border);

    static {
        // Builds DECODED_VALUE once, at class load, from a fixed mask and a seed.
        int mask = (0x6e84e22c | 0x11aef30c) & (~1854202412 | ~296678156);
        int keyMask = ~2133487160 & mask | ~mask & 0x7f2a6e38;
        int seed = SaltProvider.getSeedInt();
        short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            int sum = key;
            int carry = key;
            // Doubles the key with the XOR carry technique before adding the key and the position.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = sum + key + pos;
            while (offset != 0) {
                int partial = total ^ offset;
                offset = (total & offset) << 1;
                total = partial;
            }
            codes[pos] = codec.fromOffset(total);
            pos++;
        }
        DECODED_VALUE = new String(codes, 0, pos);
    }

    public GiftShopCategoryTabView(Context context) {
        this(context, null);
    }

    public GiftShopCategoryTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopCategoryTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static entry to the refresh branch, shared by category binding and attach.
     */
    public static void refresh(GiftShopCategoryTabView view) {
        dispatchStatic(982536, view);
    }

    private Object dispatch(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchKey.getKey())) {
            case 1:
                // Replacing the category redraws the name and image at once.
                category = (GiftShopCategory) args[0];
                refresh(this);
                break;
            case 7:
                // The framework's attach handling runs before the refresh.
                super.onAttachedToWindow();
                refresh(this);
                break;
            case 8:
                {
                    boolean selected = (Boolean) args[0];
                    super.setSelected(selected);
                    // Without a category, only the framework's selected state changes: nothing is
                    // logged and the typeface stays as it was.
                    if (category == null) {
                        break;
                    }
                    int seed;
                    int seed1;
                    // The message joins a prefix, the selection flag, a separator and the category
                    // name.
                    StringBuilder builder = new StringBuilder(DualKeyDecoder.decode("",
                            (short) (~-30840 & (seed = DispatchKey.getKey()) | ~seed & ~0x7877),
                            (short) (~-6955 & (seed1 = DispatchKey.getKey()) | ~seed1 & ~0x1b2a))).append(selected);
                    int seed2 = SaltProvider.getSeedInt();
                    int seed3 = SaltProvider.getSeedInt();
                    String message = builder.append(PairedKeyDecoder.decode("", (short) (~11701 & seed2 | ~seed2 & 0x2db5),
                            (short) ((seed3 | 0x5e6c) & (~seed3 | ~24172)))).append(category.mCategoryName).toString();
                    int seed4 = KeyTable.getSeedInt();
                    short key = (short) (~-24502 & seed4 | ~seed4 & ~0x5fb5);
                    int seed5 = KeyTable.getSeedInt();
                    short step = (short) ((seed5 | 0xffffeb82) & (~seed5 | ~-5246));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // The modulo wraps the table index, so strings longer than the table reuse
                        // its values.
                        short tableValue = ShortTable.values[pos % ShortTable.values.length];
                        int sum = pos * step;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Subtracts the table value XORed with pos * step + key.
                        codes[pos] = codec.fromOffset(offset - ((tableValue | sum) & (~tableValue | ~sum)));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = pos ^ increment;
                            increment = (pos & increment) << 1;
                            pos = partial;
                        }
                    }
                    // The built string is the log tag and the joined message is the text.
                    Log.d(new String(codes, 0, pos), message);
                    TextView nameView = categoryNameTextView;
                    if (nameView == null) {
                        break;
                    }
                    // Bold for the selected tab, normal otherwise
                    if (selected) {
                        // Style 1 is Typeface.BOLD and 0 is NORMAL. A null family picks the
                        // default typeface in that style.
                        nameView.setTypeface(null, 1);
                        break;
                    }
                    nameView.setTypeface(null, 0);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchKey.getKey())) {
            case 6:
                {
                    GiftShopCategoryTabView view = (GiftShopCategoryTabView) args[0];
                    // Refresh silently does nothing unless the root, image view, name view and
                    // category are all present.
                    if (view.rootView != null && view.categoryImageView != null) {
                        TextView nameView = view.categoryNameTextView;
                        if (nameView != null) {
                            GiftShopCategory category = view.category;
                            if (category != null) {
                                nameView.setText(category.mCategoryName);
                                // Loads through the application instance as context, not the
                                // view's own context.
                                ImageLoader.getInstance().loadImage(PaycoApplication.instance, view.categoryImageView, view.category.mCategoryImgUrl);
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(266867);
    }

    public void setCategory(GiftShopCategory category) {
        dispatch(1043181, category);
    }

    @Override
    public void setSelected(boolean selected) {
        dispatch(655028, selected);
    }

    /**
     * Lets other classes run any dispatch branch by raw action code.
     */
    public Object invokeMethod(int action, Object... args) {
        return dispatch(action, args);
    }
}
