/*
 * Shows a list of recent names in a dialog body: the layout is inflated and added as a child, and
 * a vertical RecyclerView is bound to a TorreDexRecentAdapter. setData then either fills the
 * adapter or shows an empty-state message. The message is fetched from the Context through a
 * method resolved by reflection from names rebuilt by per-character shift loops. selectedListener
 * holds the callback set by setSelectedListener or dispatch.
 */
package com.milevo.payapp.menu.mealticket.deliverable.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import app.ui.MemberInfo;
import app.ui.RecentNameSelectedListener;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.TorreDexRecentAdapter;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TicketSelectListener;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class MealTicketRecentSelectDialogListView extends FrameLayout {

    public static final String TAG;

    static {
        // The static block sets TAG once, when the class loads. (seed | mask) & (~seed | ~mask) is
        // seed ^ mask, and the short cast keeps its low 16 bits as the decode key.
        int mask = ~-2133656901 & 0x7f2d7ebd | ~2133687997 & 0x80d2fabb;
        int seed = SeedProviderT.provide();
        TAG = ApkCertLoader.decodeString("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    public View contentView;


    public View dataView;
    public RecyclerView recyclerView;
    public TorreDexRecentAdapter adapter;

    public EmptyFactoryView emptyView;


    public RecentNameSelectedListener selectedListener;

    public MealTicketRecentSelectDialogListView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MealTicketRecentSelectDialogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MealTicketRecentSelectDialogListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // Inflating with a null root and then calling addView means the layout root's size
        // attributes are not applied; the frame's default layout params are used instead.
        contentView = inflate(context, ResourceIds6.layout.dialog_autocharge_select_account, null);
        this.addView(contentView);

        dataView = contentView.findViewById(ResourceIds6.id.dataView);
        emptyView = contentView.findViewById(ResourceIds6.id.emptyView);

        recyclerView = contentView.findViewById(ResourceIds6.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Sets the start position before any adapter or data exists, so the list opens at its
        // first item.
        layoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new TorreDexRecentAdapter();
        recyclerView.setAdapter(adapter);
    }

    //최근이름 setData
    public void setData(List<MemberInfo> items) throws Throwable {
        //최근받은사람 영역
        if (items.size() > 0) {
            // A null list throws NullPointerException at size(). For a non-empty list the data
            // area is shown, the adapter gets a TicketSelectListener built around this view and
            // receives the items, and the whole data set is then marked changed.
            dataView.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);

            adapter.setListener(new TicketSelectListener(this));

            adapter.addItems(items);
            adapter.notifyDataSetChanged();

        } else {    //최근이름이 없을때
            // For an empty list the empty view is made visible, and the message for messageId is
            // loaded from the Context by reflection before showStatus.
            emptyView.setVisibility(VISIBLE);
            EmptyFactoryView view = emptyView;
            EmptyFactoryView.EmptyStatus status = EmptyFactoryView.EmptyStatus.NO_DATA_SIMPLE_TEXT;
            Context context = getContext();
            int messageId = ResourceIds6.string.meal_ticket_main_recent_name_empty;
            int classSeed = SecureSeed.getSeed();
            short classKey = (short) ((classSeed | 0x7bc7) & (~classSeed | ~31687));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.nextPoint();
                ShiftStrategy strategy = ShiftStrategy.forCP(codePoint);
                int base = strategy.getBasePoint(codePoint);
                int shift = classKey + classIndex;
                // (shift & base) + (shift | base) is shift + base, so each point rises by classKey
                // + classIndex; with key 3 at index 2 the rise is 5.
                classChars[classIndex] = strategy.encode((shift & base) + (shift | base));
                classIndex++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] paramTypes = {int.class};
            Object[] args = {messageId};
            int methodSeed = RegisterBank.getValue();
            short methodKey = (short) ((methodSeed | 0x36f8) & (~methodSeed | ~14072));
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.nextPoint();
                ShiftStrategy strategy = ShiftStrategy.forCP(codePoint);
                int base = strategy.getBasePoint(codePoint);
                // The carry loop doubles methodKey, so shift = 3 * methodKey + methodIndex; with
                // key 2 at index 1, total is 4 and shift is 7.
                int total = methodKey;
                int addend = methodKey;
                while (addend != 0) {
                    int sum = total ^ addend;
                    addend = (total & addend) << 1;
                    total = sum;
                }
                int shift = total + methodKey + methodIndex;
                methodChars[methodIndex] = strategy.encode((shift & base) + (shift | base));
                methodIndex++;
            }
            // The resolved method must take a single int. Its result is cast to String, and a
            // non-String result throws ClassCastException.
            Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
            Object message;
            try {
                method.setAccessible(true);
                message = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                // Throwing the cause is why setData declares Throwable.
                throw e.getCause();
            }
            view.showStatus(status, (String) message);
        }
    }

    public void setSelectedListener(RecentNameSelectedListener listener) {
        selectedListener = listener;
    }

    public Object dispatch(int code, Object... args) {
        // Uses the same modulus rule as the other widget's dispatch, and a zero modulus throws
        // ArithmeticException. Case 2 does what setSelectedListener does. Case 7 reruns init and
        // unboxes args[2], which throws NullPointerException if it is null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                selectedListener = (RecentNameSelectedListener) args[0];
                return null;
            case 7:
                init((Context) args[0], (AttributeSet) args[1], (Integer) args[2]);
                return null;
            default:
                return null;
        }
    }

}
