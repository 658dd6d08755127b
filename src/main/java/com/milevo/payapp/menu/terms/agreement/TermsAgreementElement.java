/*
 * Builds one row of a terms-agreement screen: a title, a checkbox, a header for the detail screen,
 * and either a single-term area or a list of sub-term rows. Every public method passes a fixed
 * event number and its arguments to handleLocalEvent or handleStaticEvent, which reduce the number
 * modulo a value mixed from SeedProvider.seed() and run the matching case. The inflation case runs
 * from the constructors and fills the view fields that every later case reads. The factory case
 * copies terms data into a fresh element. When sub-terms exist, each child row gets a
 * TermsAgreementSync listener holding both parent and child, and case 22 derives the parent
 * checkbox from the children.
 */
package com.milevo.payapp.menu.terms.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

import java.util.List;

import app.ui.AccessibilityHelper4;
import app.ui.GnbClickListener;
import app.ui.IntMath;
import app.ui.SaltProvider;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.OnTermsElementListener;
import app.ui.TermsAgreement5;
import app.ui.TermsAgreementSync;
import app.ui.TermsCheckListener;
import app.ui.TermsElementCheckListener;
import app.ui.TermsItem3;

public class TermsAgreementElement extends LinearLayout {

    public TextView titleView;
    public CheckBox checkBox;
    public LinearLayout gnbTitleLayout;
    public LinearLayout singleTermLayout;
    public LinearLayout subTermsLayout;
    /**
     * Detail link kept apart from termsInfo; the factory case copies termsDetailUrl into it.
     */
    public String url;
    public TermsAgreement5 termsInfo;
    /**
     * Stored for outside code; the checkbox's own change listener is the TermsElementCheckListener
     * attached during inflation.
     */
    public OnTermsElementListener checkBoxChangeListener;
    /**
     * Header text for the detail screen; case 13 hides gnbTitleLayout when this is empty.
     */
    public String termDetailGnbTitle;

    /**
     * Each constructor inflates the layout before returning, so the view fields are set for any
     * call made on a new element.
     */
    public TermsAgreementElement(final Context context) {
        super(context);
        initView(context, null, 0);
    }

