/*
 * RecyclerView row that shows one collection text button. The constructor looks up the row's
 * views, caps the title width from the screen width, and registers the holder as its own click
 * listener. Binding, reading and clicking all pass a code into one private switch keyed on the
 * code modulo a MersenneRandom-derived value. The bind branch copies the label, colours, arrow
 * visibility, tinted background and text alignment onto the views. The click branch hands the
 * bound button to the adapter's item listener.
 */
package app.ui;

import app.DensityUtil;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionTextButtonV2;

public class CollectionButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public CollectionTextButtonV2 button;
    public View rootLayout;
    public final CollectionTextButtonAdapter adapter;
    public View buttonLabelWrapper;
    public TextView titleText;
    public ImageView arrowImage;

    public CollectionButtonViewHolder(CollectionTextButtonAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);

        rootLayout = itemView.findViewById(ResourceIds6.id.root_layout);
        buttonLabelWrapper = itemView.findViewById(ResourceIds6.id.button_label_wrapper);
        titleText = (TextView) itemView.findViewById(ResourceIds6.id.title_text_view);
        arrowImage = (ImageView) itemView.findViewById(ResourceIds6.id.arrow_image_view);

        int padding = DensityUtil.dpToPx(adapter.context, 40.0f);
        int spacing = DensityUtil.dpToPx(adapter.context, 14.0f);
        int totalPadding = DensityUtil.dpToPx(adapter.context, 40.0f);
        int screenWidth = DensityUtil.getScreenWidth(adapter.context);

        // Reserves 40 + 14 + 40 dp of the screen width for other content; if dpToPx scales by a
        // density of 3.0, a 1080 px wide screen gives 1080 - (120 + 42 + 120) = 798 px.
        int maxWidth = (screenWidth - ((padding + spacing) + totalPadding));
        titleText.setMaxWidth(maxWidth);
    }

    @Override
    public void onClick(View v) {
        handleEvent(347512, v);
    }

    private Object handleEvent(int code, Object... args) {
        int switchInput = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (switchInput) {
            case 43:
                return button;
            case 44: {
                // The field is assigned even when null, so a later read returns null and clicks
                // are ignored; a null button leaves the views as they were.
                button = (CollectionTextButtonV2) args[0];
                if (button != null) {
                    titleText.setText(StringUtils2.nullToEmpty(button.getLoginType()));
                    titleText.setTextColor(button.getTextColorValue());
                    ViewVisibility.setVisible(arrowImage, button.mUseArrowIcon);
                    ViewCompat.setBackground(rootLayout, DrawableTinter.tint(adapter.context, CollectionTextButtonAdapter.backgroundRes, button.getBackgroundColorValue()));
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) buttonLabelWrapper.getLayoutParams();

                    // Android gravity values: 19 is CENTER_VERTICAL | LEFT, 21 is CENTER_VERTICAL
                    // | RIGHT, 17 is CENTER; any other alignment keeps the wrapper's current
                    // gravity.
                    switch (button.getTextAlign()) {
                        case LEFT:
                            layoutParams.gravity = 19;
                            break;
                        case RIGHT:
                            layoutParams.gravity = 21;
                            break;
                        case CENTER:
                            layoutParams.gravity = 17;
                            break;
                    }
                    // Setting the params again makes the changed gravity take effect.
                    buttonLabelWrapper.setLayoutParams(layoutParams);
                }
                return null;
            }
            case 7872: {
                View view = (View) args[0];
                if (adapter.itemListener != null && button != null) {
                    adapter.itemListener.showItem(button);
                }
                return null;
            }
        }
        return null;
    }

    // Public accessors

    public void setButton(CollectionTextButtonV2 button) {
        handleEvent(679324, button);
    }

    public CollectionTextButtonV2 getButton() {
        return (CollectionTextButtonV2) handleEvent(1031093);
    }

    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }
}
