/*
 * Holds the views of one terms row and binds a TermsAgreement to them. The constructor looks up
 * the title, checkbox, row layout, arrow and link views once. bind passes the item and position
 * through bindInternal, whose matching case records the item and has the adapter's recycler set
 * the checkbox. It then shows the title and link, hides the arrow, and attaches row and link click
 * listeners that carry the position.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 약관 목록 아이템을 표시한다.
 */
public class TermsAgreementViewHolder3 extends RecyclerItemHolder3 {
    /**
     * Kept so that binding can reach adapter.recycler to set the checkbox state.
     */
    public final TermsAdapter2 adapter;

    /**
     * The item most recently bound; every bind replaces it.
     */
    public TermsAgreement item;
    public TextView titleView;
    public ImageView checkBox;
    public RelativeLayout termsLayout;
    public ImageView arrowView;
    public FrameLayout linkView;

    public TermsAgreementViewHolder3(TermsAdapter2 adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        this.titleView = (TextView) itemView.findViewById(AppResources5.id.terms_agreement_title);
        this.checkBox = (ImageView) itemView.findViewById(AppResources5.id.terms_agreement_checkbox);
        this.termsLayout = (RelativeLayout) itemView.findViewById(AppResources5.id.terms_agreement_layout);
        this.arrowView = (ImageView) itemView.findViewById(AppResources5.id.ic_arrow);
        this.linkView = (FrameLayout) itemView.findViewById(AppResources5.id.show_link);
    }

    private void bind(TermsAgreement item, int position) {
        bindInternal(448856, item, position);
    }

    private Object bindInternal(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 46:
                TermsAgreement item = (TermsAgreement)args[0];
                int position = (int)args[1];
                this.item = item;

                adapter.recycler.updateCheckBox(position, checkBox);

                titleView.setText(item.termsName);

                //화살표 삭제처리.
                arrowView.setVisibility(View.GONE);
                linkView.setVisibility(View.VISIBLE);

                // New listeners are made on each bind with the current position, replacing those
                // from an earlier position when the holder is reused.
                termsLayout.setOnClickListener(
                        new RemoveItemListener(
                                this
                                , position
                        )
                );

                linkView.setOnClickListener(
                        new RetryClickListener8(
                                this
                                , position
                        )
                );
        }

        return null;
    }

    public Object dispatch(int selector, Object... arguments) {
        return bindInternal(selector, arguments);
    }
}
