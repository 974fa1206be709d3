/*
 * Kotlin platform hook that attaches one throwable to another as suppressed, using
 * Throwable.addSuppressed after Kotlin's null checks on both arguments.
 */
package app.exceptions;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ThrowableSuppressor extends PlatformImplementations {

    @Override
    public void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        cause.addSuppressed(exception);
    }
}
