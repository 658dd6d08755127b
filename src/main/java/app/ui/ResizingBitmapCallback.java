/*
 * Image request listener that resizes a FrameLayout ImageView to keep the loaded bitmap's aspect
 * ratio, then refreshes the owning list. Success and failure callbacks go through one private
 * switch, and unknown cases fall back to the parent dispatch.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.milevo.payapp.PaycoApplication;

public class ResizingBitmapCallback extends AbstractImageRequestListener {
    public final NoticeEntry owner;
    public final ImageView imageView;
    public final ListHolder adapter;

    public ResizingBitmapCallback(NoticeEntry owner, ImageView imageView, ListHolder adapter) {
        this.owner = owner;
        this.imageView = imageView;
        this.adapter = adapter;
    }

    private Object handleImageResult(int token, Object... args) {
        // The remainder is kept in caseKey because the default branch passes it, not the original
        // token, to super.dispatch.
        int caseKey = token % (0x586c8949 ^ DispatchSeed.value());
        switch (caseKey) {
            case 1: {
                // Failures are swallowed; the view keeps its current size.
                Exception e = (Exception) args[0];
                return null;
            }
            case 2: {
                Bitmap bitmap = (Bitmap) args[0];
                // Null bitmaps and zero-sized bitmaps are skipped, which also keeps the division
                // below from hitting zero.
                if (bitmap != null && bitmap.getHeight() > 0 && bitmap.getWidth() > 0) {
                    int imageViewWidth = imageView.getWidth();
                    // without a measured width, fall back to 231dp
                    if (imageViewWidth <= 0) {
                        // Converts 231 dp to pixels; at density 3.0 that is 693 px.
                        imageViewWidth = (int) (231.0f * PaycoApplication.instance.getResources().getDisplayMetrics().density);
                    }
                    // Integer math scales height by the bitmap's ratio. For example, 693 px wide
                    // with a 1000×500 bitmap gives 693*500/1000 = 346 px.
                    int height = imageViewWidth * bitmap.getHeight() / bitmap.getWidth();
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    // The cast assumes FrameLayout params. With no params set, the view is left as
                    // is and the list is not refreshed.
                    if (lp != null) {
                        lp.height = height;
                        imageView.setLayoutParams(lp);
                        // Refreshes the whole list so the row re-measures with the new height.
                        adapter.adapter.notifyDataSetChanged();
                    }
                }
                return null;
            }
            default:
                return super.dispatch(caseKey, args);
        }
    }

    @Override
    public void onSuccess(Object bitmap) {
        handleImageResult(0xF8C2A, bitmap);
    }

    @Override
    public void onFailure(Exception e) {
        handleImageResult(0x2F63, e);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return handleImageResult(token, args);
    }
}
