package app.exceptions;

import internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import platform.ThrowableSuppressorBase;

/**
 * Attaches one throwable to another as suppressed, so the first still carries both.
 */
public class ThrowableSuppressor extends ThrowableSuppressorBase {

    @Override
    public void suppress(@NotNull Throwable cause, @NotNull Throwable exception) {
        // Both checks fail fast on null before addSuppressed runs.
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        cause.addSuppressed(exception);
    }
}
