/*
 * Binds the meal ticket merge failure screen: a RelativeLayout root with a close button, title and
 * description texts, and a button back to the meal ticket home. inflate looks up the four children
 * one at a time by id and builds the binding only when all four are found. The first missing view
 * stops the search. Its resource name is then appended to a decoded message, and the result is
 * thrown as a NullPointerException.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.button.CloseButton;

/**
 * ViewBinding 기반 식권 합류 실패 액티비티 UI 바인딩 클래스.
 */
final public class MealTicketMergedFailBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CloseButton closeButton;

    public final TextView descriptionTextView;

    public final Button goMealTicketHomeButton;

    public final TextView titleTextView;

    public MealTicketMergedFailBinding(
            RelativeLayout rootView,
            CloseButton closeButton,
            TextView descriptionTextView,
            Button goMealTicketHomeButton,
            TextView titleTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.descriptionTextView = descriptionTextView;
        this.goMealTicketHomeButton = goMealTicketHomeButton;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MealTicketMergedFailBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach the returned root itself.
        View view = inflater.inflate(R.layout.activity_meal_ticket_merged_fail, null, false);
        // 찾지 못한 뷰의 아이디를 예외 메시지에 남긴다.
        int id = R.id.close_button;
        CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.description_text_view;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (descriptionTextView != null) {
                id = R.id.go_meal_ticket_home_button;
                Button goMealTicketHomeButton = (Button) ViewBindings.findChildViewById(view, id);
                if (goMealTicketHomeButton != null) {
                    id = R.id.title_text_view;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleTextView != null) {
                        // The root cast expects the layout's top element to be a RelativeLayout.
                        return new MealTicketMergedFailBinding((RelativeLayout) view, closeButton,
                                descriptionTextView, goMealTicketHomeButton, titleTextView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the package:type/name
        // form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(
                MessageDecoder.decode("", (short) (CipherKey.get() ^ 0xffffbbce)).concat(resourceName));
    }
}
