/*
 * A LinearLayout row that shows one target-coupon category as a radio button, with a label and an
 * image that follows the bound TargetCouponCheckBox's mSelected flag. Each public method and
 * refreshView passes an opcode and boxed arguments to dispatch, which picks a case by the opcode's
 * remainder against a divisor derived from MersenneRandom and rethrows failures unchanged through
 * sneakyThrow. The constructors inflate the layout and find the image and label views before any
 * setter runs. The setters store the model, index and item count, and the refresh case reads all
 * three to redraw and to build the spoken description, so index and count must be set before a
 * refresh for that text to be current.
 */
package com.milevo.payapp.menu.targetcoupon.widget.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;

import app.ui.ApkCertLoader;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TargetCouponRadioButtonView extends LinearLayout {
    
    public static final String lookupName;
    /**
     * Drawable ids for the checked and unchecked radio image, fixed in the static initializer and
     * chosen by mSelected in the refresh case.
     */
    public static final int selectedDrawableRes;
    public static final int unselectedDrawableRes;
    /**
     * The bound model, null until set; the cases that read it test for null first and then return
     * without touching the views.
     */
    public TargetCouponCheckBox targetCouponCheckBox;
    public View rootView;
    public ImageView radioImageView;
    public TextView labelTextView;
    /**
     * Zero-based position of this row; the description reports index + 1, so index 0 is read as
     * item 1.
     */
    public int index;
    /**
     * Number of rows in the group, used as the total in the description.
     */
    public int totalItemCount;

    // Routes every public call through a single opcode switch.
    private Object dispatch(int opcode, Object[] args) {
        try {
            // Any remainder without a case, including a negative one, falls to default and returns
            // null; a zero divisor would throw ArithmeticException, which the catch rethrows.
            switch ((opcode % (0x586c8949 ^ MersenneRandom.nextInt()))) {
                case 11: {
                    // Refresh case: does nothing until the constructor has set rootView and found
                    // both child views, and nothing while no model is bound.
                    if (this.rootView != null) {
                        if ((this.radioImageView == null) || (this.labelTextView == null)) {
                            return null;
                        }
                        if (this.targetCouponCheckBox != null) {
                            this.labelTextView.setText(this.targetCouponCheckBox.mCategoryName);
                            // The image is picked from the model's flag, so it follows the model
                            // rather than any separate view state.
                            if (this.targetCouponCheckBox.mSelected) {
                                this.radioImageView.setImageResource(selectedDrawableRes);
                            } else {
                                this.radioImageView.setImageResource(unselectedDrawableRes);
                            }
                            Context context = getContext();
                            final int resId = ResourceIds6.string.coupon_acc_radio_button_category;
                            // Format arguments in order: name, total, then the one-based position;
                            // index 2 in a group of 5 passes 5 and 3.
                            final Object[] accessibilityTextArgs = new Object[]{this.targetCouponCheckBox.mCategoryName, Integer.valueOf(this.totalItemCount), Integer.valueOf(this.index + 1)};

                            // Decode the receiver class name
                            final short classKey = (short) (KeyTable.getKey() ^ 0x2c65);
                            final int[] classNameCodes = new int["".length()];
                            final StringCursor classNameCursor = new StringCursor("");
                            int classNameLength = 0;
                            while (classNameCursor.hasNext()) {
                                int codePoint = classNameCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int code = strategy.toCode(codePoint);
                                int mask = ShortTable.values[classNameLength % ShortTable.values.length] ^ (classKey + classKey + classNameLength);
                                classNameCodes[classNameLength] = strategy.fromCode(mask + code);
                                classNameLength++;
                            }
                            final Class<?> receiverClass = Class.forName(new String(classNameCodes, 0, classNameLength));

                            // The reflected method takes an int resource id and an Object[] of
                            // format arguments; its name comes from ApkCertLoader.decodeString,
                            // keyed by a fresh MersenneRandom value.
                            final Class<?>[] paramTypes = {int.class, Object[].class};
                            final Object[] callArgs = {resId, accessibilityTextArgs};

                            final int computeIntHash = MersenneRandom.nextInt();
                            final Method reflectedMethod = receiverClass.getMethod(ApkCertLoader.decodeString("", (short) (((0xffff9331 | computeIntHash) & ((~-27855) | (~computeIntHash))) ^ 0)), paramTypes);
                            final Object primaryCred;
                            try {
                                reflectedMethod.setAccessible(true);
                                // Invoked on the view's Context; a failure inside the target is
                                // unwrapped so its own exception reaches the caller.
                                primaryCred = reflectedMethod.invoke(context, callArgs);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }

                            // The result is cast to String, so a non-String result throws
                            // ClassCastException here.
                            setContentDescription((String) primaryCred);

                            return null;
                        }
                        return null;
                    }
                    return null;
                }
                // Attach case: runs LinearLayout's own attach handling first, then refreshes so a
                // row bound before attachment is drawn.
                case 12: {
                    super.onAttachedToWindow();
                    refreshView();
                    return null;
                }
                case 1: {
                    // Returns an empty string rather than null when no model is bound.
                    if (this.targetCouponCheckBox == null) {
                        return "";
                    }
                    return this.targetCouponCheckBox.mCategoryId;
                }
                case 2: {
                    if (this.targetCouponCheckBox == null) {
                        return false;
                    }
                    return Boolean.valueOf(this.targetCouponCheckBox.mSelected);
                }
                // Writes the flag into the shared model object itself and redraws; ignored while
                // no model is bound.
                case 3: {
                    boolean isSelected = ((Boolean) args[0]).booleanValue();
                    if (this.targetCouponCheckBox == null) {
                        return null;
                    }
                    this.targetCouponCheckBox.mSelected = isSelected;
                    refreshView();
                    return null;
                }
                case 4: {
                    this.index = ((Integer) args[0]).intValue();
                    return null;
                }
                case 5: {
                    TargetCouponCheckBox targetCouponCheckBox = (TargetCouponCheckBox) args[0];
                    // Stores the new model only when none is bound or its selected flag differs,
                    // so a model with the same flag but another name is not stored; once a model
                    // is bound the argument must be non-null, since its mSelected is read.
                    if ((this.targetCouponCheckBox == null) || (this.targetCouponCheckBox.mSelected != targetCouponCheckBox.mSelected)) {
                        this.targetCouponCheckBox = targetCouponCheckBox;
                        refreshView();
                    }
                    return null;
                }
                case 6: {
                    this.totalItemCount = ((Integer) args[0]).intValue();
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as ClassNotFoundException leave dispatch without a wrapper.
            throw sneakyThrow(thrown);
        }
    }
    
    public TargetCouponRadioButtonView(Context context) {
        this(context, null);
    }
    
    public TargetCouponRadioButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public TargetCouponRadioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With this as the parent, inflate attaches the layout and returns this view, so rootView
        // is this row and the child lookups must come after it.
        this.rootView = inflate(getContext(), ResourceIds6.layout.target_coupon_radio_button_view, this);
        this.radioImageView = (ImageView) rootView.findViewById(ResourceIds6.id.radio_image_view);
        this.labelTextView = (TextView) rootView.findViewById(ResourceIds6.id.radio_button_label_text_view);
    }
    
    public String getCategoryId() {
        // A null result from the default case comes back to the caller as null.
        return (String) dispatch(1164481, new Object[]{});
    }
    
    public boolean isCouponSelected() {
        // Unboxes the result, so a null from dispatch throws NullPointerException.
        return (Boolean) dispatch(448812, new Object[]{});
    }
    
    @Override
    public void onAttachedToWindow() {
        // The super call is made inside dispatch's attach case, not here.
        dispatch(145572, new Object[]{});
    }
    
    public void setCheckSelect(boolean isSelected) {
        dispatch(230473, new Object[]{Boolean.valueOf(isSelected)});
    }
    
    public void setIndex(int index) {
        dispatch(291124, new Object[]{Integer.valueOf(index)});
    }
    
    public void setTargetCouponCheckBox(TargetCouponCheckBox targetCouponCheckBox) {
        dispatch(1176615, new Object[]{targetCouponCheckBox});
    }
    
    public void setTotalItemCount(int totalCount) {
        dispatch(72786, new Object[]{Integer.valueOf(totalCount)});
    }
    
    /**
     * Lets outside callers reach dispatch with any opcode and arguments.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
    
    private void refreshView() {
        dispatch(473081, new Object[]{});
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
    
    static {
        // Builds lookupName by adding (key XOR position) to each shifted code point, then fixes
        // both drawable ids.
        final short nameKey = (short) (RegisterBank.computeIntHash() ^ 0x6827);
        final int[] nameCodes = new int["".length()];
        final StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            nameCodes[nameLength] = strategy.fromCode((nameKey ^ nameLength) + strategy.toCode(codePoint));
            nameLength++;
        }
        lookupName = new String(nameCodes, 0, nameLength);
        selectedDrawableRes = ResourceIds6.drawable.btn_radiobtn_circle_s_24_dp;
        unselectedDrawableRes = ResourceIds6.drawable.btn_radiobtn_circle_n_24_dp;
    }
    
}
