/*
 * Holds the views of an app-bar screen layout, so callers reach them as fields instead of looking
 * each one up by id. The constructor stores each view reference as it is given. getRoot passes a
 * fixed selector to resolveRoot, which picks a branch from the remainder of that selector divided
 * by 0x586c8949 XOR the value of MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class AppBarListBinding implements ViewBinding {
    public final AppCompatCheckBox checkBox;
    public final PaycoAppBar appBar;
    public final ConstraintLayout contentLayout;
    public final TextView descriptionText;
    public final DotTextListView dotTextList;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    public AppBarListBinding(
            LinearLayout rootLayout,
            TextView titleText,
            DotTextListView dotTextList,
            PaycoAppBar appBar,
            ConstraintLayout contentLayout,
            AppCompatCheckBox checkBox,
            TextView descriptionText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dotTextList = dotTextList;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        this.descriptionText = descriptionText;
    }

    /**
     * Returns rootLayout only when the remainder is 5365; every other remainder yields null, and
     * args plays no part in the result.
     */
    private Object resolveRoot(int param, Object... args) {
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return rootLayout;
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        return (View) resolveRoot(41755);
    }

    /**
     * Passes any selector and arguments straight to resolveRoot, so the same remainder rule
     * decides what comes back.
     */
    public Object dispatch(int param, Object... args) {
        return resolveRoot(param, args);
    }
}
