// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// The SDK's own scan activity; only its class is referenced (for manifest checks).
package io.tmx.payment;

import android.app.Activity;

public class IOTmxActivity extends Activity {
}
