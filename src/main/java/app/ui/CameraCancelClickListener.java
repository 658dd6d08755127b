/*
 * Cancels a camera screen on click by stopping the owner's camera preview and then finishing the
 * owner's activity.
 */
package app.ui;

import android.view.View;

public class CameraCancelClickListener implements View.OnClickListener {
    public final SyncTask owner;

    public CameraCancelClickListener(SyncTask owner) {
        this.owner = owner;
    }

    // Routes calls by selector; the click callback passes a fixed selector.
    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // The preview is stopped before the activity is finished, and both are reached
                // through the owning SyncTask.
                owner.captureView.getCameraManager().stopPreview();
                owner.getActivity().finish();
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        handleClick(20002, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
