/*
 * Runs an update check at most once while the "update_info_app" preference flag stays set. The
 * cached AdsResponse supplies the latest version and an update status. A newer version or a forced
 * status shows a dialog on the top activity, and that dialog's task finishes every activity held
 * by ActivityHolder.
 */
package app.util;

import app.base.ActivityHolder;
import app.base.AppActivityBase;
import app.factory.TaskFactory;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.data.mode.AdsResponse;

public class UpdateChecker {
    private static void finishAllActivities() {
        ActivityHolder.finishAll();
    }

    public static void checkForUpdate() {
        if (ConfigLoader.getBoolean(VMForegroundApp.getInstance().getApplicationContext(), "update_info_app")) {
            return;
        }
        // The flag is set before any parsing, so a check that fails or finds nothing is not
        // retried on later calls.
        ConfigLoader.putBoolean(VMForegroundApp.getInstance().getApplicationContext(), "update_info_app", true);
        // Reads the response that ConfigLoader.save stored under the class name; the result is
        // null when nothing has been cached.
        AdsResponse adsResponse = ConfigLoader.getObject(VMForegroundApp.getInstance().getApplicationContext(), AdsResponse.class.getName(), AdsResponse.class);
        if (adsResponse != null) {
            try {
                // Versions compare part by part as numbers, e.g. "2.10" and "2.1.1" are newer than "2.1".
                String[] newVersion = adsResponse.lastVersion.split("\\.");
                String[] currentVersion = VMForegroundApp.getInstance().getComponent().versionName.split("\\.");
                int compare = 0;
                // Missing trailing parts count as 0, and the loop stops at the first part that
                // differs. For example, "2.0" against "2" compares 2 with 2, then 0 with 0, so
                // compare stays 0 and the versions count as equal.
                for (int i = 0; compare == 0 && i < Math.max(newVersion.length, currentVersion.length); i++) {
                    compare = Integer.compare(i < newVersion.length ? Integer.parseInt(newVersion[i]) : 0,
                            i < currentVersion.length ? Integer.parseInt(currentVersion[i]) : 0);
                }
                // Status 2 shows the dialog even when the version is not newer. Any other non-zero
                // status needs a newer version, and status 0 alone never shows it.
                if ((compare > 0 && adsResponse.updateStatus != 0) || adsResponse.updateStatus == 2) {
                    showUpdateDialog();
                }
            } catch (Exception e) {
                // Unparsable or missing version data is ignored.
            }
        }
    }


    /**
     * Only an AppActivityBase on top of ActivityHolder gets the dialog. Its task calls
     * finishAllActivities, which runs ActivityHolder.finishAll().
     */
    private static void showUpdateDialog() {
        // An empty holder means no activity can host the dialog, so the check ends silently.
        if (ActivityHolder.peek() == null)
            return;

        if (ActivityHolder.peek() instanceof AppActivityBase) {
            ((AppActivityBase) ActivityHolder.peek()).showDialogWithArgs(TaskFactory.create(() -> finishAllActivities()), null);
        }

    }

}
