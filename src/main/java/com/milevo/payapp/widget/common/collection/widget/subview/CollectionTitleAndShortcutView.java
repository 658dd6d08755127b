/*
 * A collection title row that adds a shortcut label next to the title and shortcut views it
 * inherits from CollectionTitleView. Every public method hands a numeric code, plus any argument,
 * to dispatchShortcutTitle. That method reduces the code by a modulus built from MersenneRandom
 * and switches on the remainder. Remainders it does not handle are passed to the parent's invoke.
 * The redraw case shows or hides both labels from the option's mEnabled flag and copies getTitle4
 * into the shortcut label. Attaching to a window redraws again, so state set while the view is
 * detached appears once it is attached.
 */
package com.milevo.payapp.widget.common.collection.widget.subview;

import com.milevo.payapp.PaycoApplication;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.milevo.payapp.model.common.collection.CollectionViewOption;

import app.ui.CollectionOptionListener2;
import app.ui.CollectionShortcutClickListener;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.ShortcutClickListener4;
import app.ui.StringCursor;
import app.ui.ViewVisibility;

public class CollectionTitleAndShortcutView extends CollectionTitleView {

    /**
     * Assigned exactly once, in the static block below, and read-only after class loading.
     */
    public static final String DECODED_TEXT;

    public CollectionOptionListener2 collectionViewOptionListener;
    public CollectionViewOption collectionViewOption;

    /**
     * Field initialisers run after the parent constructor returns but before this constructor's
     * initViews call, so both listeners exist by the time the init case attaches them.
     */
    public View.OnClickListener titleClickListener = new ShortcutClickListener4(this);
    public View.OnClickListener shortcutClickListener = new CollectionShortcutClickListener(this);

    // Decodes the obfuscated constant when the class is loaded.
    static {
        int seed = SecureSeed.nextInt();
        int mask = 0x1f5035f5 ^ 0x4d3a94ae;
        int offsetMask = RandomGenerator.nextInt() ^ (0x1dc5bc0e | 0xab2699d4) & (~499497998 | ~-1423533612);
        // The expression ~mask & seed | ~seed & mask is seed XOR mask, so the 16-bit key mixes the
        // seed, the mask and a MersenneRandom value.
        short key = (short) (MersenneRandom.nextInt() ^ (~mask & seed | ~seed & mask));
        short offset = (short) (MersenneRandom.nextInt() ^ offsetMask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.toValue(code);
            // (key & length) + (key | length) equals key + length; for key 5 and length 2 that is
            // 0 + 7 = 7.
            int sum = (key & length) + (key | length);
            // Adds value into sum without using plus: XOR keeps the bits without carries and the
            // shifted AND holds the carries, repeating until none remain; sum 3 and value 1 go
            // 2/2, then 0/4, then 4/0, giving 4.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[length] = strategy.fromValue(sum - offset);
            // Increments length; for 2 this is 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        // Only the first length code points of the array are used.
        DECODED_TEXT = new String(codes, 0, length);
    }

    public CollectionTitleAndShortcutView(Context context) {
        this(context, null);
    }

    public CollectionTitleAndShortcutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionTitleAndShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The remainder of arg against 0x586c8949 XOR MersenneRandom.nextInt() picks the case. Cases
     * that read args[0] cast it, so an argument of the wrong type throws ClassCastException.
     */
    private Object dispatchShortcutTitle(int arg, Object... args) {
        int key = arg % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 2:
                super.initViews();
                shortcutView.setOnClickListener(shortcutClickListener);
                titleView.setOnClickListener(titleClickListener);
                return null;
            case 6:
                super.updateView();
                // Without an option, only the parent's redraw runs and both labels keep their last
                // state.
                if (this.collectionViewOption != null) {
                    ViewVisibility.setVisible(titleView, this.collectionViewOption.mEnabled);
                    ViewVisibility.setVisible(shortcutView, this.collectionViewOption.mEnabled);
                    shortcutView.setText(this.collectionViewOption.getTitle4());
                    return null;
                }
                return null;
            case 7:
                return this.collectionViewOption;
            case 8:
                return this.collectionViewOptionListener;
            case 9:
                this.collectionViewOption = (CollectionViewOption) args[0];
                updateView();
                return null;
            case 10:
                this.collectionViewOptionListener = (CollectionOptionListener2) args[0];
                return null;
            case 20:
                super.onAttachedToWindow();
                updateView();
                return null;
            default:
                // The parent receives the already reduced key, not the original arg.
                return super.invoke(key, args);
        }
    }

    @Override
    public void initViews() {
        dispatchShortcutTitle(424552);
    }

    public CollectionOptionListener2 getCollectionViewOptionListener() {
        return (CollectionOptionListener2) dispatchShortcutTitle(849108);
    }

    @Override // com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleView
    public void onAttachedToWindow() {
        dispatchShortcutTitle(800600);
    }

    @Override // com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleView
    public void updateView() {
        dispatchShortcutTitle(24266);
    }

    public CollectionViewOption getCollectionViewOption() {
        return (CollectionViewOption) dispatchShortcutTitle(1043187);
    }

    public void setCollectionViewOption(CollectionViewOption collectionViewOption) {
        dispatchShortcutTitle(958279, collectionViewOption);
    }

    public void setCollectionViewOptionListener(CollectionOptionListener2 collectionViewOptionListener) {
        dispatchShortcutTitle(1055320, collectionViewOptionListener);
    }

    @Override
    public Object invoke(int i, Object... arg) {
        // An Object[] passed to a varargs parameter is used as the array itself, so the caller's
        // arguments reach args unchanged.
        return dispatchShortcutTitle(i, arg);
    }
}
