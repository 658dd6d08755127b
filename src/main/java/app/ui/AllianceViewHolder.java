/*
 * Holds the views of one alliance card row and fills them from an AccountItem. The constructor
 * looks up the logo, name, detail area and action button once inside the row's root view. The
 * binding branch of dispatch then stores the item, loads the logo through ImageLoader2 with the
 * adapter's context, sets the name text and colour, and puts a click listener on the detail area.
 * The action button is shown only when the item has a giftishow entry with non-null button text,
 * and is hidden in every other case.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.menu.allianceproduct.base.view.ColorfulButton;

public class AllianceViewHolder extends ListItemHolder {
    public TextView nameText;
    public FrameLayout detailLayout;
    /**
     * Passed to the superclass as well; its context is what the logo loader uses.
     */
    public final AllianceCardAdapter parentAdapter;
    public ImageView logoView;
    public ColorfulButton actionButton;
    /**
     * The item bound most recently, replaced at the start of each bind before any view is touched.
     */
    public AccountItem item;

    public AllianceViewHolder(AllianceCardAdapter parentAdapter, View root) {

        super(parentAdapter, root);

        this.parentAdapter = parentAdapter;

        logoView = (ImageView) root.findViewById(R.id.alliance_company_logo);
        nameText = (TextView) root.findViewById(R.id.alliance_card_name);
        detailLayout = (FrameLayout) root.findViewById(R.id.go_detail);
        actionButton = (ColorfulButton) root.findViewById(R.id.button);
    }

    /**
     * Forwards to dispatch with a fixed code. Which branch runs depends on that code's remainder,
     * as computed in dispatch.
     */
    private void bind(AccountItem item) {
        dispatch(0x11C4EE, item);
    }

    public Object dispatch(int code, Object... args) {
        Object[] arr = args;
        Object logoUrlObj = null;

        // The case is chosen by the remainder of code divided by 0x586c8949 XOR
        // MersenneRandom.nextInt(), so it depends on that generator's output. Any other remainder
        // changes no view and returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x2E:
                AccountItem item = (AccountItem) arr[0];

                this.item = item;

                String colorStr = item.textColor;
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // parse, which stops the bind before the logo, name and listener are set.
                int colorInt = Color.parseColor(colorStr);

                String logoUrl = item.logoUrl;
                ImageLoader2 loader = ImageLoader2.getInstance();
                loader.loadImageSimple(parentAdapter.context, this.logoView, logoUrl);

                String title = item.name;
                this.nameText.setText(title);
                TextView tv = this.nameText;
                tv.setTextColor(colorInt);
                FrameLayout layout = this.detailLayout;
                // A new listener is made on each bind and holds this holder and the current item.
                GnbMenuClickListener listener = new GnbMenuClickListener(this, item);
                layout.setOnClickListener(listener);

                Giftishow giftishow = item.giftishow;
                if (giftishow != null) {
                    String btnText = giftishow.buttonText;
                    if (btnText != null) {
                        ColorfulButton btn = this.actionButton;
                        String key = item.name;
                        Giftishow gift = item.giftishow;
                        String btnProgressText = gift.buttonText;

                        btn.bindButton(key, btnProgressText);
                        ColorfulButton colorfulBtn = this.actionButton;
                        // 0 is View.VISIBLE. The break below skips the hiding step that follows.
                        colorfulBtn.setVisibility(0);
                        break;
                    }
                }
                ColorfulButton btn2 = this.actionButton;
                int proguardKey = 8;
                // 8 is View.GONE, so the button takes no space. This is reached when giftishow is
                // null or its button text is null.
                btn2.setVisibility(proguardKey);
                break;

            default:
                logoUrlObj = null;
                break;
        }

        // Always null, because no branch assigns anything else.
        return logoUrlObj;
    }
}
