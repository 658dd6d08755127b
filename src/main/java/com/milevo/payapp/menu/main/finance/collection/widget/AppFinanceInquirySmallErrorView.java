/*
 * Shows a small error box with a message. Construction inflates the layout, colours the container
 * background and wires a click listener on the action view. Setters store the listener, the
 * message and the inquiry type. Every method goes through one private switch, invoke, which picks
 * a case from the remainder of an id modulo a value derived from DispatchSeedProvider.seed(); a
 * remainder with no case returns null and changes nothing. Setting a message redraws the text at
 * once, but the text only changes once the child views exist and an inquiry type is set.
 */
package com.milevo.payapp.menu.main.finance.collection.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.UnderlineTextView;

import app.ui.AppFinanceInquiryListener;
import app.ui.CharCodec;
import app.ui.CipherSeedProvider;
import app.ui.CodePointIterator;
import app.ui.DispatchSeedProvider;
import app.ui.DrawableLoader;
import app.ui.ErrorViewClickListener;
import app.ui.FinanceInquiryTypes;
import app.ui.IntMath;
import app.ui.SeedCodec;

public class AppFinanceInquirySmallErrorView extends LinearLayout {

    public static final int backgroundColorId = R.color.common_background_000;

    public static final int backgroundDrawableId = R.drawable.main_finance_inquiry_error_bg;

    public static final String DECODED_TEXT;

    public View actionView;

    public View container;

    public AppFinanceInquiryListener inquiryListener;

    public String errorMessage = "";

    public FinanceInquiryTypes.INQUIRY_TYPE inquiryType = FinanceInquiryTypes.INQUIRY_TYPE.CARD;

    public View rootView;

    public TextView errorText;

    public UnderlineTextView underlineText;

    public View.OnClickListener clickListener = new ErrorViewClickListener(this);

    static {
        // Builds DECODED_TEXT by shifting each code point of the source string by a seed-derived
        // offset, plus its index, plus a second seed-derived shift, with each step done through
        // the code point's own CharCodec.
        int seed = DispatchSeedProvider.seed() ^ SeedCodec.blend(1086070670, -525076255);
        int mask = CipherSeedProvider.seed();
        // Keeps the bits set in exactly one of seed and mask, which is seed XOR mask, then
        // truncates the result to 16 bits, so offset is a signed short.
        short offset = (short) (~seed & mask | ~mask & seed);
        short shift = (short) (CipherSeedProvider.seed() ^ (0xb55dafb ^ 0xb55c7bc));
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // adds the index to the offset through carry propagation
            int sum = offset;
            int carry = length;
            // Example: offset 5 and index 3 give sum 6 and carry 2, then sum 4 and carry 4, then
            // sum 0 and carry 8, then sum 8 and carry 0, so the loop ends with 8 = 5 + 3.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[length] = codec.encode(IntMath.add(IntMath.add(sum, value), shift));
            length++;
        }
        DECODED_TEXT = new String(codePoints, 0, length);
    }

    public AppFinanceInquirySmallErrorView(Context context) {
        this(context, null);
    }

    public AppFinanceInquirySmallErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here, so initViews runs once for each instance during construction.
     */
    public AppFinanceInquirySmallErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        invoke(122891, new Object[0]);
    }

    private void refreshErrorMessage() {
        invoke(345612, new Object[0]);
    }

    /**
     * The case comes from fid modulo (0xa00ffc5f ^ DispatchSeedProvider.seed()). Getter cases fill
     * result and setter cases read objects[0]. An unmatched remainder returns null immediately.
     */
    private Object invoke(int fid, Object... objects) {
        int key = fid % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        Object result = null;
        switch(key) {
            default:
                return null;
            case 1:
                result = this.inquiryListener;
                break;
            case 2:
                result = this.errorMessage;
                break;
            case 3:
                result = this.inquiryType;
                break;
            case 4:
                // Setter cases cast objects[0] without checks, so the caller must pass at least
                // one argument of the right type, or an ArrayIndexOutOfBoundsException or
                // ClassCastException is thrown.
                this.inquiryListener = (AppFinanceInquiryListener)objects[0];
                break;
            case 5:
                this.errorMessage = (String)objects[0];
                // Redraws right after storing, so the shown text follows the field.
                this.refreshErrorMessage();
                break;
            case 6:
                this.inquiryType = (FinanceInquiryTypes.INQUIRY_TYPE)objects[0];
                break;
            case 11:
                // Inflates with this view as the parent and keeps the returned root; the
                // findViewById lookups that follow search that root.
                this.rootView = this.inflate(this.getContext(), 2131493395, this);
                this.container = this.rootView.findViewById(2131302676);
                this.errorText = (TextView)this.rootView.findViewById(2131298573);
                this.actionView = this.rootView.findViewById(2131299995);
                this.underlineText = (UnderlineTextView)this.rootView.findViewById(2131299996);
                Context context = this.getContext();
                int drawableId = 2131233631;
                int colorId = 2131100372;
                // Builds the container background from a drawable id and a colour id through
                // DrawableLoader, and applies it with ViewCompat, the compat wrapper for setting a
                // view background.
                Drawable background = DrawableLoader.load(context, drawableId, colorId);
                ViewCompat.setBackground(this.container, background);
                // Clicks on the action view go to the ErrorViewClickListener that the field
                // initializer built around this view.
                this.actionView.setOnClickListener(this.clickListener);
                break;
            case 12:
                // Until the views have been looked up, a refresh leaves everything untouched;
                // underlineText must be found too, even though only errorText changes.
                if(this.rootView != null && this.errorText != null && this.underlineText != null) {
                    FinanceInquiryTypes.INQUIRY_TYPE type = this.inquiryType;
                    // With a null inquiry type the update is skipped and the previous text stays.
                    if(type != null) {
                        String message = this.errorMessage;
                        this.errorText.setText(message);
                    }
                }
                break;
            case 13:
                // Lets LinearLayout handle attachment first, then runs the view setup again.
                super.onAttachedToWindow();
                this.initViews();
        }

        return result;
    }

    public String getErrorMessage() {
        return (String)this.invoke(360962, new Object[0]);
    }

    public FinanceInquiryTypes.INQUIRY_TYPE getInquiryType() {
        return (FinanceInquiryTypes.INQUIRY_TYPE)this.invoke(268803, new Object[0]);
    }

    public AppFinanceInquiryListener getAppFinanceInquiryListener() {
        return (AppFinanceInquiryListener)this.invoke(107521, new Object[0]);
    }

    @Override
    public void onAttachedToWindow() {
        this.invoke(752653, new Object[0]);
    }

    public void setAppFinanceInquiryListener(AppFinanceInquiryListener listener) {
        this.invoke(299524, new Object[]{listener});
    }

    public void setErrorMessage(String errorMessage) {
        this.invoke(422405, new Object[]{errorMessage});
    }

    public void setInquiryType(FinanceInquiryTypes.INQUIRY_TYPE inquiryType) {
        this.invoke(145926, new Object[]{inquiryType});
    }

    public Object dispatch(int fid, Object... objects) {
        return this.invoke(fid, objects);
    }
}
