/*
 * Builds a terms-consent panel from a server response. setTermsLists inflates one row per returned
 * entry into termsListContainer, tags each row's checkbox with its entry, and then attaches the
 * inflated rootView to this frame. The check queries and setAllCheck walk the same container and
 * find each row's box by R.id.item_checker. Listeners given to setOnCheckedChangeListener reach
 * only the rows present at that moment, so they are set after setTermsLists. setMessage and
 * setDotTexts fill the message box and the bullet area inside the same root.
 */
package com.milevo.payapp.widget;

import android.app.Activity;
import android.content.Context;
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

import app.ui.AllCheckedRelay;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DensityHelper;
import app.ui.InvoiceTermsLoader;
import app.ui.ItemClickListener;
import app.ui.Logger2;
import app.ui.KeyProvider2;
import app.ui.MoreClickListener;
import app.ui.SeedProvider;
import app.ui.DispatchSeed;
import app.ui.ServerAllCheckedListener;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.TermsResponse;
import app.ui.WebClickListener;

public class TmoneyTermsServerListView extends FrameLayout {
    public LinearLayout termsListContainer;
    public LinearLayout dotContainer;

    public View messageView;
    public View moreButton;

    public TextView messageText;
    public CheckBox allCheckBox;

    /**
     * Last listener handed to the rows. It is not applied to rows that setTermsLists adds
     * afterwards.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener;

    public View rootView;
    public Context context;

    public TmoneyTermsServerListView(Context context) {
        super(context);
        this.context = context;
        inflateViews();
    }

    public TmoneyTermsServerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateViews();
    }

    public TmoneyTermsServerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateViews();
    }

    private void inflateViews() {
        // Inflated with no parent, so it stays detached until setTermsLists adds it. The child
        // views below exist from construction, so setMessage and setDotTexts work before the list
        // is shown.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_tmoney_terms_server_list, null);

        termsListContainer = (LinearLayout) rootView.findViewById(R.id.layout_term_list_container);
        dotContainer = (LinearLayout) rootView.findViewById(R.id.layout_dot_container);

        messageView = rootView.findViewById(R.id.layout_message_box);
        moreButton = rootView.findViewById(R.id.layout_more);

        allCheckBox = (CheckBox) rootView.findViewById(R.id.checker_all);

        messageText = (TextView) rootView.findViewById(R.id.message);
    }

    /**
     * Walks the rows in order and stops at the first unchecked box. For example, boxes [checked,
     * unchecked] give false at index 1, and an empty container gives true. There is no null check
     * here, so every child must contain item_checker.
     */
    public boolean isAllChecked() {
        final int size = termsListContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsListContainer.getChildAt(i);

            CheckBox ck = ((CheckBox) child.findViewById(R.id.item_checker));

            if(!ck.isChecked()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Mirror of isAllChecked that stops at the first checked box. An empty container gives true,
     * so both methods hold at once when there are no rows.
     */
    public boolean isNoneChecked() {
        final int size = termsListContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsListContainer.getChildAt(i);

            CheckBox ck = ((CheckBox) child.findViewById(R.id.item_checker));

            if(ck.isChecked()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the title of the first unchecked row in container order. Rows without a box are
     * skipped, and null comes back when every box is checked or there are no rows.
     */
    public String getFirstUncheckedText() {
        final int size = termsListContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsListContainer.getChildAt(i);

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

    public LinearLayout getTermsList() {
        return termsListContainer;
    }

    /**
     * Each call also replaces the more button's click listener with a fresh MoreClickListener
     * bound to this view.
     */
    public void setMessage(String message) {
        messageText.setText(message);
        messageView.setVisibility(View.VISIBLE);
        moreButton.setOnClickListener(new MoreClickListener(this));
    }

    public void setTermsLists(Activity activity, TermsResponse response) {
        // In the empty case this removes the frame's own children; rows already in
        // termsListContainer are not cleared here.
        if(response == null || response.result == null || response.result.termsList.size() == 0) {
            removeAllViews();
        }

        // For each entry, this logs its title, inflates a row and wires the row to that entry.
        for(InvoiceTermsLoader t : response.result.termsList) {
            Logger2.log(StringDecoderD.decodeWithKeys("", (short) (KeyProvider2.key() ^ 0xffffddb5),
                            (short) (KeyProvider2.key() ^ 0xfffffc78)),
                    StringDecoder2.decodeWithKey("", (short) StringDecoder.mix(DispatchSeed.seed(), -32359)),
                    new Object[]{t.title});
            View view = LayoutInflater.from(context).inflate(R.layout.item_tmoney_server_terms, null);

            TextView text = (TextView) view.findViewById(R.id.item_title);
            TextView link = (TextView) view.findViewById(R.id.item_link);
            View line = view.findViewById(R.id.item_line);
            CheckBox box = (CheckBox) view.findViewById(R.id.item_checker);

            // The tag lets listeners that only receive the CompoundButton read back which entry
            // was toggled.
            box.setTag(t);

            // Tapping the title delegates to ItemClickListener with this row's box.
            text.setOnClickListener(new ItemClickListener(this, box));

            termsListContainer.setVisibility(View.VISIBLE);

            text.setText(t.title);

            // Only entries with a url get the "see description" link, which opens through
            // WebClickListener. The others hide both the link and its divider line.
            if(t.url != null) {
                link.setText(context.getString(R.string.word_see_description));
                link.setOnClickListener(new WebClickListener(this, t, activity));
            } else {
                link.setVisibility(GONE);
                line.setVisibility(GONE);
            }


            termsListContainer.addView(view);
        }

        // Attaches the root built at construction, which makes the filled list part of this frame.
        addView(rootView);
    }

    /**
     * Each int is passed to TextView.setText(int), so it must be a string resource id. Earlier
     * bullets are removed first.
     */
    public void setDotTexts(int... texts) {
        dotContainer.setVisibility(VISIBLE);
        dotContainer.removeAllViews();

        final int margin = DensityHelper.dpToPx(10.0f);

        for(int n : texts) {
            DotTextView t = new DotTextView(getContext());
            t.setText(n);
            dotContainer.addView(t);

            // Layout params exist only once the view is in dotContainer, so addView must come
            // before this cast. Each bullet gets a 10dp top margin, converted to pixels.
            ViewGroup.MarginLayoutParams p = (MarginLayoutParams) t.getLayoutParams();
            p.setMargins(0, margin, 0, 0);
            t.setLayoutParams(p);
        }
    }

    /**
     * setChecked fires a box's OnCheckedChangeListener only when its state actually changes. An
     * installed relay therefore gets one callback per row that flips.
     */
    public void setAllCheck(boolean value) {
        final int size = termsListContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsListContainer.getChildAt(i);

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
     * Wraps l in an AllCheckedRelay bound to this view and installs it as the per-row listener,
     * replacing any earlier one.
     */
    public void setOnAllCheckedListener(ServerAllCheckedListener l) {
        setOnCheckedChangeListener(new AllCheckedRelay(this, l));
    }

    /**
     * Call this after setTermsLists; rows inflated later keep no listener.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener l) {
        checkedListener = l;

        final int size = termsListContainer.getChildCount();
        for(int i = 0; i < size; i++) {
            View child = termsListContainer.getChildAt(i);

            CheckBox ck = ((CheckBox) child.findViewById(R.id.item_checker));

            if(ck != null) {
                ck.setOnCheckedChangeListener(checkedListener);
            }
        }
    }

    public static final String label;

    static {
        // Decoded once at class load.
        int mask = ~(SeedProvider.seed() ^ 0x09721ae0);
        short key = (short) (DispatchSeed.seed() ^ mask);
        // The array is sized to the string's char length, which is never less than its code point
        // count. count ends as the number of code points written.
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int count = 0;
        while (it.hasNext()) {
            int codePoint = it.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Each code point is decoded by the CharCodec chosen for it, offset by key plus its
            // index, and then re-encoded.
            codes[count] = codec.encode(key + count + value);
            count++;
        }
        label = new String(codes, 0, count);
    }
}
