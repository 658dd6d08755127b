/*
 * Hosts a list of term rows inside termsField together with a single select-all button, and keeps
 * the button's visibility, the first row's top margin and the button's checked look in step with
 * the rows. initView2 inflates the layout, binds the child views and styles the button label, so
 * it must run before any other call that touches those fields. Rows are added through addTerm or
 * addTermElement, and each row gets the same presenter as its check-change listener. After each
 * add or check change, updateSelectButtonVisibility recomputes the required and all-checked
 * states, notifies the listeners and repaints the button only when the all-checked flag flips.
 * refreshLayout decides the button's visibility from the disabled flag and the row count.
 */
package com.milevo.payapp.menu.campus.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;

import app.ui.BiasSource;
import app.ui.CharCodec;
import app.ui.MaskSource;
import app.ui.NonceSource;
import app.ui.OffsetSource;
import app.ui.PadSource;
import com.milevo.payapp.R;
import app.ui.Refreshable;
import app.ui.Refreshable2;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.ShiftSource;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringDescrambler;
import app.ui.StringRestorer;
import app.ui.StringUnmasker;
import app.ui.StringUnscrambler;
import app.ui.StringUtils2;
import app.ui.TermsAgreement5;
import app.ui.TermsAgreementClickListener2;
import app.ui.TermsAgreementPresenter;
import app.ui.ToggleListener2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the term-list API of TermsAgreementView on top of a LinearLayout of
 * TermsAgreementOnClickElement rows; every child of termsField is cast to that type.
 */
public class TermsAgreementOnClickView extends TermsAgreementView {

    public Context context2;
    /**
     * When true, refreshLayout hides the select-all button whatever the row count; it starts false
     * in initView2 and changes only through setDisabledTermsButton.
     */
    public boolean disabled;
    /**
     * Last computed all-checked state. updateSelectButtonVisibility compares against it so the
     * listener call and repaint happen only on a change; it starts false.
     */
    public boolean allChecked2;
    public LinearLayout selectButton2;
    public TextView selectButtonText2;
    public LinearLayout termsField;
    public ImageView checkImage2;
    /**
     * Receives the all-required result on every update; may stay null, which skips the call.
     */
    public ToggleListener2 allRequiredCheckedChangeListener;
    /**
     * Refreshed only when the stored all-checked flag actually changes; may be null.
     */
    public Refreshable allCheckedChangeListener;
    /**
     * Created in each constructor and given to every row, so row check changes are routed back
     * through the presenter.
     */
    public Refreshable2 checkBoxChangeListener;

    /**
     * All three constructors do the same setup and differ only in the attrs and defStyle they
     * forward.
     */
    public TermsAgreementOnClickView(Context context) {
        super(context);
        this.checkBoxChangeListener = new TermsAgreementPresenter(this);
        this.initView2(context, null, 0);
    }

