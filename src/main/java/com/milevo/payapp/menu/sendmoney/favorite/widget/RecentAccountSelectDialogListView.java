/*
 * Shows recent receiver accounts as a vertical list inside this frame, or an empty-state view with
 * an error text when there are none. Each constructor funnels into initView, which inflates the
 * layout, finds the RecyclerView and EmptyFactoryView and attaches a RecentAccountSelectAdapter.
 * setData relies on those fields, so it only works once construction has finished. For a non-empty
 * list it hands the items and a RecentAccountListener bound to this view to the adapter. Otherwise
 * it fetches the error text by a reflective call on the context.
 */
package com.milevo.payapp.menu.sendmoney.favorite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import app.ui.AccountSelectedListener;
import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.RecentAccountListener;
import app.ui.RecentAccountSelectAdapter;
import app.ui.SeedProvider3;
import app.ui.SeedProviderK;
import app.ui.SeedProviderW;
import app.ui.StringDecoderJ;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class RecentAccountSelectDialogListView extends FrameLayout {

    public View contentView;
    public RecyclerView recyclerView;
    public EmptyFactoryView emptyView;
    public RecentAccountSelectAdapter adapter;

    /**
     * Holds whatever was passed to setSelectedListener or through dispatchCall key 2.
     */
    public AccountSelectedListener selectedListener;

    public RecentAccountSelectDialogListView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public RecentAccountSelectDialogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public RecentAccountSelectDialogListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        // Inflated with a null parent and then added by hand, so this frame becomes the parent of
        // the layout root.
        contentView = inflate(context, AppResources5.layout.dialog_autocharge_select_account, null);
        addView(contentView);
        recyclerView = (RecyclerView) contentView.findViewById(AppResources5.id.recyclerView);
        emptyView = (EmptyFactoryView) contentView.findViewById(AppResources5.id.emptyView);

        // Recycler View
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecentAccountSelectAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null or empty list shows the empty state, and anything else hides it and refills the
     * adapter. The declared Throwable comes from the reflective branch, which rethrows the invoked
     * method's own exception.
     */
    public void setData(List<ReceiverSearchMyList> list) throws Throwable {
        if (list != null && list.size() != 0) {
            emptyView.setVisibility(View.GONE);
            // A fresh listener bound to this view is set on each non-empty call, before the items
            // are replaced.
            adapter.setListener(new RecentAccountListener(this));
            adapter.replaceItems(list);
            adapter.notifyDataSetChanged();
        } else {
            int seed = SeedProviderK.value();
            int seed1 = SeedProviderK.value();
            // Both shorts are a seed XOR a constant, because (a | c) & (~a | ~c) equals a ^ c. The
            // decoded result names the class whose method is called below.
            Class<?> contextClass = Class.forName(StringDecoderJ.decode("", (short) ((seed | 0x10a8) & (~seed | ~4264)),
                    (short) ((seed1 | 0x85b) & (~seed1 | ~2139))));
            Class[] parameterTypes = {int.class};
            // The single argument is the recent-error string resource id, boxed to match the one
            // int parameter type.
            Object[] args = {AppResources5.string.send_status_selector_recent_error};
            int seed2 = SeedProvider3.value();
            short shift = (short) ((seed2 | 0x1efb) & (~seed2 | ~7931));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (shift & length) + (shift | length) equals shift + length, so each code point
                // moves back by the shift plus its position; with shift 5 at position 2 it drops
                // by 7.
                codes[length] = codec.fromValue(codec.toValue(codePoint) - ((shift & length) + (shift | length)));
                length++;
            }
            // The error text is looked up through reflection on the context
            Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
            Object errorMsg;
            // getMethod finds only public methods, inherited ones included; an unknown name throws
            // NoSuchMethodException out of setData before this point.
            try {
                method.setAccessible(true);
                errorMsg = method.invoke(getContext(), args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the invoked method
                // itself threw.
                throw e.getCause();
            }
            // The result is cast to String, so a method returning another type fails here with
            // ClassCastException.
            emptyView.showStatus(EmptyFactoryView.EmptyStatus.NO_DATA, (String) errorMsg);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectedListener(AccountSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    // Routes a call key to the matching member
    public Object dispatchCall(int dispatchKey, Object... argValues) {
        // The divisor is a constant XOR the KeyProvider2 value, and only remainders 2 and 7 act. A
        // negative key gives a negative remainder and falls to default, and every path returns
        // null.
        switch (dispatchKey % (0x586c8949 ^ KeyProvider2.value())) {
            case 2:
                setSelectedListener((AccountSelectedListener) argValues[0]);
                break;
            case 7:
                // The third argument must be an Integer, which is unboxed into defStyle; each call
                // inflates and adds another content view and replaces the fields.
                initView((Context) argValues[0], (AttributeSet) argValues[1], (Integer) argValues[2]);
                break;
            default:
                return null;
        }
        return null;
    }

    public static final String decodedText;

    static {
        // mask and key come from constants alone, so only the SeedProviderW value varies shift,
        // which is key XOR seed.
        int mask = ~1057527481 & 0x1287f57 | ~19431255 & 0x3f0896b9;
        int key = (mask | 0x3e20f43e) & (~mask | ~1042347070);
        int seed = SeedProviderW.value();
        short shift = (short) (~key & seed | ~seed & key);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // KeyTable.values is cycled, so position n uses entry n modulo the table length.
            short tableKey = KeyTable.values[index % KeyTable.values.length];
            int offset = shift + index;
            // Each code point drops by the table entry XOR (shift + position), since (a | b) & (~a
            // | ~b) is a ^ b.
            codes[index] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
            // (index & 1) + (index | 1) equals index + 1; for index 2 it is 0 + 3.
            index = (index & 1) + (index | 1);
        }
        decodedText = new String(codes, 0, index);
    }
}
