/*
 * View binding for a caution list item. The static inflate path inflates the layout without a
 * parent, looks up the image and text children by id, and wraps them together with the root
 * LinearLayout. getRoot and dispatch read that root through a separate instance switch. If a child
 * is missing, the inflate path builds error text and throws NullPointerException naming the
 * missing resource.
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointExchangeCautionItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final ImageView dingImage;

    public final TextView itemText;

    public PointExchangeCautionItemBinding(LinearLayout rootView, ImageView dingImage,
            TextView itemText) {
        this.rootLayout = rootView;
        this.dingImage = dingImage;
        this.itemText = itemText;
    }

    private Object dispatchRoot(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootLayout;
            default:
                return null;
        }
    }

    public static PointExchangeCautionItemBinding inflate(LayoutInflater inflater) {
        // Returns null when the remainder does not select case 2, so callers must handle a null
        // binding.
        return (PointExchangeCautionItemBinding) dispatchInflate(485202, inflater);
    }

    public static Object dispatchInflate(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    // Inflating with a null parent and false returns the view detached from any
                    // container.
                    View root = ((LayoutInflater) args[0]).inflate(AppResources5.layout.point_exchange_caution_item, (ViewGroup) null, false);
                    boolean attachToRoot = false;
                    if (attachToRoot) {
                        ((ViewGroup) null).addView(root);
                    }
                    // id is reused for the error message. If img_ding_cir is missing it still
                    // holds that id; if txt_item is missing it has been reassigned. Either way the
                    // message names the first lookup that failed.
                    int id = AppResources5.id.img_ding_cir;
                    ImageView dingImage = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (dingImage != null) {
                        id = AppResources5.id.txt_item;
                        TextView itemText = (TextView) ViewBindings.findChildViewById(root, id);
                        if (itemText != null) {
                            // The cast throws ClassCastException if the layout's root is not a
                            // LinearLayout.
                            return new PointExchangeCautionItemBinding((LinearLayout) root, dingImage, itemText);
                        }
                    }
                    String missingId = root.getResources().getResourceName(id);
                    int keySeed = KeyTable.getIntValue();
                    // Equals keySeed XOR 1491 (0x5d3), truncated to 16 bits by the short cast.
                    short key = (short) (~1491 & keySeed | ~keySeed & 0x5d3);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // bitwise addition: key + key + key
                        int sum = key;
                        // Each carry loop adds without the + operator: XOR gives the sum bits and
                        // AND shifted left gives the carries. Example with key 3: 3^3 is 0 with
                        // carry 6, giving 6. Adding 3 then gives 5 with carry 4, then 1 with carry
                        // 8, then 9, so sum ends at 9.
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = key;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // Each output value is its input value minus three times the key minus its
                        // index, so the same input character decodes differently at different
                        // positions.
                        decoded[length] = codec.fromValue(value - (sum + length));
                        length++;
                    }
                    // The missing resource's name is appended after the decoded text.
                    String message = new String(decoded, 0, length).concat(missingId);
                    throw new NullPointerException(message);
                }
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        // Returns rootLayout only when 381395 reduced by the divisor gives 5365; otherwise it
        // returns null.
        return (View) dispatchRoot(381395);
    }

    /**
     * Reaches only the instance root switch, never the static inflate switch.
     */
    public Object dispatch(int code, Object... args) {
        return this.dispatchRoot(code, args);
    }
}
