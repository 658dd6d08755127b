/*
 * Toggles all intro terms at once. A click reads the all-agree view's selected state and sets
 * every term to the opposite.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.IntroTermsActivity;

public class IntroTermsClickListener implements View.OnClickListener {
    public final IntroTermsActivity activity;

    public IntroTermsClickListener(IntroTermsActivity activity) {
        this.activity = activity;
    }

    private Object dispathc(int a, Object... b) {
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) b[0];
                boolean selected = this.activity.allAgreeView.isSelected();
                // This expression reduces to !selected. With selected false it gives true && true
                // = true, and with selected true it gives true && false = false. The checked state
                // is set before onAllTermsToggled receives the same new value.
                IntroTermsActivity.setAllTermsChecked(this.activity, (selected || 1 != 0) && (!selected || 1 == 0));
                IntroTermsActivity.onAllTermsToggled(this.activity, !selected);
                return null;
            }
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        dispathc(444552, new Object[]{v});
    }

    public Object dispatch(int a, Object... b) {

        return dispathc(a, b);
    }
}
