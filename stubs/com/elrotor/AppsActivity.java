// Stand-in for the maker's more-apps screen, which is not part of this project: an empty Activity.
package com.elrotor;

import android.app.Activity;

public class AppsActivity extends Activity {
}
