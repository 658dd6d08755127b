/*
 * Supplies a fixed layout resource ID from route's case 12 and hands every other code to
 * SubGnbActivity's dispatch. The value passed on is the already reduced remainder, not the
 * original code.
 */
package com.milevo.payapp.menu.gnb;

import app.ui.SeedProviderKq;

public abstract class SubGnbNoDividerActivity extends SubGnbActivity {
    private Object route(int i, Object... args) {
        int index = i % (0xa00ffc5f ^ SeedProviderKq.value());
        switch (index) {
            case 12:
                return 2131495155;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public int getLayoutResId() {
        return (Integer) route(568332);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
