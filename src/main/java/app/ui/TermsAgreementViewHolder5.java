/*
 * Binds one terms agreement row. It stores the TermsAgreement, fills the title, the optional
 * sub-option list and the agreement name, sets arrow and link visibility, and installs a click
 * listener for the row's position. The constructor caches the row's views by resource id.
 * bindTerms and call both go through dispatch, where the remainder of the selector picks the
 * binding branch. The title's trailing text is fetched reflectively from the host context using a
 * string resource id.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.DotTextListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TermsAgreementViewHolder5 extends ViewHolderBase2 {
    /**
     * Supplies the context and recycler used while binding.
     */
    public final TermsPresenter host;
    /**
     * Set on each bind to the terms of the row currently shown.
     */
    public TermsAgreement termsInfo;
    public TextView titleView;
    public TextView agreementTitleView;
    public DotTextListView agreementList;
    public ImageView checkboxView;
    public RelativeLayout agreementLayout;
    public ImageView arrowView;
    public FrameLayout linkView;

    public TermsAgreementViewHolder5(TermsPresenter host, View itemView) {
        super(host, itemView);
        this.host = host;
        this.titleView = (TextView) itemView.findViewById(R.id.terms_top_title);
        this.agreementTitleView = (TextView) itemView.findViewById(R.id.terms_agreement_title);
        this.agreementList = (DotTextListView) itemView.findViewById(R.id.terms_agreement_list);
        this.checkboxView = (ImageView) itemView.findViewById(R.id.terms_agreement_checkbox);
        this.agreementLayout = (RelativeLayout) itemView.findViewById(R.id.terms_agreement_layout);
        this.arrowView = (ImageView) itemView.findViewById(R.id.ic_arrow);
        this.linkView = (FrameLayout) itemView.findViewById(R.id.show_link);
    }

    private void bindTerms(int position, TermsAgreement terms, String titleSuffix, String[] subOptions) throws Throwable {
        dispatch(837016, position, terms, titleSuffix, subOptions);
    }

    private Object dispatch(int t, Object... p) throws Throwable {
        // Only remainder 46 binds; any other selector returns null.
        switch (t % (0x586c8949 ^ DispatchKey.getValue())) {
            case 46:
                int position = (int) p[0];
                TermsAgreement termsInfo = (TermsAgreement) p[1];
                String titleSuffix = (String) p[2];
                String[] subOptions = (String[]) p[3];
                this.termsInfo = termsInfo;
                // Removes sub-option items left from a previous bind before new ones are added.
                agreementList.clearItems();
                // Hands the position and checkbox view to the host's recycler before any text is
                // set.
                host.recycler.refreshItem(position, checkboxView);

                StringBuilder textBuilder = new StringBuilder().append(titleSuffix);
                Context context = host.context;
                int termsFor = R.string.terms_for;

                // The title text is read through a method looked up by decoded class and method names
                int xorSeed = XorSeed.getValue();
                // Each class-name code point is lowered by the offset plus its position, so with
                // an offset of 4 the code point at index 3 drops by 7.
                short classOffset = (short) (~21455 & xorSeed | ~xorSeed & 0x53cf);
                int[] classChars = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    classChars[classLength] = codec.fromValue(value - (classOffset + classLength));
                    classLength++;
                }
                // Class.forName throws ClassNotFoundException if the decoded name matches no
                // class; dispatch declares Throwable, so the exception propagates to the caller.
                Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));

                int shiftSeed = ShiftSeed.getValue();
                short methodOffset = (short) (~-19519 & shiftSeed | ~shiftSeed & ~0x4c3e);
                int[] methodChars = new int["".length()];
                CodePointIterator methodIterator = new CodePointIterator("");
                int methodLength = 0;
                while (methodIterator.hasNext()) {
                    int codePoint = methodIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Method-name code points are lowered by three times the offset plus their
                    // position, so an offset of 2 at index 1 drops the code point by 7.
                    methodChars[methodLength] = codec.fromValue(value - (methodOffset + methodOffset + methodOffset + methodLength));
                    methodLength++;
                }
                // getMethod finds only public methods, inherited ones included, that take a single
                // int; the method is then invoked on the host context with the terms_for string
                // resource id.
                Method getTitleMethod = ownerClass.getMethod(new String(methodChars, 0, methodLength), int.class);
                Object titleFor;
                try {
                    getTitleMethod.setAccessible(true);
                    titleFor = getTitleMethod.invoke(context, termsFor);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the caller sees the exception the invoked
                    // method threw.
                    throw e.getCause();
                }
                // The result is cast to String, so a non-String return raises ClassCastException;
                // a null titleSuffix appears as the text null before it.
                String content = textBuilder.append((String) titleFor).toString();

                titleView.setText(content);

                // A null or empty subOptions array hides the list; otherwise each entry is added
                // in gray and the list is shown.
                if (subOptions != null && subOptions.length != 0) {
                    for (String op: subOptions) {
                        agreementList.addColoredItem(R.color.gray_aaaaaa, op);
                    }

                    agreementList.setVisibility(View.VISIBLE);
                } else {
                    agreementList.setVisibility(View.GONE);
                }

                agreementTitleView.setText(termsInfo.termsName);
                arrowView.setVisibility(View.VISIBLE);
                linkView.setVisibility(View.GONE);

                // A new listener is created on each bind and captures this holder and the current
                // position.
                agreementLayout.setOnClickListener(new RowClickListener2(this, position));


                break;
        }
        return null;
    }

    public Object call(int t, Object... p) throws Throwable { return dispatch(t,p); }
}
