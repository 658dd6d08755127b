/*
 * Lays out category tags in horizontal rows stacked vertically, wrapping to a new row when the
 * running width would reach the screen width. setCategoryList keeps the list by reference and
 * calls the static refreshCategories. That method discards the old tags and rows, gets a
 * WindowManager by reflection to read the display width, and fills rows greedily using each tag's
 * measureTagWidth. Every tag shares one itemClickListener. The listener passed to
 * setOnCategoryTagViewListener is held for getListener and dispatch.
 */
package com.milevo.payapp.widget.giftshop.brand;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevo.payapp.model.giftshop.GiftShopCategory;

import app.ui.CategoryTagClickListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.GiftShopCategoryListener;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import com.milevo.payapp.R;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderQ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderU;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GiftShopBrandCategoryTagListView extends LinearLayout {
    public View rootView;
    public GiftShopCategoryListener listener;
    public List<GiftShopCategory> categories;
    public List<GiftShopBrandCategoryTagItemView> tagViews;

    public GiftShopBrandCategoryTagListView(Context context) {
        this(context, null);
    }

    public GiftShopBrandCategoryTagListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopBrandCategoryTagListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOrientation(LinearLayout.VERTICAL);

        // refreshCategories later calls removeAllViews, which drops whatever this layout adds;
        // after that, only row layouts are children, and rootView serves as a non-null check.
        rootView = inflate(getContext(), R.layout.gift_shop_brand_category_tag_list_view, this);

        // Starting with empty lists keeps getCategories non-null and lets refreshCategories add
        // tags to tagViews without a null check.
        categories = new ArrayList<>();
        tagViews = new ArrayList<>();
    }

    public List<GiftShopCategory> getCategories() {
        return categories;
    }

    /**
     * The list is kept by reference. Passing null makes the refresh return early, so the rows
     * already on screen stay in place.
     */
    public void setCategoryList(List<GiftShopCategory> items) {
        categories = items;
        refreshCategories(this);
    }

    public void setOnCategoryTagViewListener(GiftShopCategoryListener listener) {
        this.listener = listener;
    }

    public GiftShopCategoryListener getListener() {
        return listener;
    }

    public static void refreshCategories(GiftShopBrandCategoryTagListView view) {
        if (view.rootView == null) {
            return;
        }
        if (view.categories == null) {
            return;
        }

        // Both the tag list and the child views are cleared so that they match the new categories
        // one to one.
        if (view.tagViews != null) {
            view.tagViews.clear();
        }
        view.removeAllViews();

        final int size = view.categories.size();
        Context context = view.getContext();
        WindowManager wm;
        // Looks up the window manager reflectively through encoded names.
        try {
            int serviceSeedA = SeedProviderQ.value();
            int serviceSeedB = SeedProviderQ.value();
            String serviceName = StringDecoderN.decode("", (short) ~(serviceSeedA ^ 0x75ba),
                    (short) ~(serviceSeedB ^ 0x4730));

            short classKey = (short) (KeyProvider2.value() ^ 0xffffc9fe);
            short classStep = (short) (KeyProvider2.value() ^ 0xffff8dba);
            int[] classNameCodes = new int["".length()];
            CodePointIterator classNameIterator = new CodePointIterator("");
            int classNameLength = 0;
            while (classNameIterator.hasNext()) {
                int codePoint = classNameIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classNameCodes[classNameLength] = codec.fromValue((classNameLength * classStep ^ classKey) + codec.toValue(codePoint));
                classNameLength++;
            }
            Class<?> ownerClass = Class.forName(new String(classNameCodes, 0, classNameLength));

            short paramKeyA = (short) (SeedProviderQ.value() ^ 0xffffac92);
            short paramKeyB = (short) (SeedProviderQ.value() ^ 0xffffb9bf);
            Class<?> paramType = Class.forName(StringDecoderN.decodeVariant("", paramKeyA, paramKeyB));

            short nameKey = (short) ~(KeyProvider2.value() ^ 0x332c);
            short nameStep = (short) (KeyProvider2.value() ^ 0xffffdc24);
            int[] methodNameCodes = new int["".length()];
            CodePointIterator methodNameIterator = new CodePointIterator("");
            int methodNameLength = 0;
            while (methodNameIterator.hasNext()) {
                int codePoint = methodNameIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.keys[methodNameLength % KeyTable.keys.length];
                methodNameCodes[methodNameLength] = codec.fromValue((tableKey ^ (nameKey + nameKey + methodNameLength * nameStep)) + value);
                methodNameLength++;
            }
            Method method = ownerClass.getMethod(new String(methodNameCodes, 0, methodNameLength), paramType);

            Object service;
            try {
                method.setAccessible(true);
                service = method.invoke(context, serviceName);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown by the invoked method so the caller sees the real
                // cause, not the reflection wrapper.
                throw e.getCause();
            }
            // A result of the wrong type fails here with ClassCastException, which is caught and
            // rethrown. A null result passes and is handled below.
            wm = (WindowManager) service;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        // If wm is null the metrics stay zero, so availableWidth is negative and every tag takes
        // the wrapping branch. The first row added is then empty, and each tag sits on its own
        // row.
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }

        // Uses the full display width minus this view's padding; the view's own measured width is
        // not consulted.
        int availableWidth = metrics.widthPixels
                - view.getPaddingLeft()
                - view.getPaddingRight();
        // Running total of the tag widths in the current row.
        int calculateWidth = 0;

        LinearLayout row = view.createRowLayout();

        // Greedy wrap: with availableWidth 1000 and tag widths 400, 500 and 300, the totals 400
        // and 900 stay in row one. 1200 fails the strict test, so row one is attached and the
        // third tag starts row two at 300. A row that would exactly fill 1000 also wraps. A first
        // tag wider than the screen leaves an empty first row.
        for (int i = 0; i < size; i++) {
            GiftShopBrandCategoryTagItemView tag = new GiftShopBrandCategoryTagItemView(view.getContext(), i, view.categories.get(i));
            view.tagViews.add(tag);

            calculateWidth += tag.measureTagWidth();

            if (calculateWidth < availableWidth) {
                row.addView(tag);
            } else {
                // Builds an info log entry from the overflowing total and availableWidth, with
                // fixed text pieces produced by the decoders; layout does not depend on it.
                short prefixKey = (short) (SeedProvider2.value() ^ 0xffffde4a);
                StringBuilder message = new StringBuilder(StringDecoderM.decode("", prefixKey)).append(calculateWidth);
                short separatorKey = (short) (SeedProvider2.value() ^ 0xffffaaa7);
                short separatorOffset = (short) ~(SeedProvider2.value() ^ 0x75a6);
                int[] separatorCodes = new int["".length()];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    separatorCodes[separatorLength] = codec.fromValue(separatorKey + separatorLength + codec.toValue(codePoint) + separatorOffset);
                    separatorLength++;
                }
                String logMessage = message.append(new String(separatorCodes, 0, separatorLength)).append(availableWidth).toString();
                short tagKey = (short) (SeedProvider3.value() ^ 0x1de8);
                ErrorLogger.info(StringDecoderU.decode("", tagKey), logMessage);
                // Attaches the finished row before replacing it, so no row is lost.
                view.addView(row);
                row = view.createRowLayout();
                row.addView(tag);

                // Resets the total to the width of the tag that now begins the new row.
                calculateWidth = tag.measureTagWidth();
            }

            // The last row is attached only here. An empty category list skips the loop, so the
            // view ends up with no children.
            if (i == (size - 1)) {
                view.addView(row);
            }
        }

        final int tagCount = view.tagViews.size();
        // Listeners are set after all tags exist; the single shared listener is told which tag
        // view was clicked.
        for (int i = 0; i < tagCount; i++) {
            view.tagViews.get(i).setOnClickListener(view.itemClickListener);
        }
    }

    private LinearLayout createRowLayout() {
        // MATCH_PARENT width lets each row span this view; these LayoutParams are LinearLayout's,
        // inherited through the superclass.
        LinearLayout rowLayout = new LinearLayout(getContext());
        rowLayout.setOrientation(HORIZONTAL);
        rowLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return rowLayout;
    }

    // Routes an encoded call id to the matching member.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ KeyProvider2.value())) {
            case 2:
                return listener;
            case 4:
                listener = (GiftShopCategoryListener) args[0];
                return null;
            case 8:
                return createRowLayout();
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Field initializers run straight after super(), so this listener exists before any refresh.
     * It is built once with a reference to this view.
     */
    public View.OnClickListener itemClickListener = new CategoryTagClickListener(this);
}
