/*
 * Shows a title over a vertical RecyclerView list of finance services. The title is read from the
 * first styled attribute in the constructor, and then the list is set up. Getters, setters, setup,
 * refresh and attach handling all call one dispatch method with integer codes. Its setter cases
 * store a value and refresh. The refresh copies the title and, when the list is non-null, gives
 * the list and listener to the adapter, creating the adapter first if needed.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.finance.PaycoMainFinanceService;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.Logger2;
import app.ui.PaycoMainFinanceListener;
import app.ui.PaycoMainFinanceServiceListAdapter;
import app.ui.ResourceIds;
import app.ui.SeedProvider;
import app.ui.SeedProvider3;
import app.ui.StringDecoder;

public class PaycoMainFinanceServiceListView extends LinearLayout {
    public static final String constantText;
    public PaycoMainFinanceListener listener;
    public PaycoMainFinanceServiceListAdapter adapter;
    /**
     * Starts as null, so refresh leaves the adapter's empty list in place until a list is set.
     */
    public List<PaycoMainFinanceService> serviceList;
    public String title;
    public View rootView;
    public TextView titleView;
    public RecyclerView recyclerView;

    // Decodes the class constant at load time.
    static {
        int first = StringDecoder.mix(1057919256, 1057916631);
        int mask = 0x50d7f4 ^ 0x225caf70;
        // Takes the bits of ~571218782 where mask is 1 and the bits of 0x220c1b5e where mask is 0.
        int second = ~571218782 & mask | ~mask & 0x220c1b5e;
        short key = (short) (SeedProvider.seed() ^ first);
        int seed = SeedProvider.seed();
        // This expression is the bitwise XOR of second and seed.
        short offset = (short) (~second & seed | ~seed & second);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = index;
            // Adds key and index using only bit operations: XOR gives the sum without carries and
            // AND shifted left gives the carries. For example, 5 and 3 pass through (6,2), (4,4)
            // and (0,8), giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            decoded[index] = codec.fromValue(IntMath.add(value - sum, offset));
            // (index & 1) + (index | 1) equals index + 1; for example, 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        constantText = new String(decoded, 0, index);
    }

    public PaycoMainFinanceServiceListView(Context context) {
        this(context, (AttributeSet)null);
    }

    public PaycoMainFinanceServiceListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMainFinanceServiceListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of this view's styleable is read as the title.
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.PaycoMainFinanceServiceListView);

        try {
            this.title = array.getString(0);
        } catch (Exception e) {
            // When the attribute read throws, the exception is logged under the decoded tag and
            // construction continues.
            String tag = StringDecoder.decode("", (short) StringDecoder.mix(SeedProvider3.seed(), -16737));
            Logger2.error(tag, e.getMessage(), e);
        } finally {
            // Recycling in finally releases the TypedArray on both the success path and the
            // failure path.
            array.recycle();
        }

        this.rootView = inflate(this.getContext(), 2131494859, this);
        this.titleView = (TextView)this.rootView.findViewById(2131303563);
        this.recyclerView = (RecyclerView)this.rootView.findViewById(2131302401);
        // Runs after findViewById because the list setup case uses recyclerView without a null
        // check.
        this.setupRecyclerView();
    }

    private void setupRecyclerView() {
        this.dispatch(168971);
    }

    private void refreshView() {
        this.dispatch(468492);
    }

    // The remainder of the code selects the action to run.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The divisor is derived from the seed, and codes whose remainder has no case fall to
        // default and return null.
        switch(code % (0xa00ffc5f ^ SeedProvider3.seed())) {
            case 1:
                result = this.serviceList;
                break;
            case 2:
                result = this.listener;
                break;
            case 3:
                result = this.title;
                break;
            case 4:
                this.serviceList = (List)args[0];
                this.refreshView();
                break;
            case 5:
                this.listener = (PaycoMainFinanceListener)args[0];
                this.refreshView();
                break;
            case 6:
                this.title = (String)args[0];
                this.refreshView();
                break;
            case 11:
                // LinearLayoutManager defaults to a vertical list, and a new manager replaces the
                // old one on each setup.
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
                if (this.adapter == null) {
                    // Created with an empty list; refresh later points its response field at
                    // serviceList.
                    this.adapter = new PaycoMainFinanceServiceListAdapter(this.getContext(), new ArrayList());
                }

                this.recyclerView.setAdapter(this.adapter);
                break;
            case 12:
                // Guards against refresh before inflation, when these views would still be null.
                if (this.rootView != null && this.recyclerView != null && this.titleView != null) {
                    if (!TextUtils.isEmpty(this.title)) {
                        this.titleView.setText(this.title);
                    }

                    if (this.serviceList != null) {
                        if (this.adapter == null) {
                            // Recreates the adapter through the setup case so the assignments
                            // below never hit a null adapter.
                            this.setupRecyclerView();
                        }

                        this.adapter.listener = this.listener;
                        this.adapter.response = this.serviceList;
                        // Refreshes all rows, because the list reference itself may have changed.
                        this.adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 13:
                // The framework's attach logic runs first, and then the refresh shows values that
                // were stored before attachment.
                super.onAttachedToWindow();
                this.refreshView();
                break;
            default:
                return null;
        }

        return result;
    }

    public PaycoMainFinanceListener getPaycoMainFinanceListener() {
        return (PaycoMainFinanceListener) this.dispatch(622082);
    }

    public List<PaycoMainFinanceService> getFinanceServiceList() {
        return (List) this.dispatch(445441);
    }

    public String getTitle() {
        return (String) this.dispatch(299523);
    }

    @Override
    public void onAttachedToWindow() {
        this.dispatch(568333);
    }

    public void setFinanceServiceList(List<PaycoMainFinanceService> list) {
        this.dispatch(7684, list);
    }

    public void setPaycoMainFinanceListener(PaycoMainFinanceListener listener) {
        this.dispatch(184325, listener);
    }

    public void setTitle(String title) {
        this.dispatch(299526, title);
    }

    /**
     * Runs any dispatch case from outside; setter cases cast args[0] unchecked.
     */
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
