package app.installations;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

/**
 * A component that provides ID tokens.
 */
@KeepForSdk
public abstract interface IdTokenProvider
{
    /**
     * A listener that can be registered with {@link #addListener(Listener)}.
     */
    @KeepForSdk
    public interface Listener
    {
    }

    /**
     * Gets the current identifier.
     */
    @KeepForSdk
    @Nullable
    public abstract String getId();

    /**
     * Gets the current token.
     *
     * @return A `Task` which will be completed with the token.
     */
    @KeepForSdk
    @NonNull
    public abstract Task<String> getToken();

    /**
     * Registers the given listener.
     */
    @KeepForSdk
    public abstract void addListener(@NonNull Listener listener);
}
