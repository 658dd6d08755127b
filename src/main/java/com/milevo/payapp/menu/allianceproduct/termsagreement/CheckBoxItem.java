/*
 * A tappable row that pairs a check image with a title, keeps its own checked flag and holds an
 * arbitrary attached value. Every public accessor goes through one private dispatcher. The
 * dispatcher picks a branch from the remainder of its action code against a key fetched at
 * runtime, and each branch reads or changes the shared fields. The constructor inflates the item
 * layout, binds the three child views and puts a click handler built from this item on the row.
 * The child views must exist before any setter that touches them runs.
 */
package com.milevo.payapp.menu.allianceproduct.termsagreement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.AppResources5;
import app.ui.CheckBoxItemClickListener;
import app.ui.MersenneRandom;
import app.ui.ScreenLifecycle;

public class CheckBoxItem extends LinearLayout {

    public LinearLayout itemLayout;
    public ImageView checkImage;
    public TextView titleView;

    /**
     * Drawable resource ids swapped into checkImage when the flag flips; as int fields both are
     * zero until a setter assigns them.
     */
    public int checkedImageResId;
    public int uncheckedImageResId;

    public boolean checked;
    public Object value;

    /**
     * Only stored here; the row's own click handler is a separate object built from this item.
     */
    public ScreenLifecycle itemClickListener;

    private Object call(int action, Object... args) {
        // The action is picked by the remainder against a runtime key.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Toggle branch: it flips the flag, shows the matching image and returns the new
                // state, so after a toggle the image matches the flag.
                if (this.checked) {
                    this.checked = false;
                    this.checkImage.setImageResource(this.uncheckedImageResId);
                    return this.checked;
                } else {
                    this.checked = true;
                    this.checkImage.setImageResource(this.checkedImageResId);
                    return this.checked;
                }
            case 3:
                // These casts unbox the Integer boxed by the public setters; a missing or
                // non-Integer argument throws.
                this.checkedImageResId = (Integer) args[0];
                return null;
            case 4:
                this.titleView.setText((String) args[0]);
                return null;
            case 2:
                return this.value;
            case 5:
                this.itemClickListener = (ScreenLifecycle) args[0];
                return null;
            case 6:
                this.uncheckedImageResId = (Integer) args[0];
                return null;
            case 7:
                this.value = args[0];
                return null;
            case 11:
                // Same inflation and binding as the constructor, ending with the flag reset to
                // unchecked.
                inflate(getContext(), AppResources5.layout.check_box_item, this);

                itemLayout = (LinearLayout) findViewById(AppResources5.id.check_box_item);
                checkImage = (ImageView) findViewById(AppResources5.id.terms_select_checkbox);
                titleView = (TextView) findViewById(AppResources5.id.terms_select_title);

                checked = false;
                itemLayout.setOnClickListener(new CheckBoxItemClickListener(this));
                return null;
            default:
                return null;
        }
    }

    public CheckBoxItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this view as root attaches the layout, so the findViewById calls below
        // search the new children.
        inflate(getContext(), AppResources5.layout.check_box_item, this);

        itemLayout = (LinearLayout) findViewById(AppResources5.id.check_box_item);
        checkImage = (ImageView) findViewById(AppResources5.id.terms_select_checkbox);
        titleView = (TextView) findViewById(AppResources5.id.terms_select_title);

        checked = false;
        itemLayout.setOnClickListener(new CheckBoxItemClickListener(this));
    }

    public CheckBoxItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBoxItem(Context context) {
        this(context, null);
    }

    public void setOnItemClickListener(ScreenLifecycle itemClickListener) {
        call(278995, itemClickListener);
    }

    private void toggleChecked() {
        call(630771);
    }

    /**
     * Unboxes the dispatcher's result; a null from the chosen branch makes this throw
     * NullPointerException.
     */
    public boolean isChecked() {
        return ((Boolean) call(1152351)).booleanValue();
    }

    public Object getValue() {
        return call(424552);
    }

    public void setValue(Object value) {
        call(655027, value);
    }

    public void setUncheckedImageResource(int uncheckedImageResId) {
        call(1103836, Integer.valueOf(uncheckedImageResId));
    }

    public void setCheckedImageResource(int checkedImageResId) {
        call(424553, Integer.valueOf(checkedImageResId));
    }

    public void setItemText(String text) {
        call(1006794, text);
    }

    /**
     * Lets outside code run any branch of the dispatcher with its own action code and arguments.
     */
    public Object dispatch(int action, Object... args) {
        return call(action, args);
    }
}
