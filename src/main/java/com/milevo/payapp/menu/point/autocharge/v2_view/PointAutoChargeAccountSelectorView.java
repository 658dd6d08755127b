/*
 * Shows the payment account chosen for auto charge: a logo, a name, an optional badge, a cancel
 * area and an insufficient-balance message. The List overload of setSelectedAccount fills the
 * views inline. The other setters and getName box their arguments and route them through
 * dispatchCommand, which picks a branch from an integer code. The public fields record what was
 * last bound, such as the badge URL, whether a badge shows, the account digits and the account
 * list, so other code can read them back.
 */
package com.milevo.payapp.menu.point.autocharge.v2_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ImageLoader2;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.StringUtils2;

import java.util.List;

public class PointAutoChargeAccountSelectorView extends ConstraintLayout {

    public ConstraintLayout container;
    public ImageView logoImageView;
    public TextView nameTextView;
    public ImageView badgeImageView;
    public LinearLayout cancelContainer;
    public TextView insufficientTextView;

    /**
     * Written only by the dispatch branch that binds four strings, which stores the account digits
     * here instead of showing them.
     */
    public String extraText;
    /**
     * Holds the last badge URL that StringUtils2.isEmpty did not report empty. A later empty URL
     * hides the badge but leaves this value unchanged.
     */
    public String badgeUrl;
    /**
     * Tracks the badge visibility set by the last bind: true when it was made VISIBLE, false when
     * it was made GONE.
     */
    public boolean hasBadge;
    /**
     * Set only by the List overload of setSelectedAccount. The String overload leaves it as it
     * was.
     */
    public List<String> accounts;

    public PointAutoChargeAccountSelectorView(Context context) {
        this(context, null);
    }

    public PointAutoChargeAccountSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), ResourceIds6.layout.point_auto_charge_account_selector_view, this);
        container = findViewById(ResourceIds6.id.point_auto_charge_account_selector_container);
        logoImageView = findViewById(ResourceIds6.id.point_auto_charge_account_selector_logo_imageview);
        nameTextView = findViewById(ResourceIds6.id.point_auto_charge_account_selector_name_textview);
        badgeImageView = findViewById(ResourceIds6.id.point_auto_charge_account_selector_badge);
        cancelContainer = findViewById(ResourceIds6.id.point_auto_charge_account_selector_cancel_container);
        insufficientTextView = findViewById(ResourceIds6.id.point_auto_charge_account_selector_insufficient_textview);
    }

    /**
     * Does its work directly rather than through dispatchCommand. It loads the logo, sets the
     * name, shows or hides the badge, and keeps a reference to the given list.
     */
    public void setSelectedAccount(String logoUrl, String name, List<String> accountList, String badgeUrl) {
        ImageLoader2.getInstance().loadWithAppContext(logoImageView, logoUrl);
        nameTextView.setText(name);
        // The badge is shown only when StringUtils2.isEmpty reports false. Otherwise it is set
        // GONE, so it takes no space in the layout.
        if (!StringUtils2.isEmpty(badgeUrl)) {
            ImageLoader2.getInstance().loadWithAppContext(badgeImageView, badgeUrl);
            this.badgeUrl = badgeUrl;
            badgeImageView.setVisibility(VISIBLE);
            hasBadge = true;
        } else {
            badgeImageView.setVisibility(GONE);
            hasBadge = false;
        }
        this.accounts = accountList;
    }

    public void setSelectedAccount(String logoUrl, String name, String accountDigits, String badgeUrl) {
        Object[] _args = new Object[] {logoUrl, name, accountDigits, badgeUrl};
        // The four strings go in as logo URL, name, digits and badge URL, which the matching
        // branch reads back at indexes 0 to 3.
        dispatchCommand(618659, _args);
    }

    public String getName() {
        // The result is cast to String. Only the branch that reads nameTextView returns a value;
        // every other path gives null.
        return (String) dispatchCommand(570138);
    }

    public void setTxtInsufficient(String insufficientAccount) {
        Object[] _args = new Object[] {insufficientAccount};
        dispatchCommand(570141, _args);
    }

    public void setVisibilityCancelButton(int visibility) {
        Object[] _args = new Object[] {Integer.valueOf(visibility)};
        dispatchCommand(84942, _args);
    }

    private Object dispatchCommand(int commandId, Object... _args) {
        // The command id selects the operation to run
        switch (commandId % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 0x1c:
                // Returns the name as currently displayed, converted from the TextView's
                // CharSequence.
                return nameTextView.getText().toString();
            case 0x1d:
                String logoUrl = (String) _args[0];
                String accountName = (String) _args[1];
                String accountDigits = (String) _args[2];
                String badgeUrl = (String) _args[3];
                ImageLoader2.getInstance().loadWithAppContext(logoImageView, logoUrl);
                nameTextView.setText(accountName);
                if (!StringUtils2.isEmpty(badgeUrl)) {
                    ImageLoader2.getInstance().loadWithAppContext(badgeImageView, badgeUrl);
                    this.badgeUrl = badgeUrl;
                    badgeImageView.setVisibility(VISIBLE);
                    hasBadge = true;
                } else {
                    badgeImageView.setVisibility(GONE);
                    hasBadge = false;
                }
                // The digits are kept in extraText only, so this branch shows nothing on screen
                // for them.
                extraText = accountDigits;
                return null;
            case 0x1f:
                String insufficientAccount = (String) _args[0];
                insufficientTextView.setText(insufficientAccount);
                // The message is made visible here, and no branch in this class hides it again.
                insufficientTextView.setVisibility(VISIBLE);
                return null;
            case 0x20:
                int visibility = ((Integer) _args[0]).intValue();
                // The int goes straight to setVisibility, so it should be View.VISIBLE,
                // View.INVISIBLE or View.GONE.
                cancelContainer.setVisibility(visibility);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        // Exposes dispatchCommand to outside callers with any code and arguments.
        return dispatchCommand(code, args);
    }

}
