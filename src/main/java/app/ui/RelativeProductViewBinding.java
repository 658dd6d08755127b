/*
 * View binding for the gift shop related-product layout: inflate builds the view tree without a
 * parent, looks up the product container and then the title, and wraps them together with the
 * root. If either child is missing, it throws a NullPointerException whose message ends with that
 * view's resource name.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code gift_shop_relative_product_view}.
 *
 * <p>Contains a RelativeLayout root with:</p>
 * <ul>
 *   <li>{@code relative_product_container} — a LinearLayout</li>
 *   <li>{@code title_text_view} — a TextView for the title</li>
 * </ul>
 */
public final class RelativeProductViewBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * Container for related products.
     */
    @NonNull
    public final LinearLayout productContainer;

    /**
     * Title text.
     */
    @NonNull
    public final TextView titleText;

    public RelativeProductViewBinding(
            @NonNull RelativeLayout root,
            @NonNull LinearLayout productContainer,
            @NonNull TextView titleText) {
        this.root = root;
        this.productContainer = productContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RelativeProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved here, and the caller must
        // attach the view itself.
        View view = inflater.inflate(
                R.layout.gift_shop_relative_product_view,
                null, false);
        if (false) {
            ((ViewGroup) null).addView(view);
        }

        // missingId always holds the id looked up last, so when the container is absent the title
        // is never searched and the error names the container.
        int missingId = R.id.relative_product_container;
        LinearLayout productContainer = (LinearLayout)
                ViewBindings.findChildViewById(view, missingId);
        if (productContainer != null) {
            missingId = R.id.title_text_view;
            TextView titleText = (TextView)
                    ViewBindings.findChildViewById(view, missingId);
            if (titleText != null) {
                // The inflated root must be a RelativeLayout for this cast to succeed.
                return new RelativeProductViewBinding(
                        (RelativeLayout) view, productContainer, titleText);
            }
        }

        // A required view is missing; the exception message ends with its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        // The message prefix is derived one code point at a time, each shifted down by firstKey
        // plus its index plus secondKey; at index 0 that is firstKey + secondKey.
        int mask = MaskProvider.mask();
        short firstKey = (short) (mask ^ -13202);
        int secondMask = MaskProvider.mask();
        short secondKey = (short) (secondMask ^ -13082);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - (firstKey + length) - secondKey);
            length++;
        }
        String message = new String(codes, 0, length).concat(resourceName);
        throw new NullPointerException(message);
    }
}
