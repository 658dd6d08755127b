/*
 * View binding for a layout holding a CollectionTitleViewV2 and a RecyclerView under a
 * LinearLayout root. inflate35 goes through inflateBanner, which inflates the layout with no
 * parent, looks up both children by id, and either builds the binding or throws a
 * NullPointerException that names the first missing id's resource. getRoot goes through
 * getLayoutRoot in the same way, whose switch returns rootView only for its matching case.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

public final class CollectionSwipeBannerBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final CollectionTitleViewV2 titleView;
    public final RecyclerView recyclerView;

    public CollectionSwipeBannerBinding(LinearLayout rootView, CollectionTitleViewV2 titleView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    /**
     * The case is methodId modulo a constant mixed with MersenneRandom.nextInt(); an id that
     * matches no case returns null.
     */
    public static Object inflateBanner(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    // Inflated with a null parent and attachToRoot false, so the root stays
                    // detached and its layout params are not resolved against any container.
                    View inflate = ((LayoutInflater) args[0]).inflate(R.layout.collection_swipe_image_text_big_banner_v2_view, null, false);
                    if (0 != 0) {
                        ((ViewGroup) null).addView(inflate);
                    }
                    View root = inflate;
                    // id always holds the last id looked up, so the error message names the view
                    // that was missing.
                    int id = R.id.collection_title_view;
                    CollectionTitleViewV2 titleView = (CollectionTitleViewV2) ViewBindings.findChildViewById(inflate, id);
                    if (titleView != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                        if (recyclerView != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new CollectionSwipeBannerBinding((LinearLayout) root, titleView, recyclerView);
                        }
                    }
                    String resourceName = root.getResources().getResourceName(id);
                    int seed = MersenneRandom.nextInt();
                    short key = (short) (~-1299 & seed | ~seed & ~0x512);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    // Decode the message prefix for the missing view
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // (k & k) + (k | k) is 2k, so tripled is three times the key; a key of 4
                        // gives 12.
                        int tripled = (key & key) + (key | key) + key;
                        // The offset is tripled plus the index, written as (a & b) + (a | b).
                        int offset = (tripled & index) + (tripled | index);
                        codePoints[index] = mapper.fromOrdinal((offset & ordinal) + (offset | ordinal));
                        int increment = 1;
                        // Adds one to index with XOR and a shifted carry.
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    // The message is the built prefix followed by the missing view's resource
                    // name.
                    throw new NullPointerException(new String(codePoints, 0, index).concat(resourceName));
                }
            default:
                return null;
        }
    }

    /**
     * Returns rootView only for the one case; every other id returns null.
     */
    private Object getLayoutRoot(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootView;
            default:
                return null;
        }
    }

    /**
     * Any failure inside inflateBanner surfaces here as its NullPointerException.
     */
    public static CollectionSwipeBannerBinding inflate35(LayoutInflater inflater) {
        return (CollectionSwipeBannerBinding) inflateBanner(934012, inflater);
    }

    /**
     * If the modulo does not land on the rootView case, this returns null.
     */
    @Override
    public View getRoot() {
        return (View) getLayoutRoot(575475);
    }

    public Object invokeSwitch(int methodId, Object... args) {
        return getLayoutRoot(methodId, args);
    }
}
