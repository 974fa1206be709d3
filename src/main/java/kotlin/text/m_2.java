/*
 * Parses text into an Integer or Long, returning null instead of throwing on empty input, a lone
 * sign, a non-digit or overflow. f and h fix the radix at 10 and delegate to g and i. Those two
 * share one algorithm: each digit is subtracted into a non-positive accumulator held above a
 * sign-dependent limit, and the sign is flipped at the end.
 */
package kotlin.text;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

class m_2 extends StringsKt__StringNumberConversionsJVMKt {

    @Nullable
    public static Integer f(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "$this$toIntOrNull");
        return g(str, 10);
    }

    @Nullable
    public static Long h(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "$this$toLongOrNull");
        return i(str, 10);
    }

    @Nullable
    public static final Integer g(@NotNull String str, final int radix) {
        Intrinsics.checkNotNullParameter(str, "$this$toIntOrNull");
        // A radix outside 2..36 throws here, so a bad radix is an exception, not a null.
        CharsKt.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        boolean negative = false;
        // Digits are accumulated as a negative number so that Integer.MIN_VALUE fits.
        int limit = -2147483647;
        int value;
        int result = 0;
        char char1 = str.charAt(0);
        // A first char below '0' is treated as a possible sign; any other first char is parsed as
        // a digit.
        if (Intrinsics.compare(char1, 48) < 0) {
            i = 1;
            // A lone "+" or "-" has no digits and yields null.
            if (length == 1) {
                return null;
            }
            if (char1 == '-') {
                negative = true;
                // Negative results may reach Integer.MIN_VALUE, one past the positive-side limit.
                limit = Integer.MIN_VALUE;
                i = 1;
            }
            else {
                if (char1 != '+') {
                    return null;
                }
                limit = -2147483647;
            }
        }
        // value is a cheap first guard before multiplying. The first time result drops below it,
        // value is recomputed as limit / radix and checked once more.
        value = -59652323;
        for (int j = i; j < length; ++j) {
            final int digit = CharsKt.digitOf(str.charAt(j), radix);
            if (digit < 0) {
                return null;
            }
            if (result < value) {
                // Falling below the already-recomputed bound means the next multiply would
                // overflow.
                if (value != -59652323) {
                    return null;
                }
                value = limit / radix;
                if (result < value) {
                    return null;
                }
            }
            result *= radix;
            // Worked case in radix 10. For "2147483648" the last step has result -2147483640
            // against limit + 8 = -2147483639, so it returns null. For "-2147483648" the limit is
            // MIN_VALUE, so it passes and returns MIN_VALUE.
            if (result < limit + digit) {
                return null;
            }
            result -= digit;
        }
        // The sign flips only at the end, so a negative result never needs negating and MIN_VALUE
        // survives.
        return Integer.valueOf(negative ? result :(-result));
    }

    @Nullable
    public static final Long i(@NotNull String str, final int radix) {
        Intrinsics.checkNotNullParameter(str, "$this$toLongOrNull");
        CharsKt.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        // Digits are accumulated as a negative number so that Long.MIN_VALUE fits.
        long limit = -9223372036854775807L;
        long value;
        boolean negative = false;
        char char1 = str.charAt(0);
        // Same sign handling as g; i is already 1 when the '-' branch runs.
        if (Intrinsics.compare(char1, 48) < 0) {
            i = 1;
            if (length == 1) {
                return null;
            }
            if (char1 == '-') {
                negative = true;
                limit = Long.MIN_VALUE;
            }
            else {
                if (char1 != '+') {
                    return null;
                }
                limit = -9223372036854775807L;
            }
        }
        // Same two-stage guard as g, with long bounds.
        value = -256204778801521550L;
        long l = 0L;
        for (int j = i; j < length; ++j) {
            final int b = CharsKt.digitOf(str.charAt(j), radix);
            if (b < 0) {
                return null;
            }
            if (l < value) {
                if (value != -256204778801521550L) {
                    return null;
                }
                value = limit / radix;
                if (l < value) {
                    return null;
                }
            }
            l *= radix;
            // As in g, "9223372036854775808" returns null, while "-9223372036854775808" returns
            // Long.MIN_VALUE.
            if (l < limit + b) {
                return null;
            }
            l -= b;
        }
        return Long.valueOf(negative ? l : (-l));
    }
}
