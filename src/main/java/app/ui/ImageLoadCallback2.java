/*
 * Receives the outcome of a bitmap request as an AbstractImageRequestListener; onSuccess casts the
 * result to Bitmap and resizes imageView inside imageFrame, while onFailure only touches
 * imageFrame.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 배너형 알림 이미지 로드 결과: 이미지가 오면 이미지 영역을 보이고 폭에 맞춰 높이를 잡는다.
 */
public class ImageLoadCallback2 extends AbstractImageRequestListener {
    public final NoticeBanner owner;
    public final View imageFrame;
    public final ImageView imageView;
    public final View subNoticeInfo;

    public ImageLoadCallback2(NoticeBanner owner, View imageFrame, ImageView imageView, View subNoticeInfo) {
        this.owner = owner;
        this.imageFrame = imageFrame;
        this.imageView = imageView;
        this.subNoticeInfo = subNoticeInfo;
    }

    @Override
    public void onSuccess(Object result) {
        Bitmap bitmap = (Bitmap) result;
        // A null or zero-sized bitmap is ignored, which also keeps the division below off zero.
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        imageFrame.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        int width = imageFrame.getWidth();
        // Width is 0 until the frame is laid out; the height is then left alone.
        if (width > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(-1, -2);
            }
            // Keeps the bitmap's aspect ratio, multiplying before dividing so integer division
            // loses less: a 600x300 bitmap in a 1080 px frame gives 300 * 1080 / 600 = 540.
            params.height = bitmap.getHeight() * width / bitmap.getWidth();
            imageView.setLayoutParams(params);
        }
    }

    @Override
    public void onFailure(Exception e) {
        imageFrame.setVisibility(View.GONE);
    }
}
