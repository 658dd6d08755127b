package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.milevo.payapp.menu.test.TestMainActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * context listener.
 */
public class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltPaycoActivity holder;

    public ContextAvailableListener(HiltPaycoActivity holder) {
        this.holder = holder;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7920:
                {
                    Context context = (Context) os[0];
                    HiltPaycoActivity holder = this.holder;
                    if (!holder.injected) {
                        holder.injected = true;
                        ((TestMainCallback) holder.generatedComponent()).onTestMainReady((TestMainActivity) UnsafeCasts.unsafeCast(holder));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onContextAvailable(Context context) {
        handleCall(1002580, context);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
