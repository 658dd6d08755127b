/*
 * Shows a titled list of banners that scrolls sideways and snaps one page at a time. The
 * constructor inflates the layout, hooks the title option listener and a touch listener onto the
 * sideways scroll view, and sets up the RecyclerView with a sideways LinearLayoutManager, a
 * PagerSnapHelper and an adapter that starts out empty. Setting the collection model or the
 * view-template listener, and attaching to a window, each call refreshData. refreshData returns
 * early until the views and the model exist, then pushes the title state and banners into the
 * title view and the adapter. Finally it calls a method, resolved by reflection, on a new Handler,
 * passing a SwipeWidthUpdater and 200L. Integer-keyed dispatch methods reach the same operations.
 */
package com.milevo.payapp.widget.common.collection.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollectionForSwipeObjectSet;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.BaseEventHandler2;
import app.ui.CertificateUtil;
import app.ui.CollectionBannerAdapter6;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionOptionListener9;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.ScrollSyncListener;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.SwipeTouchListener2;
import app.ui.SwipeWidthUpdater;
import app.ui.ViewTemplateProvider;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class CollectionSwipeObjectSetViewV2 extends LinearLayout implements ViewTemplateProvider {

    public View rootView;
    public CollectionTitleViewV2 titleView;
    public RecyclerView recyclerView;

    public HorizontalScrollView horizontalScrollView;
    public View backgroundView;

    public TitleBannerCollectionForSwipeObjectSet titleBannerCollection;

    /**
     * Created only when it is null, so a later setup reuses this adapter and keeps its current
     * items.
     */
    public CollectionBannerAdapter6 adapter;

    /**
     * Copied into adapter.presenter only inside refreshData, so the adapter sees a new listener
     * only after the next refresh.
     */
    public BaseEventHandler2 viewTemplateListener;

    /**
     * Field initializers run after super() and before the rest of the constructor body, so these
     * three listeners already exist when the constructor wires them up.
     */
    public CollectionOptionListener2 collectionViewListener = new CollectionOptionListener9(this);

    public RecyclerView.OnScrollListener scrollListener = new ScrollSyncListener(this);

    public View.OnTouchListener touchListener = new SwipeTouchListener2(this);

    public CollectionSwipeObjectSetViewV2(Context context) {
        this(context, null);
    }

    public CollectionSwipeObjectSetViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * bind must come first, because the next three steps dereference titleView,
     * horizontalScrollView and recyclerView, and any id missing from the layout leaves its field
     * null and causes a NullPointerException here.
     */
    public CollectionSwipeObjectSetViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bind();
        titleView.setCollectionViewOptionListener(collectionViewListener);
        horizontalScrollView.setOnTouchListener(touchListener);
        setupRecyclerView();
    }

    public static final String decodedKey;

    static {
        // Computed once when the class loads, from a key that mixes KeyTable.getIntValue() with a
        // constant.
        decodedKey = CertificateUtil.decodeStringB("", (short) (KeyTable.getIntValue() ^ (0x1ca24e48 ^ 0x1ca20125)));
    }


    /**
     * inflate with this as the root returns this view, so rootView is the layout itself and each
     * lookup searches its inflated children.
     */
    private void bind() {
        rootView = View.inflate(getContext(), ResourceIds6.layout.collection_swipe_object_set_v2_view, this);
        titleView = rootView.findViewById(ResourceIds6.id.collection_title_view);

        recyclerView = rootView.findViewById(ResourceIds6.id.recycler_view);

        horizontalScrollView = (HorizontalScrollView) rootView.findViewById(ResourceIds6.id.horizontal_scroll_view);
        backgroundView = (View) rootView.findViewById(ResourceIds6.id.background_view);
    }

    /**
     * Runs from the constructor, and again from refreshData whenever adapter is null. The
     * listener, layout manager and snap helper are set before the adapter is attached.
     */
    private void setupRecyclerView() {
        recyclerView.addOnScrollListener(scrollListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        if (adapter == null) {
            adapter = new CollectionBannerAdapter6(getContext(), new ArrayList<>());
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 callback) {
        // The listener is stored before refreshing, so refreshData hands the new listener to
        // adapter.presenter.
        this.viewTemplateListener = callback;

        refreshData(this);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplateListener;
    }

    public TitleBannerCollectionForSwipeObjectSet getTitleBannerCollection() {
        return titleBannerCollection;
    }

    public void setTitleBannerCollection(TitleBannerCollectionForSwipeObjectSet titleBannerCollection) {
        // Stored before refreshing, because refreshData reads the model from this field.
        this.titleBannerCollection = titleBannerCollection;

        refreshData(this);
    }

    @Override
    public void onAttachedToWindow() {
        // Calls refreshData on every attach, so the content and the delayed width update are
        // redone after the view is detached and attached again.
        super.onAttachedToWindow();
        refreshData(this);
    }

    // Resolves a Handler method by reflection and invokes it with a width updater and 200L.
    private void scheduleUpdate() {
        try {
            Handler handle = new Handler();
            SwipeWidthUpdater updater = new SwipeWidthUpdater(this);
            int seed = RandomGenerator.nextInt();
            Class<?> handlerClass = Class.forName(PayloadParser.transformString("",
                    (short) (~-30443 & seed | ~seed & ~0x76ea)));
            Class[] parameterTypes = new Class[2];
            // The inner carry loop (XOR, then AND shifted left until the carry is zero) adds the
            // index to typeKey + typeKey, and (sum & value) + (sum | value) equals sum + value.
            // For example, typeKey 3 at index 2 gives sum 8, so each char moves up by 8.
            short typeKey = (short) (PcgRandom.seedInt() ^ 0xffffc4f4);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int current = typeCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(current);
                int value = strategy.decode(current);
                int sum = typeKey + typeKey;
                int carry = typeLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                typeChars[typeLength] = strategy.encode((sum & value) + (sum | value));
                // The same carry addition with 1 raises typeLength by exactly one for each char.
                int increment = 1;
                while (increment != 0) {
                    int next = typeLength ^ increment;
                    increment = (typeLength & increment) << 1;
                    typeLength = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            parameterTypes[1] = long.class;
            Object[] arguments = {updater, 200L};
            int nameSeed = SeedGenerator.getCachedInt();
            short nameBase = (short) (~6834 & nameSeed | ~nameSeed & 0x1ab2);
            short nameStep = (short) (SeedGenerator.getCachedInt() ^ 0x5c66);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int current = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(current);
                // Each name char is moved down by (index * nameStep) XOR nameBase, so the offset
                // depends on its position.
                nameChars[nameLength] = strategy.encode(strategy.decode(current) - (nameLength * nameStep ^ nameBase));
                // Since a + b equals (a & b) + (a | b), this is nameLength + 1. For example, 2
                // gives 0 + 3 = 3.
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method method = handlerClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handle, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that callers see the exception thrown by the
                // invoked method itself.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the class and method lookup leave as unchecked throws,
            // because this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The guards run in order: views first, then the model. A view whose bind lookups failed, or
     * one with no model set yet, is left unchanged.
     */
    public static void refreshData(CollectionSwipeObjectSetViewV2 callback) {
        if (callback.rootView == null
                || callback.titleView == null
                || callback.recyclerView == null
                || callback.backgroundView == null) {
            return;
        }

        if (callback.titleBannerCollection == null) {
            return;
        }


        // Rebuilds the RecyclerView setup if no adapter exists, so the adapter lines below never
        // dereference null.
        if (callback.adapter == null) {
            callback.setupRecyclerView();
        }

        callback.titleView.setTitle(callback.titleBannerCollection.getTitle());
        callback.titleView.setTitleEnable(callback.titleBannerCollection.hasCollectionViewOption());
        callback.titleView.setCollectionViewOption(callback.titleBannerCollection.getCollectionViewOption());
        // Whether the title row is shown follows isTitleEnabled, separately from setTitleEnable,
        // which follows hasCollectionViewOption.
        ViewVisibility.setVisible(callback.titleView, callback.titleBannerCollection.isTitleEnabled());

        // The presenter is assigned before the items, so any binding that setItems starts can
        // already see the current listener.
        callback.adapter.presenter = callback.viewTemplateListener;
        callback.adapter.setItems(callback.titleBannerCollection.mBanners);

        try {
            Handler handle = new Handler();
            SwipeWidthUpdater updater = new SwipeWidthUpdater(callback);
            int seed = PcgRandom.seedInt();
            Class<?> handlerClass = Class.forName(Sha256Util.decodeString("",
                    (short) ((seed | 0xffffcbcf) & (~seed | ~-13361)),
                    (short) (PcgRandom.seedInt() ^ 0xffff82eb)));
            Class[] parameterTypes = new Class[2];
            int typeSeed = SeedGenerator.getCachedInt();
            short typeKey = (short) (~3924 & typeSeed | ~typeSeed & 0xf54);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int current = typeCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(current);
                int value = strategy.decode(current);
                // ~a & b | ~b & a is a XOR b, so the base is typeKey XOR index, and the carry loop
                // then adds the char value. For example, typeKey 5 at index 1 gives a base of 4,
                // so each char moves up by 4.
                int sum = ~typeLength & typeKey | ~typeKey & typeLength;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                typeChars[typeLength] = strategy.encode(sum);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            parameterTypes[1] = long.class;
            Object[] arguments = {updater, 200L};
            short nameKey = (short) (SeedProviderT.getSeed() ^ 0xffff908a);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int current = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(current);
                int value = strategy.decode(current);
                // The index modulo the table length cycles through ShortTable.values, so names
                // longer than the table reuse its entries.
                short tableValue = ShortTable.values[nameLength % ShortTable.values.length];
                // The first carry loop doubles nameKey and the second adds the index, giving 2 *
                // nameKey + index.
                int sum = nameKey;
                int carry = nameKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = nameLength;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                // The table entry is XORed with that sum, and (mixed & value) + (mixed | value)
                // adds the result to the char value.
                int mixed = tableValue ^ sum;
                nameChars[nameLength] = strategy.encode((mixed & value) + (mixed | value));
                // Raises nameLength by one, the same way as in scheduleUpdate.
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method method = handlerClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handle, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Routes an operation id, reduced by a runtime-derived divisor, to the matching static member.
    public static Object dispatchStatic(int magicKey, Object... args) {
        // Case 9 refreshes the view passed as args[0], and every other remainder does nothing and
        // returns null.
        switch (magicKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9 -> refreshData((CollectionSwipeObjectSetViewV2) args[0]);
            default -> {
            }
        }

        return null;
    }

    // Routes an operation id, reduced by a runtime-derived divisor, to the matching instance member.
    private Object dispatchInternal(int magicKey, Object... args) {
        // Case 1 returns the model and case 2 sets it. Case 7 schedules the width update, and case
        // 8 repeats the setupRecyclerView body. Case 10 repeats onAttachedToWindow. Case 1076
        // returns the listener and case 10366 sets it. Cases 1076 and 10366 can match only when
        // the divisor's magnitude is larger than they are. Only cases 1 and 1076 return a value,
        // and the rest return null.
        switch (magicKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1 -> {
                return titleBannerCollection;
            }
            case 2 -> {
                titleBannerCollection = (TitleBannerCollectionForSwipeObjectSet) args[0];
                refreshData(this);
            }
            case 7 -> scheduleUpdate();
            case 8 -> {
                recyclerView.addOnScrollListener(scrollListener);

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);

                if (adapter == null) {
                    adapter = new CollectionBannerAdapter6(getContext(), new ArrayList<>());
                }
                recyclerView.setAdapter(adapter);
            }
            case 10 -> {
                super.onAttachedToWindow();
                refreshData(this);
            }
            case 1076 -> {
                return viewTemplateListener;
            }
            case 10366 -> {
                viewTemplateListener = (BaseEventHandler2) args[0];
                refreshData(this);
            }
            default -> {
            }
        }

        return null;
    }

    @Override
    public Object dispatch(int magicKey, Object... args) {
        return dispatchInternal(magicKey, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
