/*
 * Adapts state callbacks for the point gift send screen to its activity: handle maps each
 * callback's fixed code to a case that shows, hides or enables the confirm button, activates the
 * screen, requests a send, shows a limit dialog or refreshes the presenter.
 */
package app.ui;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

public class TorreDexSendView implements StateCallback2 {
    public final TorreDexSendActivity activity;

    public TorreDexSendView(TorreDexSendActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 456: {
                // Only a true flag activates the screen; false does nothing.
                if ((Boolean) args[0]) {
                    this.activity.onActivated();
                }
                break;
            }
            case 500: {
                // 8 is View.GONE.
                this.activity.confirmBtn.setVisibility(8);
                break;
            }
            case 532: {
                TorreDexSendActivity.requestSend(this.activity);
                break;
            }
            case 638: {
                long contactCount = (Long) args[0];
                // Enabled only for a positive count; 0 disables and 3 enables.
                this.activity.confirmBtn.setEnabled(contactCount > 0L);
                break;
            }
            case 1008: {
                // 0 is View.VISIBLE.
                this.activity.confirmBtn.setVisibility(0);
                break;
            }
            case 6120: {
                TorreDexSendActivity activity = this.activity;
                // Shows the zero-maximum message with a RefreshAction7 bound to this view as its
                // callback.
                PaycoAlertDialog.createWithCallbacks(activity, activity.getString(ResourceIds6.string.point_gift_send_max_zero_dialog), null, false, null, null, new RefreshAction7(this));
                break;
            }
            case 10632: {
                this.activity.presenter.refresh(this.activity);
                break;
            }
            default:
                return null;
        }
        // Every path returns null.
        return null;
    }

    @Override
    public void setActive(boolean state) {
        this.handle(655476, state);
    }

    @Override
    public void onStart() {
        this.handle(500);
    }

    @Override
    public void onStop() {
        this.handle(364432);
    }

    @Override
    public void onProgress(long contactCount) {
        this.handle(789088, contactCount);
    }

    @Override
    public void onReset() {
        this.handle(364908);
    }

    @Override
    public void onResume() {
        this.handle(1025040);
    }

    @Override
    public void onPause() {
        this.handle(289622);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
