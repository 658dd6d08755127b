package app.ui;

import android.view.animation.Animation;

import com.milevo.payapp.menu.addressbook.Contact;
import com.milevo.payapp.menu.addressbook.multi.ContactSelectHorizontalListView;
import com.milevo.payapp.menu.addressbook.multi.ContactSelectItemRoundView;

/** Removes a chip from the selected-contacts strip (fading it out) and tells the strip's listener. */
public class SelectedContactClickListener implements ContactDeleteListener {
    public final ContactSelectHorizontalListView listView;
    public final ContactSelectItemRoundView itemView;

    public SelectedContactClickListener(ContactSelectHorizontalListView listView, ContactSelectItemRoundView itemView) {
        this.listView = listView;
        this.itemView = itemView;
    }

    @Override
    public void onContactClick(final Contact contact) {
        listView.fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                listView.listWrap.removeView(itemView);
                if (listView.deleteListener != null) {
                    listView.deleteListener.deselect(contact);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        itemView.startAnimation(listView.fadeOutAnimation);
    }
}
