/*
 * Binds an inflated footer layout to its root LinearLayout and its two DotTextView children, so
 * callers get typed references instead of repeated lookups. inflate45 passes a code to inflate46.
 * inflate46 inflates the layout without a parent and looks up both children by id. It then either
 * builds the binding or throws NullPointerException naming the missing id. getRoot and dispatch
 * both go through rootView2, which returns the root for one switch case and null for any other.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.DotTextView;

public final class EasyPaymentFooterBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final DotTextView descView;

    public final DotTextView subDescView;

    public EasyPaymentFooterBinding(LinearLayout rootView, DotTextView descView,
            DotTextView subDescView) {
        this.rootView = rootView;
        this.descView = descView;
        this.subDescView = subDescView;
    }

    /**
     * The case is chosen by the remainder of code against a divisor built from
     * MersenneRandom.nextInt(). Only the matching case yields the root; any other remainder yields
     * null, and args is not read.
     */
    private Object rootView2(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootView;
            default:
                return null;
        }
    }

    public static EasyPaymentFooterBinding inflate45(LayoutInflater layoutInflater) {
        return (EasyPaymentFooterBinding) inflate46(291122, layoutInflater);
    }

    /**
     * Expects args[0] to be a LayoutInflater. The layout is inflated with no parent and
     * attachToRoot false, so the returned view is the layout root itself and can be cast to
     * LinearLayout for the binding.
     */
    public static Object inflate46(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    View inflate = ((LayoutInflater) args[0]).inflate(
                            ResourceIds6.layout.easy_payment_all_list_footer_view, null,
                            false);
                    if (0 != 0) {
                        ((ViewGroup) null).addView(inflate);
                    }
                    // missingId is reassigned before each lookup, so when a lookup returns null it
                    // still holds the id that failed. If txt_desc is absent, the second lookup is
                    // skipped and txt_desc is the id reported.
                    int missingId = ResourceIds6.id.txt_desc;
                    DotTextView dotTextView = (DotTextView) ViewBindings.findChildViewById(inflate, missingId);
                    if (dotTextView != null) {
                        missingId = ResourceIds6.id.txt_desc0;
                        DotTextView dotTextView2 = (DotTextView) ViewBindings.findChildViewById(inflate, missingId);
                        if (dotTextView2 != null) {
                            return new EasyPaymentFooterBinding((LinearLayout) inflate, dotTextView,
                                    dotTextView2);
                        }
                    }
                    // Reached only when a child view is missing. The resource name of that id is
                    // appended to the message, so the thrown NullPointerException identifies which
                    // view the inflated layout lacks.
                    String resourceName = inflate.getResources().getResourceName(missingId);
                    // Decodes the message prefix for the missing view.
                    int seed = MersenneRandom.nextInt();
                    short offset = (short) (~-29705 & seed | ~seed & ~0x7408);
                    int seed2 = MersenneRandom.nextInt();
                    short step = (short) (~-4743 & seed2 | ~seed2 & ~0x1286);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        int value = table.toIndex(codePoint);
                        int product = index * step;
                        int key = ~offset & product | ~product & offset;
                        codePoints[index] = table.toCodePoint((key & value) + (key | value));
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(codePoints, 0, index).concat(resourceName);
                    throw new NullPointerException(message);
                }
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        // Relies on rootView2 returning the root for this code; a null result from an unmatched
        // case would make getRoot return null.
        return (View) rootView2(623995);
    }

    public Object dispatch(int code, Object... args) {
        return rootView2(code, args);
    }
}
