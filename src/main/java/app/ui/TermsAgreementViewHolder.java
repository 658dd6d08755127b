package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of one terms-agreement row. The constructor looks them up once. bindItem,
 * reached only through invoke, stores the item and asks host.recycler to set the checkbox state
 * for the row's position. It then shows the title and the arrow, hides the link, and installs a
 * click listener that carries the position.
 */
public class TermsAgreementViewHolder extends RecyclerItemHolder3 {

    public final TermsPresenter host;
    public TextView title;
    public ImageView checkbox;
    public RelativeLayout layout;
    public TermsAgreement item;
    public ImageView arrow;
    public FrameLayout showLink;

    public TermsAgreementViewHolder(TermsPresenter host, View view) {
        super(host, view);

        this.host = host;
        title = view.findViewById(R.id.terms_agreement_title);
        checkbox = view.findViewById(R.id.terms_agreement_checkbox);
        layout = view.findViewById(R.id.terms_agreement_layout);
        arrow = view.findViewById(R.id.ic_arrow);
        showLink = view.findViewById(R.id.show_link);
    }

    private void bindItem(int position, TermsAgreement item) {
        this.item = item;

        // Check state is kept by the host's recycler, keyed by position, not by this holder, so it
        // survives when the holder is reused.
        host.recycler.bindCheckState(position, checkbox);

        title.setText(this.item.termsName);

        arrow.setVisibility(View.VISIBLE);
        showLink.setVisibility(View.GONE);
        // A new listener replaces the old one on every bind, so the position it captured matches
        // the row now shown after recycling.
        layout.setOnClickListener(new TermsRowClickListener(this, position));
    }

    /**
     * Binds a row only when the selector derived from code and MersenneRandom equals 46; args must
     * be an Integer position and a TermsAgreement.
     */
    public Object invoke(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 46:
                bindItem((Integer) args[0], (TermsAgreement) args[1]);
                return null;
            default:
                return null;
        }
    }
}