    public TermsAgreementElement(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public TermsAgreementElement(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    /**
     * The passed title goes to the detail header, not to titleView, which gets the terms name.
     */
    public static TermsAgreementElement create(final Context context, final TermsAgreement5 invoiceTerm, final String termDetailGnbTitle) {
        return (TermsAgreementElement)handleStaticEvent(445463, context, invoiceTerm, termDetailGnbTitle);
    }

    private void initView(final Context context, final AttributeSet attrs, final int defStyle) {
        handleLocalEvent(529944, context, attrs, defStyle);
    }

    /**
     * subTerms may be null or empty; the sub-term case then only hides the sub-term area.
     */
    private void addSubTerms(final Context context, final List<TermsItem3> subTerms) {
        handleLocalEvent(161305, context, subTerms);
    }

    private void reset() {
        handleLocalEvent(606742);
    }

    /**
     * Rebuilds the accessibility label from the current title and checkbox state; the text and
     * visibility cases rerun it after they change either.
     */
    public static void refreshTitle(final TermsAgreementElement termsAgreementElement) {
        handleStaticEvent(522266, termsAgreementElement);
    }

    public void setTermsInfo(final TermsAgreement5 invoiceTerm) {
        handleLocalEvent(560650, invoiceTerm);
    }

    public boolean isChecked() {
        return (Boolean) handleLocalEvent(15365);
    }

    public void setCheckBoxVisible(final boolean visible) {
        handleLocalEvent(345606, visible);
    }

    public void setChecked(final boolean value) {
        handleLocalEvent(522247, value);
    }

    public void setOnCheckBoxChangeListener(final OnTermsElementListener onCheckBoxChangeListener) {
        handleLocalEvent(606728, onCheckBoxChangeListener);
    }

    public void setTermDetailGnbTitle(final String termDetailGnbTitle) {
        handleLocalEvent(99849, termDetailGnbTitle);
    }

    public void setTitle(final String title) {
        handleLocalEvent(483851, title);
    }

    public void setTitleTextColor(final int color) {
        handleLocalEvent(591372, color);
    }

    public void setUrl(final String url) {
        handleLocalEvent(476173, url);
    }

    public String getUrl() {
        return (String)handleLocalEvent(337923);
    }

    public TermsAgreement5 getTermsInfo() {
        return (TermsAgreement5)handleLocalEvent(760324);
    }

    // Static members are reached through an event code reduced by the runtime seed.
    public static Object handleStaticEvent(int i, Object... args) {
        // The divisor is recomputed on each call from the current seed.
        switch (i % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 23:
                Context context = (Context) args[0];
                TermsAgreement5 invoiceTerm = (TermsAgreement5) args[1];
                String gnbTitle = (String) args[2];
                TermsAgreementElement termsAgreementElement = new TermsAgreementElement(context);
                termsAgreementElement.setTermsInfo(invoiceTerm);
                termsAgreementElement.setTitle(invoiceTerm.termsName);
                termsAgreementElement.setUrl(invoiceTerm.termsDetailUrl);
                // The box shows only for terms that need a saved agreement and have no sub-terms;
                // with sub-terms the parent state comes from the children. E.g. isNeedSaveAgree
                // true with an empty list gives a visible, unchecked, clickable box.
                termsAgreementElement.setCheckBoxVisible(invoiceTerm.isNeedSaveAgree() && (invoiceTerm.subTerms == null || invoiceTerm.subTerms.size() == 0));
                termsAgreementElement.setTermDetailGnbTitle(gnbTitle);
                // Runs last, after title, URL and visibility are set.
                termsAgreementElement.addSubTerms(context, invoiceTerm.subTerms);
                return termsAgreementElement;
            case 26:
                // Appends the checked / unchecked state to the title's description.
                TermsAgreementElement target = (TermsAgreementElement) args[0];
                String description = target.titleView.getText().toString();
                // The visibility case makes a hidden box non-clickable, so a hidden box adds no
                // state text to the label.
                if (target.checkBox.isClickable()) {
                    if (target.checkBox.isChecked()) {
                        // The string resource is appended directly, with no separator added.
                        description = description + target.getResources().getString(2131825425);
                    } else {
                        description = description + target.getResources().getString(2131825429);
                    }
                }
                AccessibilityHelper4.setAccessibilityLabel(target.titleView, description);
                return null;
            default:
                return null;
        }
    }

    // Instance members are reached through an event code reduced by the runtime seed.
    private Object handleLocalEvent(int i, Object... args) {
        // Starting value for the agreement check in case 5; the other cases ignore it.
        boolean agreed = true;
        switch (i % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 3:
                // Yields termsCode when isChecked() is true and an empty string otherwise;
                // termsInfo must already be set or this throws NullPointerException.
                return !isChecked() ? "" : this.termsInfo.termsCode;
            case 4:
                return this.termsInfo;
            case 5:
                // An INVISIBLE (4) box counts as agreed, so rows without a box do not make this
                // false; a visible box counts only when ticked.
                if (this.checkBox.getVisibility() != 4) {
                    if (!this.checkBox.isChecked()) {
                        agreed = false;
                    }
                }
                return agreed;
            case 6:
                // Showing resets the box to unchecked and clickable; hiding uses INVISIBLE so the
                // row keeps its space, and leaves the checked state as it was.
                if (((Boolean) args[0]).booleanValue()) {
                    this.checkBox.setVisibility(0);
                    this.checkBox.setChecked(false);
                    this.checkBox.setClickable(true);
                } else {
                    this.checkBox.setVisibility(4);
                    this.checkBox.setClickable(false);
                }
                // Clickability just changed, so the accessibility label is rebuilt.
                refreshTitle(this);
                return null;
            case 7:
                // CheckBox calls its TermsElementCheckListener when the state actually changes.
                this.checkBox.setChecked(((Boolean) args[0]).booleanValue());
                return null;
            case 8:
                this.checkBoxChangeListener = (OnTermsElementListener) args[0];
                return null;
            case 9:
                this.url = (String) args[0];
                return null;
            case 10:
                this.termsInfo = (TermsAgreement5) args[0];
                return null;
            case 11:
                this.titleView.setText((String) args[0]);
                refreshTitle(this);
                return null;
            case 12:
                this.titleView.setTextColor(((Integer) args[0]).intValue());
                return null;
            case 13:
                this.termDetailGnbTitle = (String) args[0];
                // GONE (8) removes the header row from layout when the title is empty by
                // StringUtils2.isEmpty; otherwise it is VISIBLE.
                this.gnbTitleLayout.setVisibility(StringUtils2.isEmpty(this.termDetailGnbTitle) ? 8 : 0);
                return null;
            case 22:
                // The main checkbox is checked only when every sub term is agreed.
                boolean allAgreed = true;
                int childIndex = 0;
                while (true) {
                    // Every child is cast to SubTermsElement, which holds because case 25 adds
                    // only those. With no children allAgreed stays true, so the parent gets
                    // ticked.
                    if (childIndex >= this.subTermsLayout.getChildCount()) {
                        break;
                    } else if (!((SubTermsElement) this.subTermsLayout.getChildAt(childIndex)).isCheckedOrHidden()) {
                        allAgreed = false;
                        break;
                    } else {
                        childIndex++;
                    }
                }
                // Like any setChecked, this calls the change listener only if the state differs.
                this.checkBox.setChecked(allAgreed);
                return null;
            case 24:
                ((LayoutInflater) ((Context) args[0]).getSystemService(StringDecoder2.decode("", (short) StringDecoder.mix(SaltProvider.seed(), -1929)))).inflate(2131495205, this, true);
                this.checkBox = (CheckBox) findViewById(2131297622);
                this.titleView = (TextView) findViewById(R.id.title);
                this.gnbTitleLayout = (LinearLayout) findViewById(2131298286);
                this.singleTermLayout = (LinearLayout) findViewById(2131303393);
                this.subTermsLayout = (LinearLayout) findViewById(2131303220);
                // Starts with no header title; case 13 sets it and its layout visibility.
                this.termDetailGnbTitle = null;
                // Each listener is given this element.
                this.titleView.setOnClickListener(new TermsCheckListener(this));
                this.checkBox.setOnCheckedChangeListener(new TermsElementCheckListener(this));
                this.gnbTitleLayout.setOnClickListener(new GnbClickListener(this));
                return null;
            case 25:
                Context context = (Context) args[0];
                List list = (List) args[1];
                // Null or empty list: only the sub-term area is hidden, and the single-term area
                // stays as laid out.
                if (list == null || list.size() == 0) {
                    this.subTermsLayout.setVisibility(8);
                } else {
                    // With sub-terms, the single-term area is removed from layout with GONE.
                    this.singleTermLayout.setVisibility(8);
                    this.subTermsLayout.setVisibility(0);
                    int index = 0;
                    while (index < list.size()) {
                        TermsItem3 subTermInfo = (TermsItem3) list.get(index);
                        SubTermsElement subTermsElement = new SubTermsElement(context);
                        subTermsElement.setSubTermsInfo(subTermInfo);
                        subTermsElement.setTitle(subTermInfo.termsName);
                        subTermsElement.setUrl(subTermInfo.termsDetailUrl);
                        // Each child gets its own listener holding both this parent and that
                        // child.
                        subTermsElement.setOnCheckBoxChangeListener(new TermsAgreementSync(this, subTermsElement));
                        this.subTermsLayout.addView(subTermsElement);
                        // addView must come first: it gives the child default
                        // LinearLayout.LayoutParams, which makes this cast and edit possible.
                        LayoutParams layoutParams = (LayoutParams) subTermsElement.getLayoutParams();
                        // Unit 1 is dp: the first row gets no top margin and each later row 14 dp,
                        // converted to pixels, e.g. 28 px at density 2.0.
                        layoutParams.topMargin = (int) TypedValue.applyDimension(1, index == 0 ? 0.0f : 14.0f, getResources().getDisplayMetrics());
                        subTermsElement.setLayoutParams(layoutParams);
                        index = IntMath.add(index, 1);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Lets other classes run an instance case by passing an event code.
     */
    public Object dispatch(int i, Object... args) {
        return handleLocalEvent(i, args);
    }
}
