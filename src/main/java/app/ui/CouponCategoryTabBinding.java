/*
 * Binds the coupon category tab layout. inflate loads the layout with no parent, finds the badge
 * image and category name views by id, and wraps them together with the root FrameLayout in a
 * binding whose fields are final. The static and instance entry points both go through selector
 * dispatch methods. Each reduces the int modulo a value derived from DispatchKey, runs the
 * matching case, and returns null for any other result. getRoot returns the stored root view in
 * the same way.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponCategoryTabBinding implements ViewBinding {
    public final ImageView badgeImage;
    public final TextView categoryName;
    public final FrameLayout rootView;

    public static CouponCategoryTabBinding inflate(LayoutInflater layoutInflater) {
        return (CouponCategoryTabBinding) dispatchInflate(412422, layoutInflater);
    }

    /**
     * Case 2 expects objArr[0] to be a LayoutInflater. If either child view is absent, it throws a
     * NullPointerException naming that view's resource instead of returning a partial binding.
     */
    public static Object dispatchInflate(int selector, Object... objArr) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                ViewGroup viewGroup = null;
                View inflate = ((LayoutInflater) objArr[0]).inflate(R.layout.coupon_category_tab_view_for_layer, null, false);
                if (viewGroup != null) {
                    viewGroup.addView(inflate);
                }
                // i always holds the id currently being looked up, so after a failed lookup it
                // names the missing view in the error message.
                int i = R.id.badge_image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.badge_image_view);
                if (imageView != null) {
                    i = R.id.category_name_text_view;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.category_name_text_view);
                    if (textView != null) {
                        return new CouponCategoryTabBinding((FrameLayout) inflate, imageView, textView);
                    }
                }
                // Reached only when a lookup returned null. i holds the first id that was not
                // found, because the lookups stop at the first failure.
                String resourceName = inflate.getResources().getResourceName(i);
                int seed = CipherSeed.value();
                short s = (short) (~-30781 & seed | ~seed & ~0x783c);
                // decodes the message prefix for the missing view
                int[] iArr = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // (~index & s | ~s & index) equals index ^ s. Each decoded code point is
                    // therefore reduced by a key that changes with its position, then re-encoded.
                    iArr[index] = codec.encode(codec.decode(ch) - (~index & s | ~s & index));
                    // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) always
                    // equals a + b.
                    index = (index & 1) + (index | 1);
                }
                String message = new String(iArr, 0, index).concat(resourceName);
                throw new NullPointerException(message);
            default:
                return null;
        }
    }

    public CouponCategoryTabBinding(FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.badgeImage = imageView;
        this.categoryName = textView;
    }

    @Override
    public View getRoot() {
        return (View) dispatchRoot(187315);
    }

    /**
     * Case 5365 returns the root FrameLayout. getRoot depends on its selector reducing to this
     * case, or it returns null.
     */
    private Object dispatchRoot(int selector, Object... objArr) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 5365:
                return this.rootView;
            default:
                return null;
        }
    }

    /**
     * Exposes the instance selector dispatch to callers that hold only a selector and its
     * arguments.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchRoot(i, objArr);
    }
}
