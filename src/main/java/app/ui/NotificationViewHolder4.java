/*
 * Binds one notification to a RecyclerView row with edit and selection states. setNotification
 * stores the item and then calls bindLayout, which shows the left panel and dimmed view in edit
 * mode and stretches the right panel to the screen width. It then calls bindSelection, which
 * mirrors the selected flag on the checkbox and the dim alpha and reports the item to the
 * listener.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.noti.PaycoNotification;

public class NotificationViewHolder4 extends RecyclerView.ViewHolder {
    /**
     * Assigned once in the static block from an encoded string and a key from KeyProvider.
     */
    public static final String DECODED_TEXT;
    public Context context;
    public View leftContainer;   // left_view_container
    public View rightContainer;  // right_view_container
    public CheckBox selectCheckBox;
    public View dimmedView;

    public PaycoNotification notification;
    public NotificationListener listener;

    static {
        // The short passed below is (key | mask) & (~key | ~mask), which equals key XOR mask, cut
        // to 16 bits.
        int mask = (0x4abcf24a | 0xb5430007) & (~1253896778 | ~-1253900281);
        int key = KeyProvider.getKey();
        DECODED_TEXT = StringDecoder.decode("<NgR_?ag][_ZYmcjjSgdwIqohjxIi|o", (short) ((key | mask) & (~key | ~mask)));
    }

    public NotificationViewHolder4(View itemView) {
        super(itemView);

        this.context = itemView.getContext();
        this.leftContainer = itemView.findViewById(R.id.left_view_container);
        this.rightContainer = itemView.findViewById(R.id.right_view_container);

        this.selectCheckBox = (CheckBox) itemView.findViewById(R.id.item_select_check_box);
        this.dimmedView = itemView.findViewById(R.id.dimmed_view);

    }

    public void bindSelection() {
        // Does nothing when no notification is bound or when the layout lacks the checkbox or
        // dimmed view.
        if (notification == null) {
            return;
        }
        if (selectCheckBox == null || dimmedView == null) {
            return;
        }

        // 현재 선택 상태 표시
        selectCheckBox.setChecked(notification.mSelected);
        if (notification.mSelected) {
            // Selected rows get a fully opaque dim overlay (alpha 1), and unselected rows get a
            // transparent one (alpha 0).
            dimmedView.setAlpha(1f);
        } else {
            dimmedView.setAlpha(0f);
        }


        // The listener is called each time bindSelection runs, not only when the user changes the
        // selection.
        if (listener != null) {
            listener.onNotification(notification);
        }
    }

    public void bindLayout() {
        if (leftContainer == null) {
            return;
        }

        if (notification != null && dimmedView != null) {
            ViewVisibility.setVisible(leftContainer, notification.mEditMode);
            ViewVisibility.setVisible(dimmedView, notification.mEditMode);

            // right container 너비를 화면 너비로 조정
            View container = rightContainer;

            ViewGroup.LayoutParams params = container.getLayoutParams();
            // The width is reset to DensityUtil.getScreenWidth on every bind, and requestLayout
            // then asks for a new layout pass.
            params.width = DensityUtil.getScreenWidth(itemView.getContext());
            container.setLayoutParams(params);
            container.requestLayout();
        }
    }


    public PaycoNotification getNotification() {
        return notification;
    }

    public void setNotification(PaycoNotification notification) {
        this.notification = notification;
        // A null notification is stored, but nothing is rebound, so the row keeps its previous
        // visuals.
        if (notification == null) return;

        bindLayout();  // 이 안에서 EditMode 에 따라 좌우 패널 및 dimmed 설정
        bindSelection();
    }

    public void setListener(NotificationListener listener) {
        this.listener = listener;
    }

    public NotificationListener getListener() {
        return listener;
    }

    public Object invoke(int code, Object... args) {
        // Remainders 43 to 48 map, in order, to the two getters, bindLayout, setNotification,
        // setListener and bindSelection.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return getNotification();
            case 44:
                return getListener();
            case 45:
                bindLayout();
                return null;
            case 46:
                setNotification((PaycoNotification) args[0]);
                return null;
            case 47:
                setListener((NotificationListener) args[0]);
                return null;
            case 48:
                bindSelection();
                return null;
            default:
                return null;
        }
    }

}
