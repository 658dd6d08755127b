/*
 * Acts as a no-argument Kotlin callback for CameraPreviewResultActivity. When invoked, it reads
 * the activity's goal input type and opens a result dialog in the PURPOSE category. The dialog
 * gets a CameraResultHandler bound to the same activity.
 */
package app.ui;

import com.milevo.payapp.menu.camera.CameraPreviewResultActivity;
import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistExtInputType;
import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistExtInputTypeCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraPurposeCallback implements Function0 {
	public final CameraPreviewResultActivity activity;

	public CameraPurposeCallback(CameraPreviewResultActivity cameraPreviewResultActivity) {
		this.activity = cameraPreviewResultActivity;
	}

	private Object handleInvoke(int index, Object... args) {
		switch (index % (0x586c8949 ^ DispatchSeed.get())) {
			case 6662:
				{
					CameraPreviewResultActivity resultActivity = this.activity;
					FdsIdCardRegistExtInputType inputType = resultActivity.goalInput.inputType;
					new FdsIdResultDialogHelper().showResultDialog(resultActivity, FdsIdCardRegistExtInputTypeCategory.PURPOSE, inputType, new CameraResultHandler(resultActivity));
					// Function0 callers expect Unit from invoke, so this case returns
					// Unit.INSTANCE; the default branch returns null.
					return Unit.INSTANCE;
				}
			default:
				return null;
		}
	}

	@Override
	public final Object invoke() {
		return (Object) handleInvoke(1122622);
	}

	public Object dispatch(int index, Object... args) {
		return handleInvoke(index, args);
	}
}
