/*
 * Builds a terms-consent panel from a fixed page type. setTermsType walks the page's TermsType
 * array, adding a thin separator View for BOTHER_LINE and an inflated checkbox row for every other
 * type, then attaches rootView to this frame. Each row's box carries its TermsType as its tag. The
 * query methods read that tag back to report the first unchecked term, the first unchecked term
 * outside the SMS and email receive types, or one term's state. Separators have no item_checker,
 * so the walks skip null boxes. Checked listeners reach only rows present when set, so they are
 * set after setTermsType.
 */
package com.milevo.payapp.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.DensityHelper;
import app.ui.Logger2;
import app.ui.TermsAllCheckedListener;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.TermsWebClickListener;
import app.ui.TermsItemClickListener;
import app.ui.StringDecoderD;
import app.ui.DispatchSeed;
import app.ui.SeedProviderMain;
import app.ui.TermsCheckedRelay;
import app.ui.PageTypes.PageType;
import app.ui.PageTypes.TermsType;

public class TmoneyTermsView extends FrameLayout {
    public LinearLayout termsContainer;
    public LinearLayout dotContainer;
    /**
     * Listener given to setOnAllCheckedListener, kept alongside the relay built from it.
     */
    public TermsAllCheckedListener allCheckedListener;

    public CompoundButton.OnCheckedChangeListener checkedListener;
    public View rootView;

    public Context context;

