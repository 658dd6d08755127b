/*
 * Binder returned to clients that bind to PaycoInitBinderService, giving them direct access to the
 * service instance held here. getService reaches that instance through route, which picks its case
 * from the id's remainder against a value built from DispatchKey.get().
 */
package app.ui;

import android.os.Binder;

import com.milevo.payapp.service.PaycoInitBinderService;

public class InitBinder extends Binder {
    public final PaycoInitBinderService service;

    public InitBinder(PaycoInitBinderService service) {
        this.service = service;
    }

    // Calls are routed by id, reduced by a runtime key
    private Object route(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                return service;
            default:
                return null;
        }
    }

    public PaycoInitBinderService getService() {
        // Returns null instead of the service if the id's remainder does not reach the case that
        // returns it.
        return (PaycoInitBinderService) route(291121);
    }

    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
