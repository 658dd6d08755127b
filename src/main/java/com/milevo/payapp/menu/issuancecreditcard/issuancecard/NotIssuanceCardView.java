/*
 * Shows an issuance card button whose image is loaded from a URL, and holds a card corporation
 * code, a name and a SimpleCallback2 listener. The constructor inflates the layout, finds the
 * button and its image view, and attaches clickListener, a NotIssuanceCardClickListener built with
 * this view. Only setButtonImageUrl and attachment to a window trigger an image load; setting the
 * code or name just stores the value without touching the display.
 */
package com.milevo.payapp.menu.issuancecreditcard.issuancecard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milevo.payapp.PaycoApplication;

import app.ui.ImageLoader2;
import app.ui.NotIssuanceCardClickListener;
import com.milevo.payapp.R;
import app.ui.SimpleCallback2;

public class NotIssuanceCardView extends LinearLayout {
    public View rootView;
    public View button;
    public ImageView buttonImageView;

    public String cardCorpCode;
    public String cardCorpName;
    public String buttonImageUrl;
    /**
     * Held for outside code; nothing in this class invokes it.
     */
    public SimpleCallback2 onNotIssuanceListener;

    public SimpleCallback2 getOnNotIssuanceListener() {
        return onNotIssuanceListener;
    }

    public void setOnNotIssuanceListener(SimpleCallback2 onNotIssuanceListener) {
        this.onNotIssuanceListener = onNotIssuanceListener;
    }

    /**
     * Field initializers run before the constructor body, so clickListener already exists when the
     * constructor attaches it to the button.
     */
    public View.OnClickListener clickListener = new NotIssuanceCardClickListener(this);

    public NotIssuanceCardView(Context context) {
        this(context, null);
    }

    public NotIssuanceCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotIssuanceCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), R.layout.empty_issuance_card_view, this);
        buttonImageView = (ImageView) rootView.findViewById(R.id.issuance_card_button_image_view);
        button = rootView.findViewById(R.id.issuance_card_button);
        button.setOnClickListener(clickListener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateView();
    }

    public String getCardCorpCode() {
        return cardCorpCode;
    }

    public void setCardCorpCode(String cardCorpCode) {
        // Stored only; no view update follows.
        this.cardCorpCode = cardCorpCode;
    }

    public String getCardCorpName() {
        return cardCorpName;
    }

    public void setCardCorpName(String cardCorpName) {
        this.cardCorpName = cardCorpName;
    }

    public String getButtonImageUrl() {
        return buttonImageUrl;
    }

    public void setButtonImageUrl(String buttonImageUrl) {
        this.buttonImageUrl = buttonImageUrl;
        // Loads immediately; if the view is attached later, onAttachedToWindow loads the same URL
        // a second time.
        updateView();
    }

    private void updateView() {
        updateButtonImage();
    }

    private void updateButtonImage() {
        if (rootView == null || buttonImageView == null) {
            return;
        }

        // Uses the application-wide PaycoApplication.instance as the context, and passes
        // buttonImageUrl as is, including null before any setter call.
        ImageLoader2.getInstance().loadImage(PaycoApplication.instance, buttonImageView, buttonImageUrl);
    }
}
