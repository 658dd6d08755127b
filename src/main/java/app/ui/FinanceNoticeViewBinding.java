/*
 * View binding for the finance notice layout, holding its root FrameLayout, a background
 * LinearLayout, a ConstraintLayout container and two TextViews. inflate either builds the view
 * detached or adds it to a given parent. It then looks up each child by id in a fixed order and
 * throws NullPointerException naming the first id it cannot find. getRoot and both inflate
 * overloads reach shared integer-keyed handlers.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FinanceNoticeViewBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final LinearLayout backgroundView;
    public final ConstraintLayout noticeContainer;
    public final TextView noticePrefixText;
    public final TextView noticeText;

    private Object getRootLayout(int methodId, Object... args) {
        // Returns the root only for the matching remainder; otherwise getRoot gets null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootLayout;
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        return (View) getRootLayout(745295);
    }

    public Object dispatch(int methodId, Object... args) {
        return getRootLayout(methodId, args);
    }

    public FinanceNoticeViewBinding(FrameLayout frameLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootLayout = frameLayout;
        this.backgroundView = linearLayout;
        this.noticeContainer = constraintLayout;
        this.noticePrefixText = textView;
        this.noticeText = textView2;
    }

    public static FinanceNoticeViewBinding inflate(LayoutInflater layoutInflater) {
        // The one-argument form routes to case 2, which calls the three-argument overload with no
        // parent and no attach.
        return (FinanceNoticeViewBinding) inflateInternal(727802, layoutInflater);
    }

    public static FinanceNoticeViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (FinanceNoticeViewBinding) inflateInternal(266863, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static Object inflateInternal(int methodId, Object... args) {
        LayoutInflater layoutInflater;
        ViewGroup viewGroup;
        boolean z;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                layoutInflater = (LayoutInflater) args[0];
                // Passes a null parent and false, so the view is inflated without layout params
                // from a parent and is not attached.
                return inflate(layoutInflater, null, false);
            case 3:
                layoutInflater = (LayoutInflater) args[0];
                viewGroup = (ViewGroup) args[1];
                z = ((Boolean) args[2]).booleanValue();
                // Always inflates with attachToRoot false, and attaching is left to the explicit
                // addView below, so the layout's own root is what the binding wraps.
                View inflate = layoutInflater.inflate(ResourceIds6.layout.finance_notice_view, viewGroup, false);
                if (z) {
                    // Needs a non-null viewGroup whenever z is true.
                    viewGroup.addView(inflate);
                }
                View view = inflate;
                // i always holds the id being searched, so after a failed lookup it names the
                // missing child for the error message.
                int i = ResourceIds6.id.background_view;
                // Children are looked up in nesting order background, container, prefix text,
                // notice text, and the first null lookup skips the rest.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    View view2 = view;
                    i = ResourceIds6.id.notice_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view2, i);
                    if (constraintLayout != null) {
                        View view3 = view;
                        i = ResourceIds6.id.notice_prefix_text_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view3, i);
                        if (textView != null) {
                            View view4 = view;
                            i = ResourceIds6.id.notice_text_view;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view4, i);
                            if (textView2 != null) {
                                // The inflated root is cast to FrameLayout, so the layout's top
                                // element must be one.
                                return new FinanceNoticeViewBinding((FrameLayout) view, linearLayout, constraintLayout, textView, textView2);
                            }
                        }
                    }
                }
                // Turns the failing id into its resource name, which is appended to the decoded
                // prefix in the exception.
                String resourceName = view.getResources().getResourceName(i);
                int seed = RuntimeSeed.currentValue();
                // 17929 is 0x4609, so shift is seed ^ 0x4609.
                short shift = (short) (~17929 & seed | ~seed & 0x4609);
                int seed2 = RuntimeSeed.currentValue();
                // 20234 is 0x4f0a, so offset is seed2 ^ 0x4f0a.
                short offset = (short) ((seed2 | 0x4f0a) & (~seed2 | ~20234));
                // Decodes the message prefix character by character
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int shifted = strategy.measure(code) - (shift + length);
                    int carry = offset;
                    // The carry loop adds offset to shifted one bit position at a time.
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    codes[length] = strategy.transform(shifted);
                    int step = 1;
                    // Adds 1 to length, which indexes codes and gives the decoded length.
                    while (step != 0) {
                        int next = length ^ step;
                        step = (length & step) << 1;
                        length = next;
                    }
                }
                // Inflation ends here with an exception instead of returning a partial binding.
                throw new NullPointerException(new String(codes, 0, length).concat(resourceName));
            default:
                return null;
        }
    }
}
