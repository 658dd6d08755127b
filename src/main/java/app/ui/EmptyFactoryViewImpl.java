/*
 * Builds the empty-state view for EmptyFactoryView. createView goes through route, whose case 6137
 * creates an EmptyView on the application instance. It then wires a retry listener that receives
 * this factory, the new view and the requested status. Finally it applies the error_api_response
 * style and returns the view.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.widget.EmptyView;

public class EmptyFactoryViewImpl implements EmptyViewFactory2 {
	public final EmptyFactoryView emptyView;

	public EmptyFactoryViewImpl(EmptyFactoryView emptyView) {
		this.emptyView = emptyView;
	}

	private Object route(int command, Object... parameters) {
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 6137: {
				EmptyFactoryView.EmptyStatus emptyStatus = (EmptyFactoryView.EmptyStatus) parameters[0];
				EmptyView emptyView = new EmptyView(PaycoApplication.instance);
				emptyView.setRetryButtonOnClickListener(new EmptyViewRetryListener(this, emptyView, emptyStatus));
				emptyView.setStyleOrDefault(R.style.error_api_response);
				return emptyView;
			}
			default:
				// Any other command yields null, and createView returns that null cast to View.
				return null;
		}
	}

	@Override
	public View createView(EmptyFactoryView.EmptyStatus emptyStatus) {
		return (View) route(661157, emptyStatus);
	}

	@Override
	public Object dispatch(int command, Object... parameters) {
		return route(command, parameters);
	}
}
