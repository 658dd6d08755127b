/*
 * Specializes TermsAgreementView by overriding addTerms: a null list is treated as empty, and each
 * term has its checkOptionYn overwritten before being handed to addTerm with false as the second
 * argument.
 */
package com.milevo.payapp.menu.invoice.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;

import app.ui.ByteUtils2;
import app.ui.SeedProviderT;
import app.ui.TermsAgreement5;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTermsAgreementView extends TermsAgreementView {
    public InvoiceTermsAgreementView(Context context) {
        super(context);
    }

    public InvoiceTermsAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvoiceTermsAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTerms(List<TermsAgreement5> item) {
        // Turning null into an empty list makes the loop add nothing instead of throwing.
        if (item == null) {
            item = new ArrayList<>();
        }
        for (TermsAgreement5 data : item) {
            // every term gets the same check option before it is added
            int seed = SeedProviderT.getSeed();
            // Both short keys are derived from fresh SeedProviderT.getSeed() reads, and the
            // decoded result replaces whatever checkOptionYn the caller set.
            data.checkOptionYn = ByteUtils2.decodeWithKey("", (short) (~-23912 & seed | ~seed & ~0x5d67), (short) (SeedProviderT.getSeed() ^ 0xffffcfd4));
            addTerm(data, false);
        }
    }
}