    public TermsAgreementOnClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.checkBoxChangeListener = new TermsAgreementPresenter(this);
        this.initView2(context, attrs, 0);
    }

    public TermsAgreementOnClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.checkBoxChangeListener = new TermsAgreementPresenter(this);
        this.initView2(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the layout into this view, binds the button, image, label and term container, then
     * reads four styled attributes and applies them to the label. It also installs the button
     * click listener and runs refreshLayout with no rows yet. Any throwable, including the cause
     * unwrapped from a reflective call, is rethrown unchecked through sneakyThrow.
     */
    private void initView2(Context context, AttributeSet attrs, int defStyle) {
        try {
            // The inflater is obtained through a reflective call on the context.
            String lookupArgument = StringUnmasker.unmask("", (short) (NonceSource.value() ^ 0xffffb81d));
            // Each source character's code is shifted by twice this key plus its position before
            // the class is looked up by name.
            short classKey = (short) (OffsetSource.value() ^ 0xffff9d2a);
            // One output code per source character, so the array is sized to the source length;
            // classLength counts the filled entries.
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                classCodes[classLength] = codec.charOf(classKey + classKey + classLength + code);
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] lookupTypes = new Class[1];
            lookupTypes[0] = Class.forName(StringDescrambler.descramble("",
                    (short) (MaskSource.value() ^ -24002), (short) (MaskSource.value() ^ -7078)));
            Method lookupMethod = contextClass.getMethod(StringRestorer.restore("",
                    (short) (SaltSource.value() ^ 0x5aa), (short) (SaltSource.value() ^ 0x7de)), lookupTypes);
            Object lookupResult;
            try {
                // The InvocationTargetException wrapper is stripped so the caller sees the invoked
                // method's own exception.
                lookupMethod.setAccessible(true);
                lookupResult = lookupMethod.invoke(context, new Object[]{lookupArgument});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            LayoutInflater inflater = (LayoutInflater) lookupResult;
            // Attaching to this view places the layout's children under it, so the findViewById
            // calls below can find them.
            inflater.inflate(R.layout.terms_agreement_view_layout, this, true);
            {
                context2 = context;
                selectButton2 = (LinearLayout) findViewById(R.id.selectButton);
                checkImage2 = (ImageView) findViewById(R.id.checkImage);
                selectButtonText2 = (TextView) findViewById(R.id.selectButtonText);
                termsField = (LinearLayout) findViewById(R.id.termsField);
                // Starts enabled, so refreshLayout shows the button once there are two or more
                // rows.
                disabled = false;
                int[] styleableAttrs = R.styleable.TermsAgreementView;

                // The styled attributes are also read through a reflective call on the context.
                short attributesClassKey = (short) (ShiftSource.value() ^ 0x559b);
                int[] attributesClassCodes = new int["".length()];
                StringCursor attributesClassCursor = new StringCursor("");
                int attributesClassLength = 0;
                while (attributesClassCursor.hasNext()) {
                    int ch = attributesClassCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Here the shift is the key XORed with the position, plus the source code.
                    attributesClassCodes[attributesClassLength] = codec.charOf((attributesClassKey ^ attributesClassLength) + codec.codeOf(ch));
                    attributesClassLength++;
                }
                Class<?> attributesClass = Class.forName(new String(attributesClassCodes, 0, attributesClassLength));
                Class<?>[] attributesTypes = new Class[2];
                short typeKey = (short) (SaltSource.value() ^ 0x7be1);
                int[] typeCodes = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.codeOf(ch);
                    // The table is indexed modulo its length, so names longer than the table wrap
                    // around to its start.
                    short tableValue = ShortTable.values[typeLength % ShortTable.values.length];
                    int shift = typeKey + typeKey + typeLength;
                    typeCodes[typeLength] = codec.charOf((tableValue ^ shift) + code);
                    typeLength++;
                }
                attributesTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                attributesTypes[1] = int[].class;
                // Argument order matches attributesTypes: the attribute set first, then the
                // styleable int array; defStyle is not passed on.
                Object[] attributesParams = new Object[]{attrs, styleableAttrs};
                short nameKey = (short) (ShiftSource.value() ^ 0x181b);
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.codeOf(ch);
                    nameCodes[nameLength] = codec.charOf(code - (nameKey + nameKey + nameLength));
                    nameLength++;
                }
                Method attributesMethod = attributesClass.getMethod(new String(nameCodes, 0, nameLength), attributesTypes);
                Object attributesResult;
                try {
                    attributesMethod.setAccessible(true);
                    attributesResult = attributesMethod.invoke(context, attributesParams);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TypedArray typedArray = (TypedArray) attributesResult;
                // getDimension returns pixels and falls back to 0 when an attribute is unset;
                // getString returns null when the label is absent.
                String label = typedArray.getString(R.styleable.TermsAgreementView_allCheckLabel);
                float allCheckLabelTextSize = typedArray.getDimension(R.styleable.TermsAgreementView_allCheckLabelTextSize, 0);
                float marginLeft = typedArray.getDimension(R.styleable.TermsAgreementView_allCheckLabelTitleMarginLeft, 0);
                float marginRight = typedArray.getDimension(R.styleable.TermsAgreementView_allCheckLabelTitleMarginRight, 0);
                // The size is applied in px because getDimension has already converted it; for
                // example, 14sp at a font scale of 2 arrives as 28 and is set as 28 px.
                if (allCheckLabelTextSize > 0) {
                    selectButtonText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, allCheckLabelTextSize);
                }
                LinearLayout.LayoutParams textViewLayoutParams = (LinearLayout.LayoutParams) selectButtonText2.getLayoutParams();
                {
                    // The left margin is overwritten only when positive, so the layout's own
                    // margin survives an unset attribute.
                    if (marginLeft > 0) {
                        textViewLayoutParams.leftMargin = (int) marginLeft;
                    }
                }
                {
                    // The right margin is always written, so an unset attribute resets it to 0.
                    textViewLayoutParams.rightMargin = (int) marginRight;
                }
                selectButtonText2.setLayoutParams(textViewLayoutParams);
                selectButtonText2.setText(label);
                selectButton2.setOnClickListener(new TermsAgreementClickListener2(this));
                // With no rows yet, refreshLayout hides the button and returns before touching any
                // row.
                allChecked2 = false;
                refreshLayout(this);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false at the first row whose isCheckBoxVisible is false, otherwise true; an empty
     * list gives true.
     */
    private boolean isAllChecked2() {
        {
            int count2 = termsField.getChildCount();
            for (int i = 0; i < count2; i++) {
                TermsAgreementOnClickElement termsAgreementElement = (TermsAgreementOnClickElement) termsField.getChildAt(i);
                {
                    if (!termsAgreementElement.isCheckBoxVisible()) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    public void addTermItemWithDefaultLabel(String url, String termTitle) {
        {
            // The label comes from each source code minus (offsetKey plus position) plus baseKey,
            // and the row is always added unchecked.
            short offsetKey = (short) (SeedSource.value() ^ 0xffff8377);
            short baseKey = (short) (SeedSource.value() ^ 0xffff9d21);
            int[] labelCodes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                labelCodes[length] = codec.charOf(code - (offsetKey + length) + baseKey);
                length++;
            }
            String label = new String(labelCodes, 0, length);
            addTerm(new TermsAgreement5(url, termTitle, label), false);
        }
    }

    public void addTermItem(String url, String termTitle, boolean checked) {
        {
            // The label here comes from StringUnscrambler, and the caller's checked flag is passed
            // through.
            String label = StringUnscrambler.unscramble("",
                    (short) (SaltSource.value() ^ 442), (short) (SaltSource.value() ^ 0x2595));
            addTerm(new TermsAgreement5(url, termTitle, label), checked);
        }
    }

    public void addTermItemUnchecked(String url, String marketStoreName, String labelValue) {
        {
            // The market store name takes the term-title slot of the new item.
            addTerm(new TermsAgreement5(url, marketStoreName, labelValue), false);
        }
    }

    @Override
    public int getTermsCount() {
        {
            return termsField.getChildCount();
        }
    }

    @Override
    public void setChecked(int index, boolean checked) {
        {
            // Indexes at or past the row count are ignored. After a change, the update call fires
            // the listeners and may repaint the button.
            if (index < termsField.getChildCount()) {
                TermsAgreementOnClickElement termsAgreementElement = (TermsAgreementOnClickElement) termsField.getChildAt(index);
                {
                    termsAgreementElement.setChecked(checked);
                    updateSelectButtonVisibility(this);
                }
            }
        }
    }

    /**
     * Refreshes the all-check state and returns whether every term is checked.
     */
    @Override
    public boolean isDisabledTermsButton() {
        {
            // Recomputes first so the returned flag is not stale; as a side effect, it also
            // notifies both listeners.
            updateSelectButtonVisibility(this);
            return allChecked2;
        }
    }

    @Override
    public void setDisabledTermsButton(boolean disabled) {
        {
            // Only the button's visibility and the first row's margin depend on this flag, and
            // refreshLayout reapplies both.
            this.disabled = disabled;
            refreshLayout(this);
        }
    }

    @Override
    public void setOnAllCheckedChangeListener(Refreshable listener) {
        {
            this.allCheckedChangeListener = listener;
        }
    }

    @Override
    public void setOnAllRequiredCheckedChangeListener(ToggleListener2 listener) {
        {
            this.allRequiredCheckedChangeListener = listener;
        }
    }

    @Override
    public void setAllCheckedButtonVisible(boolean visible) {
        {
            // Has no effect when visible is false or there are no rows; it never hides the button.
            // The first row gets 17.3dp, which is 34 px at density 2 after truncating 34.6.
            if (visible && termsField.getChildCount() > 0) {
                selectButton2.setVisibility(VISIBLE);
                TermsAgreementOnClickElement termsAgreementElement = (TermsAgreementOnClickElement) termsField.getChildAt(0);
                LinearLayout.LayoutParams termLayoutParams = (LinearLayout.LayoutParams) termsAgreementElement.getLayoutParams();
                {
                    termLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.3F, getResources().getDisplayMetrics());
                }
                termsAgreementElement.setLayoutParams(termLayoutParams);
            }
        }
    }

    @Override
    public boolean isAllRequiredChecked() {
        {
            // Only rows whose term info is marked required are checked. Optional rows are ignored,
            // and an empty list gives true.
            int count = termsField.getChildCount();
            {
                for (int i = 0; i < count; i++) {
                    TermsAgreementOnClickElement termsAgreementElement = (TermsAgreementOnClickElement) termsField.getChildAt(i);
                    {
                        if (termsAgreementElement.getTermsInfo().isRequiredAgree() && !termsAgreementElement.isCheckBoxVisible()) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
    }

    /**
     * Switches the label text colour and swaps the button and check-image drawables between the _s
     * and _n resources.
     */
    public static void applyCheckedState(TermsAgreementOnClickView view, boolean checked) {
        if (checked) {
            view.selectButtonText2.setTextColor(Color.parseColor(StringDecoder.decode("",
                    (short) (BiasSource.value() ^ 0x3f50))));
            view.selectButton2.setBackgroundResource(R.drawable.bg_terms_agreement_select_s);
            view.checkImage2.setBackgroundResource(R.drawable.regi_terms_check_2_s);
        } else {
            TextView labelView = view.selectButtonText2;
            short colorKey = (short) (PadSource.value() ^ 0x3333);
            int[] colorCodes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                // Each colour code is shifted by three times the key plus its position.
                colorCodes[length] = codec.charOf(colorKey + colorKey + colorKey + length + code);
                length++;
            }
            labelView.setTextColor(Color.parseColor(new String(colorCodes, 0, length)));
            view.selectButton2.setBackgroundResource(R.drawable.bg_terms_agreement_select_n);
            view.checkImage2.setBackgroundResource(R.drawable.regi_terms_check_2_n);
        }
    }

    @Override
    public void addTerm(TermsAgreement5 termItem, boolean checked) {
        {
            // Each row is created, wired to the shared presenter and given its check state before
            // it joins termsField.
            TermsAgreementOnClickElement termsAgreementElement = TermsAgreementOnClickElement.create(context2, termItem);
            termsAgreementElement.setOnCheckBoxChangeListener(checkBoxChangeListener);
            termsAgreementElement.setChecked(checked);
            termsField.addView(termsAgreementElement);
            LinearLayout.LayoutParams termLayoutParams = (LinearLayout.LayoutParams) termsAgreementElement.getLayoutParams();
            {
                // Every new row gets a 14dp top margin, which is 42 px at density 3. For the first
                // row, refreshLayout then replaces this with 17.3dp.
                termLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F, getResources().getDisplayMetrics());
            }
            termsAgreementElement.setLayoutParams(termLayoutParams);
            int count = termsField.getChildCount();
            {
                // refreshLayout runs only at one or two rows, where button visibility changes.
                // With three or more rows, the state set at two rows still holds because rows are
                // appended and the first row does not change.
                if (count < 3) {
                    refreshLayout(this);
                }
                // Runs after every add, because a new unchecked row can turn all-checked from true
                // to false.
                updateSelectButtonVisibility(this);
            }
        }
    }

    @Override
    public void addTerms(List<TermsAgreement5> termsList) {
        {
            // A null list is treated as empty, so nothing is added.
            if (null == termsList) {
                termsList = new ArrayList<TermsAgreement5>();
            }
            for (TermsAgreement5 termItem : termsList) {
                addTerm(termItem, false);
            }
        }
    }

    public static void refreshLayout(TermsAgreementOnClickView view) {
        {
            int count = view.termsField.getChildCount();
            {
                // The button is hidden when disabled or with at most one row; for example, two
                // enabled rows show it.
                if (view.disabled || count <= 1) {
                    view.selectButton2.setVisibility(GONE);
                } else {
                    view.selectButton2.setVisibility(VISIBLE);
                }
            }
            // Returning on an empty list keeps getChildAt(0) from being read with no rows.
            if (count == 0) {
                return;
            }
            {
                TermsAgreementOnClickElement termsAgreementElement = null;
                LinearLayout.LayoutParams layoutParams = null;
                // Both branches give the first row the same 17.3dp top margin, so whenever rows
                // exist the first one gets it.
                if (view.disabled || count == 1) {
                    termsAgreementElement = (TermsAgreementOnClickElement) view.termsField.getChildAt(0);
                    layoutParams = (LinearLayout.LayoutParams) termsAgreementElement.getLayoutParams();
                    layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.3F, view.getResources().getDisplayMetrics());
                    termsAgreementElement.setLayoutParams(layoutParams);
                } else if (count > 1) {
                    termsAgreementElement = (TermsAgreementOnClickElement) view.termsField.getChildAt(0);
                    layoutParams = (LinearLayout.LayoutParams) termsAgreementElement.getLayoutParams();
                    layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.3F, view.getResources().getDisplayMetrics());
                    termsAgreementElement.setLayoutParams(layoutParams);
                }
            }
        }
    }

    public static void updateSelectButtonVisibility(TermsAgreementOnClickView view) {
        {
            // The required listener is told on every call, even when nothing changed.
            ToggleListener2 requiredListener = view.allRequiredCheckedChangeListener;
            if (requiredListener != null) {
                requiredListener.onToggled(view.isAllRequiredChecked());
            }
            boolean allChecked = view.isAllChecked2();
            // Example: with rows A checked and B unchecked the result is false, which equals the
            // stored flag, so nothing happens. Checking B gives true, so the flag is stored, the
            // listener is refreshed and the button is painted as selected.
            if (allChecked != view.allChecked2) {
                // The flag is stored before the listener runs, so a listener that calls
                // isDisabledTermsButton sees no change and does not trigger another refresh.
                view.allChecked2 = allChecked;
                if (view.allCheckedChangeListener != null) {
                    view.allCheckedChangeListener.refresh();
                }
                applyCheckedState(view, view.allChecked2);
            }
        }
    }

    /**
     * Works like addTerm, but also gives the row a click listener for its more link before the row
     * is added.
     */
    public void addTermElement(TermsAgreement5 termItem, boolean checked, View.OnClickListener moreListener) {
        {
            TermsAgreementOnClickElement termsAgreementElement = TermsAgreementOnClickElement.create(context2, termItem);
            termsAgreementElement.setOnCheckBoxChangeListener(checkBoxChangeListener);
            termsAgreementElement.setChecked(checked);
            termsAgreementElement.setMoreLinkOnClickListener(moreListener);
            termsField.addView(termsAgreementElement);
            LinearLayout.LayoutParams termLayoutParams = (LinearLayout.LayoutParams) termsAgreementElement.getLayoutParams();
            {
                termLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F, getResources().getDisplayMetrics());
            }
            termsAgreementElement.setLayoutParams(termLayoutParams);
            int count = termsField.getChildCount();
            {
                if (count < 3) {
                    refreshLayout(this);
                }
                updateSelectButtonVisibility(this);
            }
        }
    }

    @Override
    public void clearTerms() {
        {
            // Does nothing when termsField is not bound yet. allChecked2 is not recomputed here,
            // so the button keeps its last checked look.
            if (termsField != null) {
                termsField.removeAllViews();
                refreshLayout(this);
            }
        }
    }

    @Override
    public void setTermsList(List<TermsAgreement5> termsAgreementView) {
        {
            // Clearing and refreshing first hides the button, and addTerms then rebuilds the rows,
            // each add running its own update.
            termsField.removeAllViews();
            refreshLayout(this);
            addTerms(termsAgreementView);
        }
    }

    @Override
    public void addDefaultTerm(TermsAgreement5 defaultTerm) {
        {
            addTerm(defaultTerm, false);
        }
    }

    @Override
    public void addTermWithText(String url, String termTitle, String labelText, boolean checked) {
        {
            addTerm(new TermsAgreement5(url, termTitle, labelText), checked);
        }
    }

    @Override
    public List<String> getTermTexts() {
        {
            List<String> list = new ArrayList<>();
            int childCount = termsField.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TermsAgreementOnClickElement term = (TermsAgreementOnClickElement) termsField.getChildAt(i);
                if (!StringUtils2.isEmpty(term.getUrl())) {
                    list.add(term.getUrl());
                }
            }
            return list;
        }
    }

    @Override
    public void setAllCheckLabel(int resId) {
        {
            // Takes a string resource id; the overload below takes literal text. Both replace the
            // label set from the styled attribute.
            selectButtonText2.setText(resId);
        }
    }

    @Override
    public void setAllCheckLabel(String text) {
        {
            selectButtonText2.setText(text);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable leave without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(x), so the catch block
        // visibly ends there.
        throw (T) thrown;
    }
}
