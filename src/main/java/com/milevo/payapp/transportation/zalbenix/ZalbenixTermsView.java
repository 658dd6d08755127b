/*
 * A FrameLayout that shows a list of checkable terms, one inflated row per term in termsContainer,
 * plus an optional list of dot lines in dotContainer. Rows come from JSON through
 * addTermsFromJsonArray or addTermsFromJsonObject, whose JSON keys and compared values are built
 * at runtime by code-point transform loops. The check queries, setAllCheck and the listener
 * setters all walk termsContainer's children and find each row's checkbox by id. initViews runs in
 * every constructor, so both containers exist before any other method is called. Only
 * addTermsFromJsonObject attaches the inflated root to this view.
 */
package com.milevo.payapp.transportation.zalbenix;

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
import com.milevo.payapp.widget.DotTextView;

import app.ui.AllCheckSyncListener;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DensityHelper;
import app.ui.DetailClickListener;
import app.ui.KeyCodec;
import app.ui.KeyProvider;
import app.ui.MaskProvider;
import app.ui.NonceProvider;
import app.ui.OffsetCodec;
import app.ui.OffsetProvider;
import app.ui.OnAllCheckedListener;
import app.ui.RequiredTitleClickListener;
import app.ui.SaltProvider;
import app.ui.SeedProvider;
import app.ui.ShiftProvider;
import app.ui.StringDecoder;
import app.ui.TermTags;
import app.ui.TitleClickListener;
import app.ui.TokenProvider;
import app.ui.UrlClickListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZalbenixTermsView extends FrameLayout {
    /**
     * Kept from the constructor and used for every later inflation and string lookup.
     */
    public Context context;
    /**
     * Inflated without a parent, so it shows on screen only once addTermsFromJsonObject adds it to
     * this view.
     */
    public View rootView;
    /**
     * Holds one child per term row; every query walks its children in order.
     */
    public LinearLayout termsContainer;
    public LinearLayout dotContainer;//dot text container

    /**
     * Stored for reference only; the checkbox callback set up in setOnAllCheckedListener is what
     * passes check changes to it.
     */
    public OnAllCheckedListener allCheckedListener;
    /**
     * The listener last given to the term checkboxes, whether set directly or wrapped by
     * setOnAllCheckedListener.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener;

    /**
     * Built once in the static initializer below and never changed afterwards.
     */
    public final static String textConstant;

    static {
        // decoded once when the class is loaded
        short key = (short) (ShiftProvider.get() ^ 0xffffc388);
        // Sized by the literal's char count, which is never less than its code-point count, so the
        // loop cannot write past the end.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        // Each code point is turned into a code by its CharCodec, shifted by the key plus its
        // position, and turned back into a code point.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            codes[length] = codec.fromCode(OffsetCodec.add(key, length) + code);
            length = IntMath.add(length, 1);
        }
        // Only the first length entries are filled, so the string is cut to that count.
        textConstant = new String(codes, 0, length);
    }

    /**
     * Each of the three constructors stores the context and inflates the layout before returning,
     * so the containers are never null afterwards.
     */
    public ZalbenixTermsView(Context context) {
        super(context);
        this.context = context;

        initViews();
    }

    public ZalbenixTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
    }

    public ZalbenixTermsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        initViews();
    }

    private void initViews(){
        // Calling this again, as dispatch case 14 does, replaces both container fields with fresh,
        // empty views.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_zalbenix_terms, null);
        termsContainer = (LinearLayout)rootView.findViewById(R.id.terms_container);
        dotContainer = (LinearLayout)rootView.findViewById(R.id.dot_container);
    }


    /**
     * Title of the first unchecked term, or null if every term is checked.
     */
    public String getUncheckedTermText(){
        // Returns the title of the first unchecked row in child order; rows without a checkbox are
        // skipped rather than counted as unchecked.
        int count = termsContainer.getChildCount();
        for(int i=0; i<count; i++) {
            View view = termsContainer.getChildAt(i);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.term_checkBox);
            if(checkBox != null && !checkBox.isChecked()) {
                return ((TextView) view.findViewById(R.id.title_textView)).getText().toString();
            }
        }
        return null;
    }


    /**
     * Each int is passed to DotTextView.setText. Any earlier dot lines are removed first, so each
     * call replaces the whole list, and a call with no arguments leaves the container visible but
     * empty.
     */
    public void setDotTexts(int... texts) {
        dotContainer.setVisibility(VISIBLE);
        dotContainer.removeAllViews();

        // Converted once before the loop, so every line after the first gets the same 10 dp top
        // gap.
        int top = DensityHelper.dpToPx(10F);
        for(int text : texts) {
            DotTextView dotTextView = new DotTextView(getContext());
            dotTextView.setText(text);
            // The view is added before its layout params are read, because addView assigns the
            // LinearLayout params that the cast below needs.
            dotContainer.addView(dotTextView);

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) dotTextView.getLayoutParams();
            marginLayoutParams.setMargins(0, top, 0, 0);//left, top, right, bottom
            dotTextView.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Every row counts, required or not; with no rows the loop does not run and the result is
     * true.
     */
    public boolean isAllChecked() {
        int count = termsContainer.getChildCount();
        boolean isAllChecked = true;
        for(int i=0; i<count; i++) {
            View view = termsContainer.getChildAt(i);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.term_checkBox);
            // Stops at the first unchecked box, so with three rows where the second is unchecked
            // the third is never read.
            boolean isChecked = checkBox.isChecked();
            if(!isChecked) {//whether required or not, even if non required
                isAllChecked = false;
                break;
            }
        }
        return isAllChecked;
    }

    /**
     * json string
     * @param jsonData Json string
     */
    public boolean addTermsFromJsonArray(String jsonData) {
        // Any parse error or missing key ends the loop and returns false, but rows added for
        // earlier elements stay in the container.
        try {
            // Expects a top-level JSON array with one object per term, each holding title, text
            // and link values under runtime-built keys.
            JSONArray jsonArray = new JSONArray(jsonData);
            for(int i=0; i<jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // the JSON keys are decoded at runtime
                int titleSeed = KeyProvider.get();
                // The title key is built from two values derived from KeyProvider and passed to
                // KeyCodec.decode.
                String titleKey = KeyCodec.decode("", (short) (titleSeed ^ 0xa62), (short) IntMath.mix(KeyProvider.get(), 10232));
                String title = jsonObject.getString(titleKey);

                short textSeed = (short) IntMath.mix(ShiftProvider.get(), -29917);
                int[] textKeyCodes = new int["".length()];
                CodePointIterator textKeyIterator = new CodePointIterator("");
                int textKeyLength = 0;
                // Same code-point walk as the static initializer, but each code is lowered by
                // twice the seed plus its position.
                while (textKeyIterator.hasNext()) {
                    int codePoint = textKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    textKeyCodes[textKeyLength] = codec.fromCode(code - OffsetCodec.add(textSeed + textSeed, textKeyLength));
                    textKeyLength++;
                }
                // The value read here becomes the payload of the detail click below.
                String text = jsonObject.getString(new String(textKeyCodes, 0, textKeyLength));

                short urlSeed = (short) StringDecoder.mix(MaskProvider.get(), 12384);
                short urlMask = (short) (MaskProvider.get() ^ 0x4bac);
                int[] urlKeyCodes = new int["".length()];
                CodePointIterator urlKeyIterator = new CodePointIterator("");
                int urlKeyLength = 0;
                while (urlKeyIterator.hasNext()) {
                    int codePoint = urlKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code is raised by the seed plus its position and then by the mask.
                    urlKeyCodes[urlKeyLength] = codec.fromCode(OffsetCodec.add(urlSeed + urlKeyLength, codec.toCode(codePoint)) + urlMask);
                    urlKeyLength = IntMath.add(urlKeyLength, 1);
                }
                String url = jsonObject.getString(new String(urlKeyCodes, 0, urlKeyLength));

                // Each row is inflated separately, so every term has its own title, detail and
                // checkbox views with the same ids.
                View term = LayoutInflater.from(context).inflate(R.layout.zalbenix_term_layout, null);
                TextView titleTextView = (TextView)term.findViewById(R.id.title_textView);
                TextView detailTextView = (TextView)term.findViewById(R.id.detail_textView);
                term.findViewById(R.id.call_textView);
                CheckBox checkBox = (CheckBox)term.findViewById(R.id.term_checkBox);

                // The link value is stored as the checkbox tag, and isRequiredChecked later passes
                // that tag to TermTags.isRequired.
                checkBox.setTag(url);
                titleTextView.setText(title);
                titleTextView.setTag("");
                // A tap on the title goes to TitleClickListener together with this row's checkbox.
                titleTextView.setOnClickListener(new TitleClickListener(this, checkBox));
                termsContainer.setVisibility(VISIBLE);

                detailTextView.setText(context.getString(R.string.smartro_cash_detail_view_title));
                // In this path the detail click gets the text value, while addTermsFromJsonObject
                // passes the link value instead.
                detailTextView.setOnClickListener(new DetailClickListener(this, text));

                // No addView(rootView) happens here; the rows become visible only if the root is
                // attached elsewhere, for example by addTermsFromJsonObject.
                termsContainer.addView(term);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * json string
     * @param jsonData Json string
     */
    public boolean addTermsFromJsonObject(String jsonData) {
        // Expects one JSON object holding an array of term objects; only entries whose type and
        // check values match the decoded constants become rows.
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // the JSON keys and compared values are decoded at runtime
            int arraySeed = TokenProvider.get();
            // Reads the term array from the object under a key decoded from a
            // TokenProvider-derived seed; a missing key throws and the method returns false.
            JSONArray necessary = jsonObject.getJSONArray(IntMath.decode("", (short) ~(arraySeed ^ 0xf9d)));
            // The StringBuilder is new for each element, so a title prefix never carries over to
            // the next row.
            for(int i=0; i<necessary.length(); i++) {
                StringBuilder sb = new StringBuilder();
                JSONObject necessaryObject = necessary.getJSONObject(i);

                short prefixSeed = (short) IntMath.mix(MaskProvider.get(), 21835);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixCodes[prefixLength] = codec.fromCode(codec.toCode(codePoint) - (prefixSeed + prefixLength));
                    prefixLength = KeyCodec.add(prefixLength, 1);
                }
                // The decoded prefix goes in front of every title; the title value read below is
                // appended to it.
                sb.append(new String(prefixCodes, 0, prefixLength));

                short titleSeed = (short) IntMath.mix(OffsetProvider.get(), -30894);
                int[] titleKeyCodes = new int["".length()];
                CodePointIterator titleKeyIterator = new CodePointIterator("");
                int titleKeyLength = 0;
                while (titleKeyIterator.hasNext()) {
                    int codePoint = titleKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    // Each code is raised by three times the seed plus its position.
                    titleKeyCodes[titleKeyLength] = codec.fromCode(OffsetCodec.add(OffsetCodec.add(titleSeed, titleSeed) + titleSeed + titleKeyLength, code));
                    titleKeyLength++;
                }
                String title = sb.append(necessaryObject.getString(new String(titleKeyCodes, 0, titleKeyLength))).toString();

                // The link value becomes the payload of the detail click on the row.
                String url = necessaryObject.getString(StringDecoder.decode("", (short) IntMath.mix(SaltProvider.get(), -20163), (short) StringDecoder.mix(SaltProvider.get(), -8095)));

                short textSeed = (short) (TokenProvider.get() ^ 0xffff8e45);
                int[] textKeyCodes = new int["".length()];
                CodePointIterator textKeyIterator = new CodePointIterator("");
                int textKeyLength = 0;
                while (textKeyIterator.hasNext()) {
                    int codePoint = textKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    textKeyCodes[textKeyLength] = codec.fromCode(KeyCodec.add(KeyCodec.add(textSeed + textSeed, textKeyLength), code));
                    textKeyLength++;
                }
                String text = necessaryObject.getString(new String(textKeyCodes, 0, textKeyLength));

                short typeSeed = (short) IntMath.mix(NonceProvider.get(), 5481);
                short typeMask = (short) StringDecoder.mix(NonceProvider.get(), 20430);
                int[] typeKeyCodes = new int["".length()];
                CodePointIterator typeKeyIterator = new CodePointIterator("");
                int typeKeyLength = 0;
                while (typeKeyIterator.hasNext()) {
                    int codePoint = typeKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toCode(codePoint) - (typeSeed + typeKeyLength);
                    typeKeyCodes[typeKeyLength] = codec.fromCode(value + typeMask);
                    typeKeyLength++;
                }
                // Read for the type comparison below, ignoring case.
                String termType = necessaryObject.getString(new String(typeKeyCodes, 0, typeKeyLength));

                int checkSeed = TokenProvider.get();
                short checkKeySeed = (short) (checkSeed ^ 0xffffebd9);
                int[] checkKeyCodes = new int["".length()];
                CodePointIterator checkKeyIterator = new CodePointIterator("");
                int checkKeyLength = 0;
                while (checkKeyIterator.hasNext()) {
                    int codePoint = checkKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    checkKeyCodes[checkKeyLength] = codec.fromCode(OffsetCodec.add(checkKeySeed + checkKeyLength, codec.toCode(codePoint)));
                    checkKeyLength++;
                }
                // Read for the check comparison below and kept as the checkbox tag of matching
                // rows.
                String check = necessaryObject.getString(new String(checkKeyCodes, 0, checkKeyLength));

                int expectedTypeSeed = NonceProvider.get();
                String expectedType = KeyCodec.decode("", (short) (expectedTypeSeed ^ 0x38a3), (short) StringDecoder.mix(NonceProvider.get(), 30241));
                // Entries of any other type are skipped with no row and no error.
                if(expectedType.equalsIgnoreCase(termType)) {
                    String firstCheckValue = OffsetCodec.decode("", (short) IntMath.mix(SeedProvider.get(), 27316));
                    // The check value is compared with two decoded constants, ignoring case; the
                    // second is built only when the first does not match.
                    boolean matched = firstCheckValue.equalsIgnoreCase(check);
                    if (!matched) {
                        short valueSeed = (short) (SaltProvider.get() ^ 0xfffffc63);
                        int maskSeed = SaltProvider.get();
                        short valueMask = (short) ~(maskSeed ^ 0xfbc);
                        int[] valueCodes = new int["".length()];
                        CodePointIterator valueIterator = new CodePointIterator("");
                        int valueLength = 0;
                        while (valueIterator.hasNext()) {
                            int codePoint = valueIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int code = codec.toCode(codePoint);
                            valueCodes[valueLength] = codec.fromCode(KeyCodec.add(KeyCodec.add(valueSeed, valueLength), code) + valueMask);
                            valueLength++;
                        }
                        String secondCheckValue = new String(valueCodes, 0, valueLength);
                        matched = secondCheckValue.equalsIgnoreCase(check);
                    }

                    // An entry whose check value matches neither constant gets no row, which
                    // differs from a failed read that makes the method return false.
                    if (matched) {
                        View term = LayoutInflater.from(context).inflate(R.layout.zalbenix_term_layout, null);
                        TextView titleTextView = (TextView)term.findViewById(R.id.title_textView);
                        TextView detailTextView = (TextView)term.findViewById(R.id.detail_textView);
                        term.findViewById(R.id.call_textView);
                        CheckBox checkBox = (CheckBox)term.findViewById(R.id.term_checkBox);

                        // The check value, not the link, is the tag that isRequiredChecked tests
                        // for this row.
                        checkBox.setTag(check);

                        titleTextView.setText(title);
                        // In this path the title tag holds the text value, and the title tap goes
                        // to RequiredTitleClickListener.
                        titleTextView.setTag(text);
                        titleTextView.setOnClickListener(new RequiredTitleClickListener(this, checkBox));
                        termsContainer.setVisibility(VISIBLE);

                        detailTextView.setText(context.getString(R.string.smartro_cash_detail_view_title));
                        // Sends the row's link value to UrlClickListener.
                        detailTextView.setOnClickListener(new UrlClickListener(this, url));

                        termsContainer.addView(term);
                    }
                }
            }
            // Attaches the root only after all rows are built; on a second call the root already
            // has a parent, addView throws, and the method returns false, so call it once per
            // view.
            addView(rootView);
        } catch(Exception e) {
            // All failures, including JSON errors and bad casts, end here with false and nothing
            // is logged.
            return false;
        }
        return true;
    }


    /**
     * True unless some row whose checkbox tag passes TermTags.isRequired is unchecked; rows
     * without a checkbox are skipped, and with no rows the result is true.
     */
    public boolean isRequiredChecked() {
        int count = termsContainer.getChildCount();
        boolean isAllChecked = true;
        for(int i=0; i<count; i++) {
            View view = termsContainer.getChildAt(i);
            CheckBox checkBox = (CheckBox)view.findViewById(R.id.term_checkBox);
            if(checkBox == null) {
                continue;
            }
            boolean isChecked = checkBox.isChecked();
            // The tag is cast to String, so it must have been set as one of the string values
            // stored by the add methods.
            if(TermTags.isRequired((String) checkBox.getTag()) && !isChecked) {
                isAllChecked = false;
                break;
            }
        }
        return isAllChecked;
    }

    /**
     * Changes only rows that exist now; any listener on a box fires for each box whose state
     * actually changes.
     */
    public void setAllCheck(boolean isChecked) {
        int count = termsContainer.getChildCount();
        for(int i=0; i<count; i++) {
            CheckBox checkBox = (CheckBox)termsContainer.getChildAt(i).findViewById(R.id.term_checkBox);

            if(checkBox != null) {
                // Both branches pass the same value that setChecked(isChecked) would.
                if (isChecked) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
        }
    }

    /**
     * Must be called after the rows are added, since the wrapping listener goes only onto
     * checkboxes already in the container.
     */
    public void setOnAllCheckedListener(OnAllCheckedListener listener) {
        this.allCheckedListener = listener;
        // Replaces any listener set earlier through setOnCheckedChangeListener, because each
        // checkbox holds a single change listener.
        this.setOnCheckedChangeListener(new AllCheckSyncListener(this, listener));
    }


    /**
     * Stores the listener and sets it on every current row's checkbox; rows added later do not get
     * it.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedListener = listener;
        int count = termsContainer.getChildCount();
        // Rows without a checkbox are skipped, matching the other child walks.
        for(int i=0; i<count; i++) {
            View view = termsContainer.getChildAt(i);
            CheckBox checkBox = (CheckBox)view.findViewById(R.id.term_checkBox);
            if(checkBox != null) {
                checkBox.setOnCheckedChangeListener(checkedListener);
            }
        }
    }

    /**
     * Runs the member selected by an operation code and returns its result, or null.
     */
    public Object dispatch(int code, Object... args) {
        // The divisor depends on TokenProvider at runtime. A negative code gives a negative
        // remainder in Java and ends in the default case, and a divisor of zero throws
        // ArithmeticException. Each case casts args[0] to the type its method expects.
        switch (code % (0xa00ffc5f ^ TokenProvider.get())) {
            case 1:
                return addTermsFromJsonArray((String) args[0]);
            case 2:
                setDotTexts((int[]) args[0]);
                return null;
            case 3:
                return isAllChecked();
            case 4:
                return isRequiredChecked();
            case 5:
                return getUncheckedTermText();
            case 6:
                setAllCheck((Boolean) args[0]);
                return null;
            case 7:
                return addTermsFromJsonObject((String) args[0]);
            case 8:
                setOnAllCheckedListener((OnAllCheckedListener) args[0]);
                return null;
            case 9:
                setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) args[0]);
                return null;
            // Re-inflates the layout and replaces both containers with fresh ones, leaving any
            // root attached earlier in place.
            case 14:
                initViews();
                return null;
            // Unknown codes do nothing and return null, the same result as the void cases.
            default:
                return null;
        }
    }
}
