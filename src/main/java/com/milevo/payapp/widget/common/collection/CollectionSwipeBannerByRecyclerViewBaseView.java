/*
 * Abstract frame for a scrolling collection banner. The three-argument constructor, which the
 * other two reach, calls initViews. initViews routes to a handle case that inflates the layout
 * into this view, finds the title-and-shortcut view and the RecyclerView, and gives the title view
 * a SwipeBannerOptionListener built around this frame. onAttachedToWindow routes to a case that
 * runs the framework's attach step and then the subclass's onViewAttached. The
 * ViewTemplateListener getter and setter go through handle to one field, and onViewInflated is
 * declared for subclasses but not called here.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleAndShortcutView;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CollectionViewOptionListener;
import app.ui.MaskSeedProvider;
import app.ui.IntMath;
import app.ui.CollectionTemplateView;
import app.ui.IntMath2;
import app.ui.OffsetMath;
import app.ui.SwipeBannerOptionListener;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;
import app.ui.ViewTemplateListener;

/**
 * 스크롤형 컬렉션 배너 프레임
 */
public abstract class CollectionSwipeBannerByRecyclerViewBaseView extends LinearLayout implements CollectionTemplateView {

    public static final String viewKey;
    public View view;
    public RecyclerView recyclerView;
    public CollectionTitleAndShortcutView titleAndShortcutView;
    public ViewTemplateListener viewTemplateListener;

    /**
     * Field initializers run after the superclass constructor and before initViews, so this
     * listener already exists when initViews hands it to the title view.
     */
    public CollectionViewOptionListener listener = new SwipeBannerOptionListener(this);

    // Decodes the constant once when the class is loaded.
    static {
        int mixSeed = IntMath.combine(840846705, -840827863);
        int maskSeed = MaskSeedProvider.seed();
        int mask = 0x3c0d3cb4 ^ 0xc2697e6e;
        short offset = (short) IntMath2.combine(DispatchSeed.seed(), mixSeed);
        short shift = (short) IntMath2.combine(DispatchSeed.seed(), ~mask & maskSeed | ~maskSeed & mask);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codes[index] = codec.fromValue(OffsetMath.sum(OffsetMath.sum(OffsetMath.sum(offset, index), value), shift));
            index = StringDecoder2.sum(index, 1);
        }
        viewKey = new String(codes, 0, index);
    }

    public CollectionSwipeBannerByRecyclerViewBaseView(Context context) {
        this(context, null);
    }

    public CollectionSwipeBannerByRecyclerViewBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionSwipeBannerByRecyclerViewBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Runs from the constructor, so a subclass override of initViews would run before the
        // subclass's own fields are initialized.
        initViews();
    }

    public abstract void onViewInflated();

    public abstract void onViewAttached();

    @Override
    public void onAttachedToWindow() {
        handle(483850);
    }

    public void initViews() {
        handle(322561);
    }

    // Every public call is routed through this selector switch.
    private Object handle(int selector, Object... args) {
        ViewTemplateListener result = null;
        switch (selector % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                // Because this is passed as the parent, the layout is attached to this frame and
                // the returned view is the frame itself, so both lookups search the whole inflated
                // tree.
                titleAndShortcutView = (CollectionTitleAndShortcutView) (view = inflate(getContext(), R.layout.collection_swipe_banner_by_recycle_view_base_view, this))
                        .findViewById(R.id.collection_swipe_banner_by_scroll_view_base_view_title_and_shortcut);
                recyclerView = (RecyclerView) view.findViewById(R.id.collection_swipe_banner_by_recycle_view_base_view_recycler);
                titleAndShortcutView.setCollectionViewOptionListener(listener);
                break;
            case 10:
                // The framework's attach step runs first, so subclass work in onViewAttached sees
                // the view already attached.
                super.onAttachedToWindow();
                onViewAttached();
                break;
            case 6796:
                viewTemplateListener = (ViewTemplateListener) args[0];
                break;
            case 7565:
                // Only this case sets result; the others leave it null, so setter and lifecycle
                // calls return null.
                result = viewTemplateListener;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public ViewTemplateListener getViewTemplateListener() {
        return (ViewTemplateListener) handle(345485);
    }

    @Override
    public void setViewTemplateListener(ViewTemplateListener viewTemplateListener) {
        handle(705676, viewTemplateListener);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
