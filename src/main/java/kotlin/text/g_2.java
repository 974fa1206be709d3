/*
 * Appends one value to an Appendable, choosing the conversion from the transform or, without one,
 * from the value's runtime type.
 */
package kotlin.text;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

class g_2 {

    public static <T> void a(@NotNull Appendable appendable, T t, @Nullable Function1<? super T, ? extends CharSequence> transform) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "$this$appendElement");
        if (transform != null) {
            appendable.append(transform.invoke(t));
            return;
        }
        // A null element also takes this branch, and Appendable.append(null) writes the four
        // characters "null".
        if (t != null ? t instanceof CharSequence : true) {
            appendable.append((CharSequence) t);
        } else if (t instanceof Character) {
            // A Character is appended as a single char rather than through its string form.
            appendable.append(((Character) t).charValue());
        } else {
            appendable.append(String.valueOf(t));
        }
    }
}
