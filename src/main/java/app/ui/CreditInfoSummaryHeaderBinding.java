/*
 * View binding for a credit-info summary header: inflate25 inflates the layout with no parent,
 * finds seven child views by id and wraps the root and those children in one instance of final
 * fields, and getRoot returns the root LinearLayout. Both go through dispatchers whose case is
 * picked by i modulo a value mixed from MersenneRandom.nextInt(). A missing child aborts with a
 * NullPointerException naming that view's resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.menu.creditinfo.state.widgets.CreditInfoStateSummaryHeaderShortcutView;
import com.milevo.payapp.widget.DotTextListView;

public final class CreditInfoSummaryHeaderBinding implements ViewBinding {
    public final LinearLayout amountContainer;
    public final TextView amountText;
    public final TextView descriptionText;
    public final View divider;
    public final DotTextListView dotTextList;
    public final LinearLayout rootLayout;
    public final CreditInfoStateSummaryHeaderShortcutView shortcutView;
    public final TextView titleText;

    /**
     * Argument order differs from field order: root first, then amount container, amount text,
     * description, divider, dot list, shortcut view and title.
     */
    public CreditInfoSummaryHeaderBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, View view, DotTextListView dotTextListView, CreditInfoStateSummaryHeaderShortcutView creditInfoStateSummaryHeaderShortcutView, TextView textView3) {
        this.rootLayout = linearLayout;
        this.amountContainer = linearLayout2;
        this.amountText = textView;
        this.descriptionText = textView2;
        this.divider = view;
        this.dotTextList = dotTextListView;
        this.shortcutView = creditInfoStateSummaryHeaderShortcutView;
        this.titleText = textView3;
    }

    public static Object inflateDispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                // Inflated with a null parent and attachToParent false, so the XML root's layout
                // params are not applied and the view stays detached.
                View view = ((LayoutInflater) objArr[0]).inflate(ResourceIds6.layout.credit_info_state_summary_header_view, null, false);
                // The condition is constant false, so no parent is added here.
                if (0 != 0) {
                    ((ViewGroup) null).addView(view);
                }
                // holds the id of the view currently looked up, for the error message
                int i2 = ResourceIds6.id.amount_container;
                // Lookups run in a fixed order and stop at the first null; i2 is set before each
                // lookup, so a missing divider makes the error name ResourceIds6.id.divider.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                if (linearLayout != null) {
                    i2 = ResourceIds6.id.amount_text_view;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView != null) {
                        i2 = ResourceIds6.id.description_text_view;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                        if (textView2 != null) {
                            View findChildViewById = ViewBindings.findChildViewById(view, i2 = ResourceIds6.id.divider);
                            if (findChildViewById != null) {
                                DotTextListView dotTextListView = (DotTextListView) ViewBindings.findChildViewById(view, i2 = ResourceIds6.id.dot_text_list_view);
                                if (dotTextListView != null) {
                                    CreditInfoStateSummaryHeaderShortcutView creditInfoStateSummaryHeaderShortcutView = (CreditInfoStateSummaryHeaderShortcutView) ViewBindings.findChildViewById(view, i2 = ResourceIds6.id.shortcutview);
                                    if (creditInfoStateSummaryHeaderShortcutView != null) {
                                        i2 = ResourceIds6.id.title_text_view;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                                        if (textView3 != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // top element must be one or a ClassCastException
                                            // follows.
                                            return new CreditInfoSummaryHeaderBinding((LinearLayout) view, linearLayout, textView, textView2, findChildViewById, dotTextListView, creditInfoStateSummaryHeaderShortcutView, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the failing id into its full package:type/entry name,
                // throwing Resources.NotFoundException for an unknown id.
                String resourceName = view.getResources().getResourceName(i2);
                int seed = MersenneRandom.nextInt();
                short baseKey = (short) (~-19819 & seed | ~seed & ~0x4d6a);
                int seed2 = MersenneRandom.nextInt();
                short stepKey = (short) (~-794 & seed2 | ~seed2 & ~0x319);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i4 = 0;
                // Each prefix code is the measured code minus (i4 * stepKey) XORed with baseKey;
                // for i4 3, stepKey 2 and baseKey 5 that is 6 ^ 5 = 3.
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    int measured = strategy.measure(nextChar);
                    int offset = i4 * stepKey;
                    iArr[i4] = strategy.transform(measured - (~baseKey & offset | ~offset & baseKey));
                    i4++;
                }
                // The prefix joined with the resource name is thrown, so no partial binding is
                // returned.
                throw new NullPointerException(new String(iArr, 0, i4).concat(resourceName));
            default:
                return null;
        }
    }

    private Object rootDispatch(int i, Object... objArr) {
        // Only the case matching i's remainder returns rootLayout; any other remainder gives null,
        // which getRoot passes on.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootLayout;
            default:
                return null;
        }
    }

    public static CreditInfoSummaryHeaderBinding inflate25(LayoutInflater layoutInflater) {
        // The inflater travels as objArr[0]; the cast expects the case that builds a binding.
        return (CreditInfoSummaryHeaderBinding) inflateDispatch(764192, layoutInflater);
    }

    @Override
    public View getRoot() {
        return (View) rootDispatch(1084935);
    }

    public Object dispatch(int i, Object... objArr) {
        return rootDispatch(i, objArr);
    }
}
