package permissions;

import android.app.Activity;

/** Stand-in for the permission library: asks the system for the permissions through the activity. */
public class PermissionHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
