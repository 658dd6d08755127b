/*
 * Shows a title over a two-column grid of home shortcut items. Unlike the sibling views, the
 * constructor sets up the grid before reading the title attribute and does not refresh afterwards.
 * The stored title therefore appears only when a later refresh runs, such as the one done on
 * attach. Getters, setters, setup and attach all go through one integer-coded dispatch method. Its
 * refresh case pushes the shortcut list and listener into the adapter and notifies it.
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

import com.milevo.payapp.model.home.AppHomeShortcutItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.Logger2;
import app.ui.PaycoMainFinanceListener;
import app.ui.PaycoMainFinanceShortcutAdapter;
import app.ui.ResourceIds;
import app.ui.SeedProvider3;
import app.ui.StringDecoder;

public class PaycoMainFinanceShortcutView extends LinearLayout {
    /**
     * Matches the literal 2 passed to GridLayoutManager in the grid setup case, which does not
     * read this constant.
     */
    public final static int spanCount = 2;
    public static final String constantText;
    public PaycoMainFinanceListener listener;
    public PaycoMainFinanceShortcutAdapter adapter;
    /**
     * Null until a list is set, and refresh skips the adapter while it stays null.
     */
    public List<AppHomeShortcutItem> shortcutList;
    public View rootView;
    public TextView titleView;
    public RecyclerView recyclerView;
    public String title;

    // Decodes the class constant at load time.
    static {
        int first = IntMath2.mix(1393551409, -1393537149);
        int second = IntMath2.mix(IntMath2.mix(1581301573, 1965518241), -728216916);
        // Both key and offset are the low 16 bits of the seed XORed with a mixed constant.
        short key = (short) (SeedProvider3.seed() ^ first);
        short offset = (short) (SeedProvider3.seed() ^ second);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = key + index;
            // (shift & value) + (shift | value) equals shift + value; for example, 5 and 3 give 1
            // + 7 = 8, and offset is subtracted from that sum.
            decoded[index] = codec.fromValue((shift & value) + (shift | value) - offset);
            index = IntMath.add(index, 1);
        }
        constantText = new String(decoded, 0, index);
    }

    public PaycoMainFinanceShortcutView(Context context) {
        this(context, (AttributeSet)null);
    }

    public PaycoMainFinanceShortcutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMainFinanceShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and the view lookups come first because the setup call below uses recyclerView
        // directly.
        this.rootView = inflate(this.getContext(), 2131494860, this);
        this.titleView = (TextView)this.rootView.findViewById(2131303563);
        this.recyclerView = (RecyclerView)this.rootView.findViewById(2131302401);
        this.setupRecyclerView();
        // The attribute is read after the grid setup; the title is stored but not shown until
        // refresh runs.
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.PaycoMainFinanceShortcutView);

        try {
            this.title = array.getString(0);
        } catch (Exception e) {
            // Decodes the log tag before reporting the failure.
            short key = (short) StringDecoder.mix(SeedProvider3.seed(), -19344);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // The amount subtracted is key + key + index, written as (doubled & index) +
                // (doubled | index); for example, key 4 and index 2 give 0 + 10 = 10.
                int doubled = key + key;
                decoded[index] = codec.fromValue(value - ((doubled & index) + (doubled | index)));
                index = IntMath.add(index, 1);
            }
            String tag = new String(decoded, 0, index);
            Logger2.error(tag, e.getMessage(), e);
        } finally {
            // The TypedArray is recycled in every case, including after a logged failure.
            array.recycle();
        }
    }

    private void setupRecyclerView() {
        this.dispatch(360971);
    }

    private void refreshView() {
        this.dispatch(430092);
    }

    // The remainder of the code selects the action to run.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The case is chosen by the remainder of the code by a seed-derived divisor; a remainder
        // with no case returns null.
        switch(code % (0xa00ffc5f ^ SeedProvider3.seed())) {
            case 1:
                result = this.listener;
                break;
            case 2:
                result = this.shortcutList;
                break;
            case 3:
                result = this.title;
                break;
            case 4:
                // Each setter case casts args[0] unchecked and then refreshes at once, so values
                // set after attach appear without waiting.
                this.listener = (PaycoMainFinanceListener)args[0];
                this.refreshView();
                break;
            case 5:
                this.shortcutList = (List)args[0];
                this.refreshView();
                break;
            case 6:
                this.title = (String)args[0];
                this.refreshView();
                break;
            case 11:
                // A two-span grid; each setup run installs a fresh layout manager.
                this.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
                if (this.adapter == null) {
                    this.adapter = new PaycoMainFinanceShortcutAdapter(this.getContext(), new ArrayList());
                }

                this.recyclerView.setAdapter(this.adapter);
                break;
            case 12:
                // Refresh is a no-op until the views exist, which holds only after inflation in
                // the constructor.
                if (this.rootView != null && this.recyclerView != null && this.titleView != null) {
                    if (!TextUtils.isEmpty(this.title)) {
                        this.titleView.setText(this.title);
                    }

                    if (this.shortcutList != null) {
                        // Rebuilds the adapter through the setup case if it is missing, so the
                        // field writes below have a target.
                        if (this.adapter == null) {
                            this.setupRecyclerView();
                        }

                        this.adapter.listener = this.listener;
                        this.adapter.response = this.shortcutList;
                        // The adapter receives the same list reference, so later edits to that
                        // list need another refresh to appear.
                        this.adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 13:
                // The super call comes first as Android requires; the refresh then shows the title
                // read in the constructor.
                super.onAttachedToWindow();
                this.refreshView();
                break;
            default:
                return null;
        }

        return result;
    }

    public String getTitle() {
        return (String) this.dispatch(53763);
    }

    @Override
    public void onAttachedToWindow() {
        this.dispatch(391693);
    }

    public void setPaycoMainFinanceListener(PaycoMainFinanceListener listener) {
        this.dispatch(107524, listener);
    }

    public void setPaycoMainFinanceShortcutList(List<AppHomeShortcutItem> list) {
        this.dispatch(176645, list);
    }

    public void setTitle(String title) {
        this.dispatch(552966, title);
    }

    /**
     * Gives outside callers direct access to any dispatch case by its code.
     */
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    public PaycoMainFinanceListener getPaycoMainFinanceListener() {
        return (PaycoMainFinanceListener) this.dispatch(130561);
    }

    public List<AppHomeShortcutItem> getShortcutList() {
        return (List) this.dispatch(69122);
    }
}
