/*
 * Builds a header with a title above a three-column RecyclerView grid of finance block menu items.
 * The title comes from the first styled XML attribute when the view is constructed. The menu list,
 * listener and title can also be replaced later. Every getter, setter, setup step and attach
 * callback goes through one integer-coded dispatch method. Its setter cases store the value and
 * then refresh, which hands the current list and listener to a lazily created adapter and calls
 * notifyDataSetChanged.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.finance.PaycoMainFinanceBlockMenu;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.IntMath3;
import app.ui.Logger;
import app.ui.PaycoMainFinanceBlockMenuAdapter;
import app.ui.PaycoMainFinanceBlockMenuItemDecoration;
import app.ui.PaycoMainFinanceListener;
import app.ui.ResourceIds;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.StringDecoder;

public class PaycoMainFinanceBlockMenuView extends LinearLayout {
    /**
     * Assigned once by the static initializer from the decoding loop below, before any instance
     * exists.
     */
    public static final String constantText;
    /**
     * Created and added at most once, because the null check in the grid setup case keeps repeated
     * setup from stacking decorations.
     */
    public PaycoMainFinanceBlockMenuItemDecoration itemDecoration;
    public PaycoMainFinanceListener listener;
    public PaycoMainFinanceBlockMenuAdapter adapter;
    /**
     * Starts as an empty, non-null list so the first refresh reaches the adapter; if a caller
     * later stores null, refresh leaves the adapter's data untouched.
     */
    public List<PaycoMainFinanceBlockMenu> financeBlockMenuList = new ArrayList();
    public String title;
    public View rootView;
    public View headerView;
    public TextView titleView;
    public RecyclerView recyclerView;

    // Decodes the class constant at load time.
    static {
        int seed = SeedProvider2.seed() ^ StringDecoder.mix(1267421265, 694252070);
        // The per-character key is the low 16 bits of a mix of two seed values, so it is fixed for
        // the whole string.
        short key = (short) IntMath2.mix(SeedProvider.seed(), seed);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = IntMath3.mix(key, index);
            // (shift & value) + (shift | value) equals shift + value; for example, 5 and 3 give 1
            // + 7 = 8.
            decoded[index] = codec.fromValue((shift & value) + (shift | value));
            index = IntMath.add(index, 1);
        }
        // Only the first index slots are used, which is the number of code points actually read.
        constantText = new String(decoded, 0, index);
    }

    public PaycoMainFinanceBlockMenuView(Context context) {
        this(context, (AttributeSet)null);
    }

    public PaycoMainFinanceBlockMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMainFinanceBlockMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the attributes declared for this view; index 0 of that styleable is taken as the
        // title.
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.PaycoMainFinanceBlockMenuView);

        try {
            // getString returns null when the attribute is absent, and the refresh then skips
            // setting the title text.
            this.title = array.getString(0);
        } catch (Exception e) {
            // Decodes the log tag before reporting the failure.
            short key = (short) IntMath.mix(SeedProvider2.seed(), 30955);
            // A failure while reading the attribute is only logged, so construction goes on with
            // the title left as it was.
            short offset = (short) IntMath.mix(SeedProvider2.seed(), 22222);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                decoded[index] = codec.fromValue(IntMath3.mix(key + index, codec.toValue(codePoint)) - offset);
                index = IntMath.add(index, 1);
            }
            String tag = new String(decoded, 0, index);
            Logger.error(tag, e.getMessage(), e);
        } finally {
            // The TypedArray is released in finally whether or not reading failed, and it must not
            // be touched afterwards.
            array.recycle();
        }

        // Passing this as the root attaches the inflated layout inside this view, so the later
        // lookups search that inflated tree.
        this.rootView = inflate(this.getContext(), 2131494825, this);
        this.headerView = this.rootView.findViewById(2131303549);
        this.titleView = (TextView)this.rootView.findViewById(2131303563);
        this.recyclerView = (RecyclerView)this.rootView.findViewById(2131302401);
        // Setup must come after the lookups because the grid case dereferences recyclerView
        // directly.
        this.setupRecyclerView();
    }

    private void setupRecyclerView() {
        this.dispatch(445451);
    }

    private void refreshView() {
        this.dispatch(238092);
    }

    // The remainder of the code selects the action to run.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The case is the remainder of code divided by a seed-derived value, and a remainder that
        // matches no case returns null with no side effect.
        switch(code % (0xa00ffc5f ^ SeedProvider3.seed())) {
            case 1:
                result = this.financeBlockMenuList;
                break;
            case 2:
                result = this.listener;
                break;
            case 3:
                result = this.title;
                break;
            case 4:
                // Setter cases cast args[0] unchecked, so a wrong type throws ClassCastException
                // and calling with no argument throws ArrayIndexOutOfBoundsException.
                this.financeBlockMenuList = (List)args[0];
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
                // A new three-span grid manager replaces the old one each time this case runs.
                this.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
                if (this.itemDecoration == null) {
                    this.itemDecoration = new PaycoMainFinanceBlockMenuItemDecoration();
                    this.recyclerView.addItemDecoration(this.itemDecoration);
                }

                if (this.adapter == null) {
                    // The adapter starts with an empty list; the refresh case later swaps in the
                    // real list through its response field.
                    this.adapter = new PaycoMainFinanceBlockMenuAdapter(this.getContext(), new ArrayList());
                }

                this.recyclerView.setAdapter(this.adapter);
                break;
            case 12:
                // Refreshing before the views are found does nothing, so values stored early are
                // shown only by a later refresh.
                if (this.rootView != null && this.recyclerView != null && this.titleView != null && this.headerView != null) {
                    if (!TextUtils.isEmpty(this.title)) {
                        this.titleView.setText(this.title);
                    }

                    if (this.financeBlockMenuList != null) {
                        if (this.adapter == null) {
                            // If the adapter is still missing, the grid setup is rerun so that the
                            // following assignments have an adapter to write to.
                            this.setupRecyclerView();
                        }

                        this.adapter.listener = this.listener;
                        this.adapter.response = this.financeBlockMenuList;
                        // Rebinds every item, because the whole list reference may have been
                        // replaced.
                        this.adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 13:
                // Android requires the super call in onAttachedToWindow; the refresh that follows
                // shows any values set while the view was detached.
                super.onAttachedToWindow();
                this.refreshView();
                break;
            default:
                return null;
        }

        return result;
    }

    public String getTitle() {
        return (String) this.dispatch(760323);
    }

    public PaycoMainFinanceListener getPaycoMainFinanceListener() {
        return (PaycoMainFinanceListener) this.dispatch(299522);
    }

    public List<PaycoMainFinanceBlockMenu> getFinanceBlockMenuList() {
        return (List) this.dispatch(291841);
    }

    @Override
    public void onAttachedToWindow() {
        this.dispatch(614413);
    }

    public void setFinanceBlockMenuList(List<PaycoMainFinanceBlockMenu> list) {
        this.dispatch(645124, list);
    }

    public void setPaycoMainFinanceListener(PaycoMainFinanceListener listener) {
        this.dispatch(622085, listener);
    }

    public void setTitle(String title) {
        this.dispatch(145926, title);
    }

    /**
     * Lets outside code run any dispatch case by code, with the same casting rules as the typed
     * methods.
     */
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
