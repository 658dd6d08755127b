/*
 * Binds one banner item: a ConstraintLayout root holding a badge image, a clickable FrameLayout,
 * an item image and a title text. dispatchInflate inflates the layout without a parent and looks
 * the four children up in a fixed order. It builds the binding only when all four are present, and
 * otherwise throws a NullPointerException naming the first missing view's resource. getRoot and
 * dispatch both reach getRootImpl, which returns the stored root.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectionSwipeMenuBannerItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView badgeImageView;

    public final FrameLayout clickableHolder;

    public final ImageView itemImageView;

    public final TextView titleTextView;

    public CollectionSwipeMenuBannerItemBinding(ConstraintLayout rootView,
            ImageView badgeImageView,
            FrameLayout clickableHolder,
            ImageView itemImageView,
            TextView titleTextView) {
        this.rootView = rootView;
        this.badgeImageView = badgeImageView;
        this.clickableHolder = clickableHolder;
        this.itemImageView = itemImageView;
        this.titleTextView = titleTextView;
    }

    public static Object dispatchInflate(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                LayoutInflater inflater = (LayoutInflater) __op_args[0];
                View root = inflater.inflate(R.layout.collection_swipe_menu_v2_banner_item, null, false);
                if (false) {
                    ViewGroup parent = (ViewGroup) null;
                    parent.addView(root);
                }
                // The lookups run in this order, and id is reassigned before each one. If the
                // badge and holder exist but the item image does not, the message names
                // item_image_view.
                int id = R.id.badge_image_view;
                ImageView badgeImageView = ViewBindings.findChildViewById(root, id);
                if (badgeImageView != null) {
                    id = R.id.clickable_holder;
                    FrameLayout clickableHolder = ViewBindings.findChildViewById(root, id);
                    if (clickableHolder != null) {
                        id = R.id.item_image_view;
                        ImageView itemImageView = ViewBindings.findChildViewById(root, id);
                        if (itemImageView != null) {
                            id = R.id.title_text_view;
                            TextView titleTextView = ViewBindings.findChildViewById(root, id);
                            if (titleTextView != null)
                                return new CollectionSwipeMenuBannerItemBinding((ConstraintLayout) root, badgeImageView, clickableHolder, itemImageView, titleTextView);
                        }
                    }
                }
                String missingId = root.getResources().getResourceName(id);
                int s1a = SecureSeed.randomInt();
                // (s1a | 0x7740) & (~s1a | ~30528) is s1a XOR 30528 (0x7740), and k1b below is s1b
                // XOR 10516 (0x2914).
                short k1a = (short) ((s1a | 0x7740) & (~s1a | ~30528));
                int s1b = SecureSeed.randomInt();
                short k1b = (short) (~10516 & s1b | ~s1b & 0x2914);
                // The buffer is sized to the source string's length. Each code point is measured,
                // has k1a plus its index subtracted and k1b added, then is transformed. For
                // example, measured 100 with k1a 5, index 2 and k1b 3 gives 96.
                int[] buf1 = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    buf1[count] = strategy.transform(strategy.measure(ch) - (k1a + count) + k1b);
                    count++;
                }
                // Only the first count filled slots become the message prefix, followed by the
                // missing resource name.
                throw new NullPointerException(new String(buf1, 0, count).concat(missingId));
            }
        }
        return null;
    }

    private Object getRootImpl(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365: {
                return rootView;
            }
        }
        return null;
    }

    public static CollectionSwipeMenuBannerItemBinding inflate(LayoutInflater inflater) {
        return (CollectionSwipeMenuBannerItemBinding) dispatchInflate(448812, inflater);
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        return (View) getRootImpl(636125);
    }

    /**
     * Only getRootImpl is reachable here; dispatchInflate is static and is called through inflate.
     */
    public Object dispatch(int __op_ordinal, Object... __op_args) {
        return getRootImpl(__op_ordinal, __op_args);
    }
}
