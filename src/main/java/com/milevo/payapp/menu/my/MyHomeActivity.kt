/*
 * Activity with no lifecycle code of its own. FACTORY exposes the MyHomeNavigator companion to
 * Java callers as a static field.
 */
package com.milevo.payapp.menu.my

import app.ui.MyHomeNavigator
import com.milevo.payapp.base.compat.PaycoCompatActivity

class MyHomeActivity : PaycoCompatActivity() {

    companion object {
        @JvmField
        val FACTORY: MyHomeNavigator.Companion = MyHomeNavigator
    }
}
