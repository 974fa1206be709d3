/*
 * Contract for getting a Firebase installation ID and auth token as asynchronous Tasks.
 */
package app.installations;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

public interface InstallationsClient {
    Task<String> getId();

    Task<InstallationTokenResult> getAuthToken(boolean forceRefresh);
}
