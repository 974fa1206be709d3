/*
 * Short-named static entry points into Kotlin's string functions. Most calls go straight to
 * StringsKt. Single-element appending goes to g_2, and decimal parsing to Int or Long goes to m_2,
 * which returns null rather than throwing.
 */
package kotlin.text;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

/**
 * Facade whose methods forward their arguments to StringsKt, g_2 or m_2. A trailing int is the
 * default-argument mask of Kotlin's $default methods: each set bit gives that parameter its
 * default value. The trailing Object is unused.
 */
public final class f_2 extends StringsKt___StringsKt {

    public static boolean B(CharSequence charSequence, char c, boolean ignoreCase, int n, Object o) {
        // Bit 2 is the ignoreCase slot: n = 2 forces a case-sensitive search whatever ignoreCase
        // holds, and n = 0 uses the passed flag.
        return StringsKt.contains(charSequence, c, (n & 2) == 0 && ignoreCase);
    }

    public static boolean C(CharSequence charSequence, CharSequence other, boolean ignoreCase, int n, Object o) {
        return StringsKt.contains(charSequence, other, (n & 2) == 0 && ignoreCase);
    }

    public static int M(CharSequence charSequence, char c, int startIndex, boolean ignoreCase, int n, Object o) {
        // Bit 2 resets startIndex to 0 and bit 4 forces case sensitivity, so n = 6 searches
        // case-sensitively from index 0.
        return StringsKt.indexOf(charSequence, c, (n & 2) == 0 ? startIndex : 0, (n & 4) == 0 && ignoreCase);
    }

    public static int N(CharSequence charSequence, String str, int startIndex, boolean ignoreCase, int n, Object o) {
        return StringsKt.indexOf(charSequence, str, (n & 2) == 0 ? startIndex : 0, (n & 4) == 0 && ignoreCase);
    }

    public static int R(CharSequence charSequence, char c, int startIndex, boolean ignoreCase, int n, Object o) {
        // With bit 2 set the search starts at the last index: R("abca", 'a', 0, false, 2, null)
        // starts at 3 and returns 3.
        return StringsKt.lastIndexOf(charSequence, c, (n & 2) == 0 ? startIndex : StringsKt.getLastIndex(charSequence), (n & 4) == 0 && ignoreCase);
    }

    public static int S(CharSequence charSequence, String str, int startIndex, boolean ignoreCase, int n, Object o) {
        // Same defaults as R, but searching for a substring.
        return StringsKt.lastIndexOf(charSequence, str, (n & 2) == 0 ? startIndex : StringsKt.getLastIndex(charSequence), (n & 4) == 0 && ignoreCase);
    }

    public static <T> void a(@NotNull Appendable receiver, T element, @Nullable Function1<? super T, ? extends CharSequence> transform) throws IOException {
        // g_2.a decides how element is appended when transform is null.
        g_2.a(receiver, element, transform);
    }

    public static String b0(String str, CharSequence prefix) {
        return StringsKt.removePrefix(str, prefix);
    }

    public static String c0(String str, CharSequence suffix) {
        return StringsKt.removeSuffix(str, suffix);
    }

    public static String e(String str, String indent, int n, Object o) {
        // Here bit 1 is the first parameter after the receiver, so n = 1 replaces the indent with
        // "".
        return StringsKt.replaceIndent(str, (n & 1) == 0 ? indent : "");
    }

    @Nullable
    public static Integer f(@NotNull String str) {
        // Decimal parse that returns null on bad or overflowing input; for example, "12a" gives
        // null.
        return m_2.f(str);
    }

    public static List g0(CharSequence charSequence, char[] delimiters, boolean ignoreCase, int limit, int n, Object o) {
        // A masked limit becomes 0, which Kotlin's split treats as no limit.
        return StringsKt.split(charSequence, delimiters, (n & 2) == 0 && ignoreCase, (n & 4) == 0 ? limit : 0);
    }

    @Nullable
    public static Long h(@NotNull String str) {
        return m_2.h(str);
    }