    public TmoneyTermsView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TmoneyTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TmoneyTermsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflated with no parent and attached only at the end of setTermsType.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_tmoney_terms, null);

        termsContainer = (LinearLayout) rootView.findViewById(R.id.layout_term_list_container);
        dotContainer = (LinearLayout) rootView.findViewById(R.id.layout_dot_container);
    }

    /**
     * For example, [checked, separator, unchecked] gives false. A container holding only
     * separators, or nothing, gives true.
     */
    public boolean isAllChecked() {
        final int size = termsContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsContainer.getChildAt(i);

            CheckBox ck = ((CheckBox) child.findViewById(R.id.item_checker));

            // Separator lines have no checkbox.
            if(ck != null && !ck.isChecked()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the title of the first unchecked row in container order, or null when none is
     * unchecked.
     */
    public String getFirstUncheckedText() {
        final int size = termsContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsContainer.getChildAt(i);

            CheckBox ck = ((CheckBox) child.findViewById(R.id.item_checker));

            if(ck != null) {
                if(!ck.isChecked()) {
                    TextView tv = (TextView) child.findViewById(R.id.item_title);
                    return tv.getText().toString();
                }
            }
        }

        return null;
    }

    /**
     * The SMS and email receive terms count as optional and are skipped. For example,
     * [GS_RECEIVE_SMS unchecked, X unchecked] returns X's title. If only those two types are
     * unchecked, the result is null.
     */
    public String getFirstRequiredUncheckedText() {
        final int size = termsContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsContainer.getChildAt(i);

            CheckBox ck = ((CheckBox) child.findViewById(R.id.item_checker));

            if(ck != null) {
                if(!ck.isChecked()) {
                    TermsType type = (TermsType) ck.getTag();
                    if(type == TermsType.GS_RECEIVE_SMS
                        || type == TermsType.GS_RECEIVE_EMAIL) {
                        continue;
                    }

                    TextView tv = (TextView) child.findViewById(R.id.item_title);
                    return tv.getText().toString();
                }
            }
        }

        return null;
    }

    /**
     * Returns the tag that setTermsType stored on the first unchecked box.
     */
    public TermsType getFirstUncheckedType() {
        final int size = termsContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsContainer.getChildAt(i);

            CheckBox ck = ((CheckBox) child.findViewById(R.id.item_checker));

            if(ck != null) {
                if(!ck.isChecked()) {
                    return (TermsType) ck.getTag();
                }
            }
        }

        return null;
    }

    /**
     * Applies the same skip rule as getFirstRequiredUncheckedText but returns the TermsType rather
     * than its title.
     */
    public TermsType getFirstRequiredUncheckedType() {
        final int size = termsContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsContainer.getChildAt(i);

            CheckBox ck = ((CheckBox) child.findViewById(R.id.item_checker));

            if(ck != null) {
                if(!ck.isChecked()) {
                    TermsType type = (TermsType) ck.getTag();
                    if(type == TermsType.GS_RECEIVE_SMS
                        || type == TermsType.GS_RECEIVE_EMAIL) {
                        continue;
                    }

                    return (TermsType) ck.getTag();
                }
            }
        }

        return null;
    }

    /**
     * The first row whose tag equals type decides the result. With no such row the answer is
     * false. type must be non-null because equals is called on it.
     */
    public boolean isTermChecked(TermsType type) {
        final int size = termsContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsContainer.getChildAt(i);

            CheckBox ck = ((CheckBox) child.findViewById(R.id.item_checker));

            if(ck != null) {
                if(type.equals((TermsType) ck.getTag())) {
                    return ck.isChecked();
                }
            }
        }

        return false;
    }

    public void setTermsType(Activity activity, PageType type) {
        TermsType[] types = type.termsTypeArr;
        int size = getChildCount();

        if(size != 0) {
            // Removes the rootView attached by an earlier call. Without this, the addView at the
            // end would throw IllegalStateException for a view that already has a parent. Rows
            // inside termsContainer are not cleared.
            removeAllViews();
        }

        size = types.length;
        for(int i = 0; i < size; i++) {
            TermsType t = types[i];
            // Logs each type with label before its view is built.
            Logger2.log(label, StringDecoderD.decodeWithKey("", (short) StringDecoder.mix(DispatchSeed.seed(), 21837)),
                    new Object[]{t});

            if(t == TermsType.BOTHER_LINE) {
                View line = new View(getContext());
                // The separator is added before its params are read, because only then does
                // getLayoutParams return the container's MarginLayoutParams. It is sized to full
                // width, 0.5dp high, with 9dp above and below.
                termsContainer.addView(line);
                MarginLayoutParams sp = (MarginLayoutParams) line.getLayoutParams();
                sp.width = MarginLayoutParams.MATCH_PARENT;
                sp.height = DensityHelper.dpToPx(0.5f);

                final int m = DensityHelper.dpToPx(9.0f);

                sp.setMargins(0, m, 0, m);

                line.setLayoutParams(sp);

                // Decode the separator color.
                short key = (short) IntMath2.mix(KeyProvider2.key(), -479);
                // key is the low 16 bits of IntMath2.mix(KeyProvider2.key(), -479). Each code
                // point is decoded, offset by three times key plus its index, and re-encoded.
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int count = 0;
                while (it.hasNext()) {
                    int codePoint = it.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    codes[count] = codec.encode(key + key + key + count + value);
                    count++;
                }
                // Color.parseColor throws IllegalArgumentException if the built string is not a
                // color it accepts.
                line.setBackgroundColor(Color.parseColor(new String(codes, 0, count)));
            } else {
                int n = t.titleResId;
                View view = LayoutInflater.from(context).inflate(R.layout.item_tmoney_terms, null);

                TextView text = (TextView) view.findViewById(R.id.item_title);
                TextView link = (TextView) view.findViewById(R.id.item_link);
                View line = view.findViewById(R.id.item_line);
                CheckBox box = (CheckBox) view.findViewById(R.id.item_checker);

                box.setTag(t);

                text.setOnClickListener(new TermsItemClickListener(this, box));

                // This sets the visibility of the whole container, not the row, so the last
                // non-separator row wins. For example, title ids [positive, 0] leave the container
                // GONE.
                if(n > 0) {
                    termsContainer.setVisibility(View.VISIBLE);
                    text.setText(n);
                } else {
                    termsContainer.setVisibility(View.GONE);
                }

                if(t.isBold) {
                    text.setTypeface(Typeface.DEFAULT_BOLD);
                }

                // Only types with a webViewType get the description link. The others hide both the
                // link and its divider.
                if(t.webViewType != null) {
                    link.setText(context.getString(R.string.word_see_description));
                    link.setOnClickListener(new TermsWebClickListener(this, t, activity));
                } else {
                    link.setVisibility(GONE);
                    line.setVisibility(GONE);
                }

                termsContainer.addView(view);
            }
        }

        // Attaches the root so the built rows show inside this frame.
        addView(rootView);
    }

    /**
     * Each int is a string resource id. Earlier bullets are cleared before the new ones are added.
     */
    public void setDotTexts(int... texts) {
        dotContainer.setVisibility(VISIBLE);

        dotContainer.removeAllViews();

        final int margin = DensityHelper.dpToPx(10.0f);
        int size = texts.length;

        for(int i = 0; i < size; i++) {
            int n = texts[i];

            DotTextView t = new DotTextView(getContext());
            t.setText(n);
            dotContainer.addView(t);

            // Params are read after addView for the same reason as the separator. Each bullet gets
            // a 10dp top margin.
            ViewGroup.MarginLayoutParams p = (MarginLayoutParams) t.getLayoutParams();
            p.setMargins(0, margin, 0, 0);
            t.setLayoutParams(p);
        }
    }

    /**
     * Separators are skipped. Each box that changes state fires its current
     * OnCheckedChangeListener.
     */
    public void setAllCheck(boolean value) {
        final int size = termsContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsContainer.getChildAt(i);

            CheckBox ck = ((CheckBox) child.findViewById(R.id.item_checker));

            if(ck != null) {
                if(value) {
                    ck.setChecked(true);
                } else {
                    ck.setChecked(false);
                }
            }
        }
    }

    /**
     * Stores l and installs a TermsCheckedRelay around it as the per-row listener, replacing any
     * earlier one.
     */
    public void setOnAllCheckedListener(TermsAllCheckedListener l) {
        allCheckedListener = l;
        setOnCheckedChangeListener(new TermsCheckedRelay(this, l));
    }

    /**
     * Reaches only rows already built, so call it after setTermsType.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener l) {
        checkedListener = l;

        final int size = termsContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsContainer.getChildAt(i);

            CheckBox ck = ((CheckBox) child.findViewById(R.id.item_checker));

            if(ck != null) {
                ck.setOnCheckedChangeListener(checkedListener);
            }
        }
    }

    public static String label = "";

    static {
        // Decoded once at class load.
        short key = (short) ~(SeedProviderMain.seed() ^ 0x4a13);
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int count = 0;
        while (it.hasNext()) {
            int codePoint = it.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Each decoded value has three times key plus its index subtracted before being
            // re-encoded by the same codec.
            codes[count] = codec.encode(value - (key * 3 + count));
            count++;
        }
        label = new String(codes, 0, count);
    }
}
