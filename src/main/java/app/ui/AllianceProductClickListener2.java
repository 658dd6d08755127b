/*
 * Handles a click on the alliance product screen by opening the link held in the first element of
 * the list through DynamicMenuLauncher. onClick and dispatch both run the same private handler,
 * which picks its branch from the action code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.main.AllianceProductMainActivity;

import java.util.ArrayList;

public class AllianceProductClickListener2 implements View.OnClickListener{
    public final AllianceProductMainActivity activity;
    public final ArrayList items;
    private Object handleClick(int action, Object... args) {
        // The branch depends on the remainder of action divided by a value mixed from
        // MersenneRandom.nextInt(). A remainder with no matching case does nothing and returns
        // null.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The same first element is cast to both StringProvider2 and PromoLinkItem, so it
                // must be both types or a ClassCastException is thrown. An empty list throws
                // IndexOutOfBoundsException.
                StringProvider2 stringProvider2 = (StringProvider2) this.items.get(0);
                DynamicMenuLauncher.launch(this.activity, stringProvider2,
                        DynamicMenuLauncher.Where.None, ((PromoLinkItem)
                                this.items.get(0)).linkType, ((PromoLinkItem)
                                this.items.get(0)).linkUrl,
                        ((PromoLinkItem) this.items.get(0)).linkTitle,
                        ((PromoLinkItem) this.items.get(0)).linkParams);
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleClick(262602, view);
    }

    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }

    public AllianceProductClickListener2(AllianceProductMainActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }
}
