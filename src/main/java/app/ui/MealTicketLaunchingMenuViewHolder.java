/*
 * RecyclerView row for one meal-ticket launching menu. setMenu binds the label, badge background,
 * badge visibility and icon; getMenu returns the bound menu; a click on the launch button reports
 * that menu to the adapter's listener. setMenu, getMenu, onClick and dispatch all go through
 * handleMenu, which reduces the code modulo 0x586c8949 XOR MersenneRandom.nextInt() and returns
 * null for unmatched results. Views are looked up once, when the holder is created.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu;

public class MealTicketLaunchingMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MealTicketLaunchingMenuAdapter listener;
    public MealTicketLaunchingMenu menu;
    /**
     * These initializers run after super(view) has set itemView, so the lookups search the row's
     * own layout.
     */
    public View launchingMenuButton = this.itemView.findViewById(ResourceIds6.id.launching_menu_button);
    public ImageView iconImageView = (ImageView) this.itemView.findViewById(ResourceIds6.id.icon_image_view);
    public View newBadgeView = this.itemView.findViewById(ResourceIds6.id.new_badge_view);
    public TextView labelText = (TextView) this.itemView.findViewById(ResourceIds6.id.icon_label_text_view);

    public MealTicketLaunchingMenuViewHolder(MealTicketLaunchingMenuAdapter mealTicketLaunchingMenuAdapter, View view) {
        super(view);
        this.listener = mealTicketLaunchingMenuAdapter;
        // Only the launch button is clickable, not the whole row, and this holder itself handles
        // the click.
        this.launchingMenuButton.setOnClickListener(this);
    }

    private Object handleMenu(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return this.menu;
            case 44:
                MealTicketLaunchingMenu mealTicketLaunchingMenu = (MealTicketLaunchingMenu) args[0];
                this.menu = mealTicketLaunchingMenu;
                // Setting a null menu clears the field but leaves the previously bound views
                // unchanged.
                if (mealTicketLaunchingMenu != null) {
                    this.labelText.setText(this.menu.mButtonLabel);
                    // The badge background is tinted using the adapter's context, background
                    // resource and color resource.
                    ViewCompat.setBackground(this.newBadgeView, DrawableTinter.tint(this.listener.context, this.listener.launchingBackgroundRes, this.listener.launchingColorRes));
                    // Decodes an obfuscated string
                    short s = (short) (PcgRandom.seedInt() ^ 0xffffebb5);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        short key = KeyTable.keys[i2 % KeyTable.keys.length];
                        int shift = (s + s) + i2;
                        iArr[i2] = forCode.transform((key ^ shift) + measure);
                        i2++;
                    }
                    // The badge shows only when mHasNewYn equals the string built by the loop
                    // above; any other value, including null, hides it.
                    ViewVisibility.setVisible(this.newBadgeView, new String(iArr, 0, i2).equals(this.menu.mHasNewYn));
                    // The icon image is loaded from mIconImageUrl through the ImageLoader2
                    // singleton using the app context.
                    ImageLoader2.getInstance().loadWithAppContext(this.iconImageView, this.menu.mIconImageUrl);
                }
                return null;
            case 7872:
                View view = (View) args[0];
                // A click before setMenu passes a null menu to the listener; with no adapter
                // listener the click is ignored.
                if (this.listener.listener != null) {
                    this.listener.listener.onLaunchMenuSelected(this.menu);
                }
                return null;
            default:
                return null;
        }
    }

    public MealTicketLaunchingMenu getMenu() {
        return (MealTicketLaunchingMenu) handleMenu(84953, new Object[0]);
    }

    @Override
    public void onClick(View view) {
        handleMenu(772062, view);
    }

    public void setMenu(MealTicketLaunchingMenu mealTicketLaunchingMenu) {
        handleMenu(509504, mealTicketLaunchingMenu);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleMenu(i, objArr);
    }
}