    public static boolean k(String str, String other, boolean ignoreCase, int n, Object o) {
        // Checks endsWith; bit 2 masks ignoreCase.
        return StringsKt.endsWith(str, other, (n & 2) == 0 && ignoreCase);
    }

    public static boolean l(String str, String prefix, boolean ignoreCase) {
        // Despite the parameter name, this is a whole-string equality test, with no mask.
        return StringsKt.equals(str, prefix, ignoreCase);
    }

    public static String n0(String str, String delimiter, String missingDelimiterValue, int n, Object o) {
        // With bit 2 set the fallback is str itself, so n0("key", "=", "x", 2, null) returns
        // "key".
        return StringsKt.substringAfter(str, delimiter, (n & 2) == 0 ? missingDelimiterValue : str);
    }

    public static boolean o(String str, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase, int n, Object o) {
        // Bit 16 masks ignoreCase, the fifth parameter after the receiver; offsets and length are
        // never defaulted.
        return StringsKt.regionMatches(str, thisOffset, other, otherOffset, length, (n & 16) == 0 && ignoreCase);
    }

    public static String p(CharSequence charSequence, int length) {
        // repeat rejects a negative count with IllegalArgumentException.
        return StringsKt.repeat(charSequence, length);
    }

    public static String p0(String str, char missingDelimiterValue, String fallback, int n, Object o) {
        // Despite its name, the char is the delimiter searched from the end; bit 2 makes a missing
        // delimiter return str.
        return StringsKt.substringAfterLast(str, missingDelimiterValue, (n & 2) == 0 ? fallback : str);
    }

    public static String s(String str, char oldChar, char newChar, boolean ignoreCase, int n, Object o) {
        // Bit 4 masks ignoreCase; both chars are always used as given.
        return StringsKt.replace(str, oldChar, newChar, (n & 4) == 0 && ignoreCase);
    }

    public static String s0(String str, char delimiter, String missingDelimiterValue, int n, Object o) {
        // Char-delimiter substringBefore; with bit 2 set, a missing delimiter returns str.
        return StringsKt.substringBefore(str, delimiter, (n & 2) == 0 ? missingDelimiterValue : str);
    }

    public static String t(String str, String oldValue, String newValue, boolean ignoreCase, int n, Object o) {
        // Replaces every occurrence: t("aAa", "a", "b", true, 0, null) yields "bbb".
        return StringsKt.replace(str, oldValue, newValue, (n & 4) == 0 && ignoreCase);
    }

    public static String t0(String str, String delimiter, String missingDelimiterValue, int n, Object o) {
        // String-delimiter twin of s0, with the same bit 2 fallback to str.
        return StringsKt.substringBefore(str, delimiter, (n & 2) == 0 ? missingDelimiterValue : str);
    }

    public static boolean u(@NotNull String str, @NotNull String suffix, int endIndex, boolean ignoreCase) {
        // Despite the names, this tests whether str starts with suffix at offset endIndex:
        // u("xab", "ab", 1, false) is true.
        return StringsKt.startsWith(str, suffix, endIndex, ignoreCase);
    }

    public static boolean v(@NotNull String str, @NotNull String suffix, boolean ignoreCase) {
        // Unmasked whole-string startsWith.
        return StringsKt.startsWith(str, suffix, ignoreCase);
    }

    public static boolean w(String str, String suffix, int endIndex, boolean ignoreCase, int n, Object o) {
        // Masked form of u: bit 4 masks ignoreCase, while the offset is always passed through.
        return StringsKt.startsWith(str, suffix, endIndex, (n & 4) == 0 && ignoreCase);
    }

    public static boolean x(String str, String suffix, boolean ignoreCase, int n, Object o) {
        // Masked form of v, with bit 2 masking ignoreCase.
        return StringsKt.startsWith(str, suffix, (n & 2) == 0 && ignoreCase);
    }

    @NotNull
    public static CharSequence u0(CharSequence receiver) {
        // Strips leading and trailing chars for which Char.isWhitespace holds.
        return StringsKt.trim(receiver);
    }

    @NotNull
    public static String v0(String receiver, int n) {
        // drop returns "" when n exceeds the length and throws for a negative n.
        return StringsKt.drop(receiver, n);
    }
}
