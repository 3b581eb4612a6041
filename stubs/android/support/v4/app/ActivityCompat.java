// Small working replacement for the Android support library's ActivityCompat, which the
// registries here do not serve: it hands on to the platform's own permission request.
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Needs API 23 here; the library's version also answers on older devices.
        activity.requestPermissions(permissions, requestCode);
    }
}
