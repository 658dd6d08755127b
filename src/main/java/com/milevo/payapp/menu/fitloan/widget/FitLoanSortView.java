/*
 * Provides a sort bar with three text labels, a title and a spinner of sort options. The
 * constructors call initViews to inflate the layout into this view and cache the five child views.
 * The setter methods only write into those cached views, so they need initViews to have run.
 * setSpinner stores the option list, uses a supplied adapter or builds a default one, and wires it
 * into the spinner together with the selection listener.
 */
package com.milevo.payapp.menu.fitloan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.PaycoApplication;

import java.util.List;

import app.ui.Arithmetic;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SaltProvider;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.TextMath;

public class FitLoanSortView extends ConstraintLayout {
    public static final String EMPTY_STRING;

    public List<String> sortItems;
    public ArrayAdapter sortAdapter;

    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;

    public TextView sortTitle;
    public Spinner sortSpinner;

    static {
        int key = IntMath.mix(1539301009, -1539277561);
        short s = (short) (SaltProvider.value() ^ key);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            codePoints[i] = codec.encode(TextMath.add(TextMath.add(IntMath.add(s, s), i), decoded));
            i = Arithmetic.add(i, 1);
        }
        EMPTY_STRING = new String(codePoints, 0, i);
    }

    public FitLoanSortView(Context context) {
        super(context);
        initViews();
    }

    public FitLoanSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        Context context = getContext();
        short s = (short) IntMath.mix(KeyProvider.value(), 2148);
        int key = KeyProvider.value();
        ((LayoutInflater) context.getSystemService(StringDecoder.decode("", s,
                (short) (key ^ 18307)))).inflate(2131493811, this, true);
        this.firstLabel = (TextView) findViewById(2131298929);
        this.secondLabel = (TextView) findViewById(2131298927);
        this.thirdLabel = (TextView) findViewById(2131298928);
        this.sortTitle = (TextView) findViewById(2131298932);
        this.sortSpinner = (Spinner) findViewById(2131298931);
    }

    /**
     * The three strings go to the labels in argument order; nothing is kept apart from the text
     * set on the views.
     */
    public void setViewsWithData(String str, String str2, String str3) {
        this.firstLabel.setText(str);
        this.secondLabel.setText(str2);
        this.thirdLabel.setText(str3);
    }

    public void setTxtSortTitle(String str) {
        this.sortTitle.setText(str);
    }

    public void setSpinner(List<String> list, AdapterView.OnItemSelectedListener onItemSelectedListener, ArrayAdapter arrayAdapter) {
        // sortItems keeps the list reference in both branches, but only the default adapter is
        // built from it. A supplied adapter keeps its own data, so the stored list and the items
        // shown can differ.
        this.sortItems = list;
        if (arrayAdapter == null) {
            // The default adapter takes the application-wide instance as its context rather than
            // this view's context, together with a fixed item layout resource.
            this.sortAdapter = new ArrayAdapter<>(PaycoApplication.instance, 2131495117, list);
        } else {
            this.sortAdapter = arrayAdapter;
        }
        this.sortSpinner.setAdapter(this.sortAdapter);
        this.sortSpinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    // Routes a numeric call id to the matching member.
    @SuppressWarnings("unchecked")
    public Object dispatch(int id, Object... args) {
        // Uses the same modulo routing as the other widgets. args[2] may be null to ask setSpinner
        // for the default adapter, and every path returns null.
        switch (id % (0xa00ffc5f ^ SeedProvider.value())) {
            case 28:
                setSpinner((List<String>) args[0], (AdapterView.OnItemSelectedListener) args[1], (ArrayAdapter) args[2]);
                break;
            case 29:
                setTxtSortTitle((String) args[0]);
                break;
            case 30:
                setViewsWithData((String) args[0], (String) args[1], (String) args[2]);
                break;
            case 34:
                initViews();
                break;
            default:
                return null;
        }
        return null;
    }
}
