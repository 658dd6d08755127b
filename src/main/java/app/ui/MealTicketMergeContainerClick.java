package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMergeBundleView;

/** Click on the card of a MealTicketMergeBundleView: hands the click to MealTicketMergeBundleView.onBundleClick. */
public final class MealTicketMergeContainerClick implements View.OnClickListener {
    public final MealTicketMergeBundleView bundleView;

    public MealTicketMergeContainerClick(MealTicketMergeBundleView bundleView) {
        this.bundleView = bundleView;
    }

    @Override
    public final void onClick(View view) {
        MealTicketMergeBundleView.onBundleClick(this.bundleView, view);
    }
}
