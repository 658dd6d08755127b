/*
 * Turns a dp value into whole pixels using the system display density; adding 0.5 before
 * truncation rounds, e.g. 1.3 dp at density 2.0 gives 2.6 + 0.5 = 3.1, so 3 px.
 */
package app.ui

import android.content.res.Resources

fun Float.dpOf(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
