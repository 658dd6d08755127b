/*
 * Forwards a click on a preview guide item to the click listener of its
 * PaycoDefaultPreviewGuideView, passing the guide held by the clicked item view. onClick and
 * dispatch share onItemClick, which acts only when the selector modulo a runtime value equals
 * 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.PaycoDefaultPreviewGuideItemView;
import com.milevo.payapp.widget.common.PaycoDefaultPreviewGuideView;

public class PreviewGuideItemClickListener implements View.OnClickListener {
    public final PaycoDefaultPreviewGuideView view;

    
    public PreviewGuideItemClickListener(PaycoDefaultPreviewGuideView paycoDefaultPreviewGuideView) {
        this.view = paycoDefaultPreviewGuideView;
    }

    
    private Object onItemClick(int clarity, Object... args) {
        switch (clarity % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View itemView = (View) args[0];

                if (this.view.clickListener != null) {
                    // The clicked view is cast to PaycoDefaultPreviewGuideItemView, so this
                    // listener may be attached only to such items. When the parent has no
                    // listener, the click is ignored.
                    this.view.clickListener.onGuideSelected(((PaycoDefaultPreviewGuideItemView) itemView).guide);
                }
                return null;
        }
        return null;
    }


    @Override
    public void onClick(View clickedView) {
        onItemClick(298992, clickedView);
    }


    public Object dispatch(int clarity, Object... args) {
        return onItemClick(clarity, args);
    }
}
