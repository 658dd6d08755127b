/*
 * Saves a picture of the send confirmation screen once storage permission has been handled.
 * onAllPermissionGranted and onPermissionDenied pass numeric codes to handle. dispatch draws the
 * activity's rootWrap onto a bitmap, with its background or white underneath. It then builds a
 * file name ending in a timestamp, shows a loading indicator and starts SaveImageAsyncTask on the
 * bitmap.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.milevo.payapp.api.asynctask.SaveImageAsyncTask;
import com.milevo.payapp.menu.sendmoney.history.SendConfirmViewActivity;

public class ImageSaveHandler implements PermissionCallback {

    public final SendConfirmHolder contextHolder;

    public ImageSaveHandler(SendConfirmHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public void onAllPermissionGranted() {
        handle(1196501);
    }

    @Override
    public void onPermissionDenied(String[] prohibitedPermissions) {
        handle(1184868, new Object[]{prohibitedPermissions});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // The branch is chosen by the remainder of i divided by 0x586c8949 XOR
        // MersenneRandom.nextInt(), so which case a code reaches depends on that value.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                SendConfirmViewActivity activity = contextHolder.activity;

                // The bitmap takes the root view's current laid-out size, and ARGB_8888 keeps
                // per-pixel alpha; if the view has zero width or height, Bitmap.createBitmap
                // throws IllegalArgumentException.
                Bitmap bitmap = Bitmap.createBitmap(activity.rootWrap.getWidth(), activity.rootWrap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                // 뷰가 그려질 때의 화면 배경(transparent)에 상관없이 저장하기 위함
                Drawable background = activity.rootWrap.getBackground();
                if (background != null) {
                    background.draw(canvas);
                } else {
                    canvas.drawColor(Color.WHITE);
                }

                // The view is drawn after the background or white fill, so its content sits on top
                // of that layer.
                activity.rootWrap.draw(canvas);

                String now = TimeStampUtils.currentTimestamp(NameDecoder.decode("", (short) (XorSeed.value() ^ 0x1043)));
                String fileName = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff8fc4)) + now;

                LoadingUtils.showLoading(activity, false);

                SaveImageAsyncTask task = new SaveImageAsyncTask(activity, fileName);
                // The listener is attached before execute so that it is in place when the task
                // finishes.
                task.callback = new SendConfirmSaveListener(activity);
                task.execute(bitmap);
                break;
            case 8258:
                String[] prohibitedPermissions = (String[]) objArr[0];
                break;
            default:
                return null;
        }
        return null;
    }
}
