/*
 * Hands the widget grid its RemoteViewsFactory: onGetViewFactory passes the intent to a selector
 * dispatcher that builds an AllInOneWidgetFactory from the application context and that intent.
 */
package com.milevo.payapp.allinonewidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.ui.AllInOneWidgetFactory;
import app.ui.MersenneRandom;

public class AllInOneWidgetRemoteViewsService extends RemoteViewsService {

    public AllInOneWidgetRemoteViewsService() {
    }

    private Object factoryDispatch(int selector, Object... args) {
        // Only remainder 2 builds a factory; any other remainder returns null.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Intent intent = (Intent) args[0];
                return new AllInOneWidgetFactory(AllInOneWidgetRemoteViewsService.this.getApplicationContext(), intent);
        }
        return null;
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return (RemoteViewsFactory) factoryDispatch(824842, intent);
    }

    public Object dispatch(int selector, Object... args) {
        return factoryDispatch(selector, args);
    }

}
