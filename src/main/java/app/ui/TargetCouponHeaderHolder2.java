/*
 * Binds a target coupon header into a list row: two count texts and a column of checkbox views,
 * and handles clicks on those checkboxes. bindHeader stores the header, formats the total and new
 * counts by calling a method found by reflection on the context with a string resource id and the
 * count, then rebuilds the checkbox container with spacers. onClick flips the clicked checkbox,
 * tracks a page with its category name, collects the values of all checked boxes and sends them
 * joined to item.submitSelection. A single dispatch serves both, and any throwable is rethrown
 * unchecked.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.menu.targetcoupon.widget.checkbox.TargetCouponCheckBoxView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemHeader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TargetCouponHeaderHolder2 extends SimpleItemViewHolder implements View.OnClickListener {
    /**
     * Taken from the row view; used both for formatting text and for creating the checkbox views.
     */
    public Context context;
    public TextView newCountText;
    public LinearLayout checkboxContainer;
    /**
     * One delegate instance is shared by every checkbox view this holder creates.
     */
    public CheckBoxAccessibilityDelegate accessibilityDelegate;
    public TextView totalCountText;
    public TargetCouponItemHeader header;

    public TargetCouponHeaderHolder2(View view) {
        super(view);
        this.context = view.getContext();
        this.accessibilityDelegate = new CheckBoxAccessibilityDelegate();
        this.totalCountText = (TextView)view.findViewById(R.id.total_count_text_view);
        this.newCountText = (TextView)view.findViewById(R.id.new_count_text_view);
        this.checkboxContainer = (LinearLayout)view.findViewById(R.id.target_coupon_checkbox_container);
    }

    // Routes a call id to its implementation; unknown ids go to the base class
    private Object dispatch(int id, Object... params) {
        try {
            int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 44: {
                    // Each array holds the one format argument for its string and is passed as the
                    // Object[] parameter of the reflective call.
                    Object[] newCountArgs = new Object[1];
                    Object[] totalCountArgs = new Object[1];
                    TargetCouponItemHeader header = (TargetCouponItemHeader) params[0];
                    this.header = header;
                    TextView textView = this.totalCountText;
                    Context context = this.context;
                    int totalCountDesc = R.string.target_promotion_total_count_desc;
                    totalCountArgs[0] = header.mTotalCount;
                    int mask = MaskSource.value();
                    int mask1 = MaskSource.value();
                    // The format method is looked up and invoked reflectively
                    Class<?> contextClass = Class.forName(IntMath.decode("",
                            (short) (~-28941 & mask | ~mask & ~0x710c), (short) ((mask1 | 0xffffc3a2) & (~mask1 | ~-15454))));
                    // int and Object[] match a method that takes a resource id and a varargs list.
                    Class[] parameterTypes = {int.class, Object[].class};
                    Object[] invokeArgs = {totalCountDesc, totalCountArgs};
                    Method method = contextClass.getMethod(ShortKeyCodec.decode("",
                            (short) (MaskSource.value() ^ 0xffffe496)), parameterTypes);
                    String message;
                    try {
                        method.setAccessible(true);
                        message = (String) method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping rethrows the invoked method's own exception, which the outer
                        // catch passes on without wrapping.
                        throw e.getCause();
                    }
                    textView.setText(message);
                    TextView textView2 = this.newCountText;
                    Context context2 = this.context;
                    int newCountDesc = R.string.target_promotion_new_count_desc;
                    newCountArgs[0] = header.mNewCount;
                    int shift = ShiftSource.value();
                    short key = (short) (~-10584 & shift | ~shift & ~0x2957);
                    int shift1 = ShiftSource.value();
                    short key1 = (short) ((shift1 | 0xffffcdcb) & (~shift1 | ~-12853));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        int decoded = codec.decodeChar(ch);
                        // (offset & decoded) + (offset | decoded) is offset + decoded, so each
                        // code point becomes decoded + key + index − key1; for example, key 2,
                        // index 1, decoded 5 and key1 4 give 4.
                        int offset = key + index;
                        codes[index] = codec.encodeChar((offset & decoded) + (offset | decoded) - key1);
                        // (index & 1) + (index | 1) equals index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    // The class for the second lookup is decoded separately instead of reusing
                    // contextClass.
                    Class<?> contextClass2 = Class.forName(new String(codes, 0, index));
                    Class[] parameterTypes2 = {int.class, Object[].class};
                    Object[] invokeArgs2 = {newCountDesc, newCountArgs};
                    int offsetKey = OffsetSource.value();
                    short key2 = (short) (~-27753 & offsetKey | ~offsetKey & ~0x6c68);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int ch = iterator2.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        // Each code point becomes decoded minus (key2 + index2).
                        codes2[index2] = codec.encodeChar(codec.decodeChar(ch) - (key2 + index2));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    Method method2 = contextClass2.getMethod(new String(codes2, 0, index2), parameterTypes2);
                    String message2;
                    try {
                        method2.setAccessible(true);
                        message2 = (String) method2.invoke(context2, invokeArgs2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    textView2.setText(message2);
                    // Old checkboxes and spacers are cleared first, so rebinding a reused row does
                    // not stack items.
                    this.checkboxContainer.removeAllViews();
                    // A null list leaves the container empty.
                    if (header.mTargetCouponCheckBoxList != null) {
                        int size = header.mTargetCouponCheckBoxList.size();


                        List<TargetCouponCheckBox> mTargetCouponCheckBoxList = header.mTargetCouponCheckBoxList;

                        for (int i = 0; i < size; i += 1) {
                            Context context3 = this.context;
                            TargetCouponCheckBoxView targetCouponCheckBoxView = new TargetCouponCheckBoxView(context3);
                            // Every checkbox gets the shared delegate.
                            ViewCompat.setAccessibilityDelegate(targetCouponCheckBoxView, this.accessibilityDelegate);
                            targetCouponCheckBoxView.setTargetCouponCheckBox(mTargetCouponCheckBoxList.get(i));
                            // This holder is the click listener of each checkbox, which is how
                            // onClick receives a TargetCouponCheckBoxView.
                            targetCouponCheckBoxView.setOnClickListener(this);
                            checkboxContainer.addView(targetCouponCheckBoxView);
                            // (size & ~0) + (-1 | size) is size − 1, so a spacer follows every
                            // item except the last; for example, 3 items get 2 spacers.
                            if (i < (size & ~0) + (-1 | size)) {
                                this.checkboxContainer.addView(DensityUtil.createVerticalSpacer(this.context, 12.0f));
                            }
                        }
                    }
                    break;
                }
                case 7872: {
                    View anyView = (View) params[0];
                    // Clicks on any other view skip the toggle but still recompute and submit the
                    // selection.
                    if (anyView instanceof TargetCouponCheckBoxView) {
                        TargetCouponCheckBoxView targetCouponCheckBoxView = (TargetCouponCheckBoxView) anyView;
                        TargetCouponCheckBox targetCouponCheckBox = targetCouponCheckBoxView.checkBox;
                        // The model flag is flipped in place and the view is bound again from it,
                        // so the view shows the new state.
                        targetCouponCheckBox.mSelected = !targetCouponCheckBox.mSelected;
                        targetCouponCheckBoxView.setTargetCouponCheckBox(targetCouponCheckBox);
                        int nextInt = MersenneRandom.nextInt();
                        // The tracked page name is a decoded prefix followed by the category name.
                        GaTracker.trackPage(new StringBuilder(TokenValidator.decodeStringA("", (short) ((nextInt | 0xffff9359) & (~nextInt | ~-27815))))
                                .append(targetCouponCheckBox.mCategoryName).toString());
                    }
                    // The selection is rebuilt from every checked checkbox in container order,
                    // skipping spacer views, rather than kept up to date step by step.
                    List arrayList = new ArrayList();
                    int childCount = this.checkboxContainer.getChildCount();
                    int i = 0;
                    while (i < childCount) {
                        View childAt = this.checkboxContainer.getChildAt(i);
                        if (childAt instanceof TargetCouponCheckBoxView) {
                            TargetCouponCheckBoxView targetCouponCheckBoxView2 = (TargetCouponCheckBoxView) this.checkboxContainer.getChildAt(i);
                            if (targetCouponCheckBoxView2.isChecked()) {
                                arrayList.add(targetCouponCheckBoxView2.getCheckBoxValue());
                            }
                        }
                        i += 1;
                    }
                    // item comes from the base class; when it is null the selection is computed
                    // but not sent.
                    if (this.item != null) {
                        item.submitSelection(StringUtils2.join(arrayList));
                    }
                    break;
                }
                default:
                    return super.call(caseId, params);
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from Class.forName and reflection leave unwrapped, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    public void bindHeader(TargetCouponItemHeader header) {
        dispatch(0x911EE, header);
    }

    @Override
    public void onClick(View anyView) {
        dispatch(0xB987C, anyView);
    }

    @Override
    public Object call(int id, Object... params) {
        return dispatch(id, params);
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none; the
     * RuntimeException return type is never produced, and callers write throw only so that path
     * ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
