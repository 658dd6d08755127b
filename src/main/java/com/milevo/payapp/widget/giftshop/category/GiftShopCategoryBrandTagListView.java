/*
 * Builds a horizontally scrolling block of brand tags packed into rows, sized against the screen
 * width. Setting a brand list stores it and rebuilds everything. One item view is created per
 * brand, and its measured width is added to a running row width. When the running width reaches
 * twice the screen width, the row is closed and the tag starts a new row. The screen width comes
 * from a WindowManager returned by a method invoked reflectively on the Context. Every tag shares
 * one click listener built with this view, and the brand-select listener is only stored and
 * returned here.
 */
package com.milevo.payapp.widget.giftshop.category;
import app.ui.Logger2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;

import app.ui.BrandTagClickListener;
import app.ui.CharCodec;
import app.ui.DispatchKey;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.BrandSelectListener2;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SaltProvider;
import app.ui.SecureSeed;
import app.ui.StringCursor;
import app.ui.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GiftShopCategoryBrandTagListView extends HorizontalScrollView {
    public BrandSelectListener2 brandTagViewListener;
    /**
     * A single listener instance holding this view; the rebuild attaches it to every tag.
     */
    public final View.OnClickListener tagClickListener = new BrandTagClickListener(this);
    public View rootView;
    /**
     * Inflates in the field initializer, so tagContainer exists before the constructors run.
     */
    public LinearLayout tagContainer = (LinearLayout) (rootView = inflate(getContext(),
            R.layout.gift_shop_category_brand_tag_list_view, this)).findViewById(R.id.tag_item_view_container);
    /**
     * Holds tag views in the same order as brands; replaced on each rebuild.
     */
    public List<GiftShopCategoryBrandTagItemView> tagItemViews = new ArrayList<>();
    /**
     * The list given to setGiftShopBrandList is kept by reference. Later edits by the caller
     * change this list but not the tags until the next rebuild.
     */
    public List<SelectableGiftShopBrand> brands = new ArrayList<>();

    public GiftShopCategoryBrandTagListView(Context context) {
        this(context, null);
    }

    public GiftShopCategoryBrandTagListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopCategoryBrandTagListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private LinearLayout createRowLayout() {
        return (LinearLayout) dispatch(1031058);
    }

    private Object dispatch(int action, Object... args) {
        try {
            Object result = null;
            // Action codes outside the listed cases return null. Any throwable from a branch is
            // rethrown unchecked by the outer catch.
            switch (action % (0x586c8949 ^ DispatchKey.getKey())) {
                case 2:
                    result = brandTagViewListener;
                    break;
                case 4:
                    brandTagViewListener = (BrandSelectListener2) args[0];
                    break;
                case 8:
                    {
                        // Orientation 0 is horizontal, and -2 is WRAP_CONTENT for both width and
                        // height.
                        LinearLayout row = new LinearLayout(getContext());
                        result = row;
                        row.setOrientation(0);
                        row.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                        break;
                    }
                case 9:
                    {
                        // Screen width read through a WindowManager obtained reflectively
                        Context context = getContext();
                        // Each of the four loops below builds a string one code point at a time,
                        // from a short key and the character's position. Together they give the
                        // argument, the class name, the parameter type name and the method name
                        // for the reflective call.
                        int seed = SecureSeed.getSeedInt();
                        short argumentKey = (short) ((seed | 0x196e) & (~seed | ~6510));
                        int[] argumentCodes = new int["".length()];
                        StringCursor argumentCursor = new StringCursor("");
                        int argumentPos = 0;
                        while (argumentCursor.hasNext()) {
                            int codePoint = argumentCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            int sum = argumentKey;
                            int carry = argumentKey;
                            // Adds carry into sum using only XOR, AND and shift. For sum 5 and
                            // carry 3, the values go (6,2), then (4,4), then (0,8), then (8,0),
                            // ending with 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int posCarry = argumentPos;
                            while (posCarry != 0) {
                                int partial = sum ^ posCarry;
                                posCarry = (sum & posCarry) << 1;
                                sum = partial;
                            }
                            // (sum & offset) + (sum | offset) equals sum + offset.
                            argumentCodes[argumentPos] = codec.fromOffset((sum & offset) + (sum | offset));
                            argumentPos++;
                        }
                        String argument = new String(argumentCodes, 0, argumentPos);
                        int classSeed = RandomGenerator.getSeedInt();
                        short classKey = (short) ((classSeed | 0xffffc066) & (~classSeed | ~-16282));
                        int stepSeed = RandomGenerator.getSeedInt();
                        short classStep = (short) ((stepSeed | 0xffffaf3d) & (~stepSeed | ~-20675));
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classPos = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            int step = classPos * classStep;
                            classCodes[classPos] = codec.fromOffset(offset - (~classKey & step | ~step & classKey));
                            // (pos & 1) + (pos | 1) equals pos + 1. For pos 2 this is 0 + 3 = 3.
                            classPos = (classPos & 1) + (classPos | 1);
                        }
                        // If the built name does not resolve, the ClassNotFoundException escapes
                        // through the outer catch.
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classPos));
                        Class<?>[] parameterTypes = new Class[1];
                        int typeSeed = RandomGenerator.getSeedInt();
                        short typeKey = (short) ((typeSeed | 0xffffa44f) & (~typeSeed | ~-23473));
                        int typeSaltSeed = RandomGenerator.getSeedInt();
                        short typeSalt = (short) (~-8344 & typeSaltSeed | ~typeSaltSeed & ~0x2097);
                        int[] typeCodes = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typePos = 0;
                        while (typeCursor.hasNext()) {
                            int codePoint = typeCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            int sum = typeKey;
                            int carry = typePos;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The loop below adds 1 to typePos with the same XOR carry technique.
                            typeCodes[typePos] = codec.fromOffset(offset - sum - typeSalt);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = typePos ^ increment;
                                increment = (typePos & increment) << 1;
                                typePos = partial;
                            }
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typePos));
                        Object[] arguments = {argument};
                        int methodSeed = SaltProvider.getSeedInt();
                        short methodKey = (short) (~11835 & methodSeed | ~methodSeed & 0x2e3b);
                        int[] methodCodes = new int[""
                                .length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodPos = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            // XORs the key with the position, then adds it to the offset.
                            int mixed = (methodKey | methodPos) & (~methodKey | ~methodPos);
                            methodCodes[methodPos] = codec.fromOffset((mixed & offset) + (mixed | offset));
                            methodPos++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodPos), parameterTypes);
                        Object service;
                        try {
                            method.setAccessible(true);
                            service = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so callers see the exception the
                            // invoked method threw.
                            throw e.getCause();
                        }
                        WindowManager manager = (WindowManager) service;
                        DisplayMetrics metrics = new DisplayMetrics();
                        // With a null manager, metrics stay at their defaults. The width is then
                        // 0, and every tag in the rebuild starts a new row.
                        if (manager != null) {
                            manager.getDefaultDisplay().getMetrics(metrics);
                        }
                        result = metrics.widthPixels;
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave this method without being declared.
            throw sneakyThrow(thrown);
        }
    }

    private int getScreenWidth() {
        return (Integer) dispatch(376039);
    }

    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchKey.getKey())) {
            case 10:
                {
                    GiftShopCategoryBrandTagListView view = (GiftShopCategoryBrandTagListView) args[0];
                    // If the views or the brand list are missing, the rebuild is skipped entirely
                    // and any existing tags stay on screen.
                    if (view.rootView != null && view.tagContainer != null && view.brands != null) {
                        List<GiftShopCategoryBrandTagItemView> list = view.tagItemViews;
                        if (list != null) {
                            list.clear();
                        }
                        view.tagContainer.removeAllViews();
                        view.tagItemViews = new ArrayList<>();
                        int size = view.brands.size();
                        // A row may span up to two screen widths, because the strip scrolls
                        // horizontally.
                        int maxRowWidth = view.getScreenWidth() * 2;
                        LinearLayout row = view.createRowLayout();
                        int rowWidth = 0;
                        for (int position = 0; position < size; position++) {
                            GiftShopCategoryBrandTagItemView itemView = new GiftShopCategoryBrandTagItemView(view.getContext(),
                                    position, view.brands.get(position));
                            view.tagItemViews.add(itemView);
                            int width = itemView.measureTagWidth();
                            // Adds width into rowWidth with the XOR carry technique.
                            while (width != 0) {
                                int partial = rowWidth ^ width;
                                width = (rowWidth & width) << 1;
                                rowWidth = partial;
                            }
                            // The row that is about to close is pinned to exactly the limit width
                            // instead of wrapping its content.
                            if (rowWidth >= maxRowWidth) {
                                int expandedWidth = view.getScreenWidth() * 2;
                                row.setLayoutParams(new LinearLayout.LayoutParams(expandedWidth, -2));
                            }
                            // Example with a 1080 px screen, giving a limit of 2160. Tags of 900,
                            // 900 and 500 px bring the running width to 1800 and then 2300. The
                            // third tag, at 2300, closes the first row and starts the next one,
                            // and the running width resets to 500.
                            if (rowWidth < maxRowWidth) {
                                row.addView(itemView);
                            } else {
                                // Row is full: close it and start a new one with this tag
                                int seed;
                                // Builds a debug message containing the overflowing width and the
                                // limit, then logs it.
                                StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                                        (short) (~-16795 & (seed = KeyTable.getSeedInt()) | ~seed & ~0x419a))).append(rowWidth);
                                short key = (short) (SaltProvider.getSeedInt() ^ 0x7a97);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int offset = codec.toOffset(codePoint);
                                    int sum = (key & key) + (key | key);
                                    int carry = pos;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codes[pos] = codec.fromOffset(offset - sum);
                                    pos = (pos & 1) + (pos | 1);
                                }
                                String message = builder.append(new String(codes, 0, pos)).append(maxRowWidth).toString();
                                int logSeed = SaltProvider.getSeedInt();
                                Logger2.debug(LabelDecoder.decode("", (short) (~20566 & logSeed | ~logSeed & 0x5056)), message);
                                view.tagContainer.addView(row);
                                row = view.createRowLayout();
                                row.addView(itemView);
                                // Re-measures the tag so the new row's running width counts only
                                // this tag.
                                rowWidth = itemView.measureTagWidth();
                            }
                            // (size & ~0) + (-1 | size) equals size - 1, so the open row is added
                            // after the last tag. For size 3, this happens at position 2. An empty
                            // list adds no row.
                            if (position == (size & ~0) + (0xffffffff | size)) {
                                view.tagContainer.addView(row);
                            }
                        }
                        int itemCount = view.tagItemViews.size();
                        // The position step equals position + 1.
                        for (int position = 0; position < itemCount; position = (position & 1) + (position | 1)) {
                            view.tagItemViews.get(position).setOnClickListener(view.tagClickListener);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Static entry point for the rebuild branch of dispatchStatic.
     */
    public static void rebuildTags(GiftShopCategoryBrandTagListView view) {
        dispatchStatic(885500, view);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<SelectableGiftShopBrand> getGiftShopBrandList() {
        return brands;
    }

    public BrandSelectListener2 getOnBrandTagViewListener() {
        return (BrandSelectListener2) dispatch(630762);
    }

    public void setGiftShopBrandList(List<SelectableGiftShopBrand> list) {
        brands = list;
        // Rebuilds immediately. A null list makes the rebuild a no-op and leaves the old tags in
        // place.
        rebuildTags(this);
    }

    public void setOnBrandTagViewListener(BrandSelectListener2 listener) {
        dispatch(388164, listener);
    }

    public Object invokeMethod(int action, Object... args) {
        return dispatch(action, args);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through unchecked. The
        // declared return type lets callers write throw.
        throw (T) thrown;
    }
}
