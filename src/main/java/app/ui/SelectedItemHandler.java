/*
 * Kotlin one-argument callback that sets the picked FdsIdCardRegistExtInputType as the selected
 * item of the activity's jobInput and returns Unit.
 */
package app.ui;

import com.milevo.payapp.menu.camera.CameraPreviewResultActivity;
import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistExtInputType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectedItemHandler implements Function1 {
    public final CameraPreviewResultActivity activity;

    public SelectedItemHandler(CameraPreviewResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if it is given any other type.
        FdsIdCardRegistExtInputType item = (FdsIdCardRegistExtInputType) obj;

        this.activity.jobInput.setSelectedItem(item);

        return Unit.INSTANCE;
    }
}
