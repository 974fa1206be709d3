/*
 * Loads a drawable by resource id, preferring AppCompatResources and falling back to
 * ResourcesCompat. Each failure type takes its own route: a missing AppCompat class disables the
 * AppCompat path for the rest of the process, a NotFoundException falls through to
 * ResourcesCompat, and an IllegalStateException is rethrown for this app's own package but handled
 * through ContextCompat for another package's context.
 */
package app.image.decode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceDrawableLoader {

    /**
     * Volatile so a switch to false made on one thread is seen by loads on other threads.
     */
    private static volatile boolean frameworkAvailable = true;

    public static Drawable loadDrawable(Context context, int resourceId, Resources.Theme theme) {
        return loadDrawableInternal(context, context, resourceId, theme);
    }

    public static Drawable loadDrawableNoTheme(Context context, Context resourceContext, int resourceId) {
        return loadDrawableInternal(context, resourceContext, resourceId, null);
    }

    private static Drawable loadDrawableInternal(Context context, Context resourceContext,
                                                 int resourceId, Resources.Theme theme) {
        try {
            if (frameworkAvailable) {
                return loadAppCompatDrawable(resourceContext, resourceId, theme);
            }
        } catch (NoClassDefFoundError e) {
            frameworkAvailable = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(resourceContext, resourceId);
        } catch (Resources.NotFoundException e) {
            // fall through to the plain Resources lookup below
        }
        // Reached after NoClassDefFoundError, after NotFoundException, or when frameworkAvailable
        // is false; with no theme given, the resource context's own theme is used.
        return loadResourcesDrawable(resourceContext, resourceId, theme == null ? resourceContext.getTheme() : theme);
    }

    private static Drawable loadResourcesDrawable(Context context, int resourceId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resourceId, theme);
    }

    private static Drawable loadAppCompatDrawable(Context context, int resourceId, Resources.Theme theme) {
        // A non-null theme is applied through a ContextThemeWrapper; a null theme loads with the
        // context's own theme.
        Context wrapped = theme != null ? new ContextThemeWrapper(context, theme) : context;
        return AppCompatResources.getDrawable(wrapped, resourceId);
    }
}
