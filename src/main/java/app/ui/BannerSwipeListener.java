package app.ui;

import com.milevo.payapp.widget.common.collection.ViewTemplateSwipeBannerWithTitleAndChocolateButtonView;

import java.util.List;

/**
 * banner swipe listener.
 */
public class BannerSwipeListener extends ToggleStatusHandler {
    public final ViewTemplateSwipeBannerWithTitleAndChocolateButtonView view;

    public BannerSwipeListener(ViewTemplateSwipeBannerWithTitleAndChocolateButtonView view) {
        this.view = view;
    }

    @Override
    public void onItems(List<ButtonState> items) {
        if (view.shortcutAdapter != null) {
            view.shortcutAdapter.setItems(items);
        }
    }
}
