/*
 * Inflates the account-image dialog layout into this FrameLayout, shows it in a horizontal
 * RecyclerView backed by an AccountImageAdapter, and fills that adapter from an ImageSelectData.
 * Every constructor and public method goes through the private dispatch method. dispatch picks its
 * branch from the remainder of the given id against a value built from MersenneRandom, so the
 * branch depends on that generator's output at call time. The setup branch must have run before
 * the data branch, because the data branch uses the adapter field that setup creates. The
 * adapter's listener wraps this view, so item events reach it through ImageSelectDialogCallback.
 */
package com.milevo.payapp.menu.scbank.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AccountImageAdapter;
import app.ui.ArgumentKey;
import app.ui.Dispatcher3;
import app.ui.ErrorLogger;
import app.ui.ImageSelectData;
import app.ui.ImageSelectDialogCallback;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder;

public class ImageSelectDialogListView extends FrameLayout {
    
    /**
     * Assigned once, by the static initializer below, from SeedSource and KeyTable values.
     */
    public static final String decodedName;

    // Decodes the name once when the class is loaded
    static {
        int seedB = SeedSource.value();
        // Each (a | b) & (~a | ~b) pair equals a ^ b, so seedCX is seedB ^ 0x1f2d88e0 and seedD is
        // the low 16 bits of seedC ^ seedCX.
        int seedCX = (seedB | 0x1f2d88e0) & (~seedB | ~523077856);
        int seedC = KeyTable.getIntValue();
        short seedD = (short) ((seedC | seedCX) & (~seedC | ~seedCX));
        // The array has one slot per char of the input, and i counts the slots actually filled.
        int[] iArr = new int["".length()];
        StringCursor strCursor = new StringCursor("");
        int i = 0;
        while (strCursor.hasNext()) {
            int cpOrCu = strCursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(cpOrCu);
            int bqn = shiftStrategy.measure(cpOrCu);
            // The base shift is seedD plus the character's position, so equal characters at
            // different positions give different results; at i = 2 it is seedD + 2 before the
            // measured value bqn is added.
            int sum = seedD + i;
            // Adds bqn to sum without using the + operator
            while (bqn != 0) {
                int temp = sum ^ bqn;
                bqn = (sum & bqn) << 1;
                sum = temp;
            }
            iArr[i] = shiftStrategy.transform(sum);
            i++;
        }
        // Only the first i filled entries become the string.
        decodedName = new String(iArr, 0, i);
    }

    /**
     * adapter, recyclerView and rootView are created by the setup branch, and selection is stored
     * by the data branch.
     */
    public AccountImageAdapter adapter;
    public RecyclerView recyclerView;
    public Dispatcher3 selection;

    public View rootView;

    public ImageSelectDialogListView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ImageSelectDialogListView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ImageSelectDialogListView(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6: {
                Context context = (Context) args[0];
                AttributeSet attrs = (AttributeSet) args[1];
                int defStyleAttr = (int) args[2];

                // The layout is inflated with no parent and then added, so its root becomes a
                // child of this FrameLayout.
                rootView = inflate(context, R.layout.dialog_scbank_account_image, null);
                addView(rootView);
                recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Set before the adapter is attached, so the list starts at its first item.
                layoutManager.scrollToPosition(0);
                recyclerView.setLayoutManager(layoutManager);

                adapter = new AccountImageAdapter();
                // The callback holds this view, so the adapter can report picks back to it.
                adapter.setListener(new ImageSelectDialogCallback(this));
                recyclerView.setAdapter(adapter);
            }
            break;
            case 1: {
                ImageSelectData data = (ImageSelectData) args[0];
                Dispatcher3 selection = (Dispatcher3) args[1];

                // A null or empty image list changes nothing: no log line is written, and the
                // previous items and selection stay.
                if (data.images != null && data.images.size() > 0) {
                    Object[] logArgs = {data.images.size()};
                    int keyBase = MersenneRandom.nextInt();
                    // ~-13481 and 0x34a8 are both 13480, so this is ~(keyBase ^ 13480) kept to 16
                    // bits.
                    short key = (short) (~-13481 & keyBase | ~keyBase & ~0x34a8);
                    int[] codes = new int["".length()];
                    StringCursor strCursor = new StringCursor("");
                    int index = 0;
                    while (strCursor.hasNext()) {
                        int cpOrCu = strCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(cpOrCu);
                        int bqn = shiftStrategy.measure(cpOrCu);
                        int doubled = key + key;
                        // (d & k) + (d | k) equals d + k, so sum is 3 * key + index; for key = 5,
                        // doubled is 10, 10 & 5 is 0, 10 | 5 is 15, and sum is 15 + index.
                        int sum = (doubled & key) + (doubled | key) + index;
                        // Adds bqn to sum without using the + operator
                        while (bqn != 0) {
                            int temp = sum ^ bqn;
                            bqn = (sum & bqn) << 1;
                            sum = temp;
                        }
                        codes[index] = shiftStrategy.transform(sum);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    int keyA = ArgumentKey.value();
                    int keyB = ArgumentKey.value();
                    // Logs a warning with the built tag, a decoded format string and the image
                    // count as its only argument.
                    ErrorLogger.warnf(tag,
                            StringDecoder.decode("", (short) (~4947 & keyA | ~keyA & 0x1353),
                                    (short) ((keyB | 0x6e1c) & (~keyB | ~28188))), logArgs);
                    // The selection is replaced only when a non-empty list arrives.
                    this.selection = selection;
                    adapter.setItems(data.images);
                    // Rebinds every visible row, since the whole list was swapped.
                    adapter.notifyDataSetChanged();
                }
            }
            break;
        }
        return null;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        dispatch(764196, context, attrs, defStyleAttr);
    }

    public void setData(ImageSelectData data, Dispatcher3 selection) {
        dispatch(60651, data, selection);
    }

    /**
     * Hands any id straight to dispatch, so the caller's id decides the branch.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
