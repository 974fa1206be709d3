package kotlin.text;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import functions.Function1;

/**
 * Facade whose methods forward their arguments unchanged to StringsKt__StringsKt,
 * StringsKt__IndentKt, g_2, m_2, n_2 or p_2. Trailing int and Object parameters are passed through
 * as given.
 */
public final class f_2 extends p_2 {

    public static boolean B(CharSequence charSequence, char c, boolean ignoreCase, int n, Object o) {
        return StringsKt__StringsKt.B(charSequence, c, ignoreCase, n, o);
    }

    public static boolean C(CharSequence charSequence, CharSequence other, boolean ignoreCase, int n, Object o) {
        return StringsKt__StringsKt.C(charSequence, other, ignoreCase, n, o);
    }

    public static int M(CharSequence charSequence, char c, int startIndex, boolean ignoreCase, int n, Object o) {
        return StringsKt__StringsKt.M(charSequence, c, startIndex, ignoreCase, n, o);
    }

    public static int N(CharSequence charSequence, String str, int startIndex, boolean ignoreCase, int n, Object o) {
        return StringsKt__StringsKt.N(charSequence, str, startIndex, ignoreCase, n, o);
    }

    public static int R(CharSequence charSequence, char c, int startIndex, boolean ignoreCase, int n, Object o) {
        return StringsKt__StringsKt.R(charSequence, c, startIndex, ignoreCase, n, o);
    }

    public static int S(CharSequence charSequence, String str, int startIndex, boolean ignoreCase, int n, Object o) {
        return StringsKt__StringsKt.S(charSequence, str, startIndex, ignoreCase, n, o);
    }

    /**
     * With a null transform, CharSequence and null elements are appended as text, a Character as
     * one char, and any other value via String.valueOf.
     */
    public static <T> void a(@NotNull Appendable receiver, T element, @Nullable Function1<? super T, ? extends CharSequence> transform) throws IOException {
        g_2.a(receiver, element, transform);
    }

    public static String b0(String str, CharSequence prefix) {
        return StringsKt__StringsKt.b0(str, prefix);
    }

    public static String c0(String str, CharSequence suffix) {
        return StringsKt__StringsKt.c0(str, suffix);
    }

    public static String e(String str, String indent, int n, Object o) {
        return StringsKt__IndentKt.e(str, indent, n, o);
    }

    /**
     * Base-10 parse that returns null instead of throwing for empty input, a lone sign, a
     * non-digit or a value outside int range.
     */
    @Nullable
    public static Integer f(@NotNull String str) {
        return m_2.f(str);
    }

    public static List g0(CharSequence charSequence, char[] delimiters, boolean ignoreCase, int limit, int n, Object o) {
        return StringsKt__StringsKt.g0(charSequence, delimiters, ignoreCase, limit, n, o);
    }

    /**
     * Same as f, but with long range.
     */
    @Nullable
    public static Long h(@NotNull String str) {
        return m_2.h(str);
    }

    public static boolean k(String str, String other, boolean ignoreCase, int n, Object o) {
        return n_2.k(str, other, ignoreCase, n, o);
    }

    public static boolean l(String str, String prefix, boolean ignoreCase) {
        return n_2.l(str, prefix, ignoreCase);
    }

    public static String n0(String str, String delimiter, String missingDelimiterValue, int n, Object o) {
        return StringsKt__StringsKt.n0(str, delimiter, missingDelimiterValue, n, o);
    }

    public static boolean o(String str, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase, int n, Object o) {
        return n_2.o(str, thisOffset, other, otherOffset, length, ignoreCase, n, o);
    }

    public static String p(CharSequence charSequence, int length) {
        return n_2.p(charSequence, length);
    }

    public static String p0(String str, char missingDelimiterValue, String fallback, int n, Object o) {
        return StringsKt__StringsKt.p0(str, missingDelimiterValue, fallback, n, o);
    }

    public static String s(String str, char oldChar, char newChar, boolean ignoreCase, int n, Object o) {
        return n_2.s(str, oldChar, newChar, ignoreCase, n, o);
    }

    public static String s0(String str, char delimiter, String missingDelimiterValue, int n, Object o) {
        return StringsKt__StringsKt.s0(str, delimiter, missingDelimiterValue, n, o);
    }

    public static String t(String str, String oldValue, String newValue, boolean ignoreCase, int n, Object o) {
        return n_2.t(str, oldValue, newValue, ignoreCase, n, o);
    }

    public static String t0(String str, String delimiter, String missingDelimiterValue, int n, Object o) {
        return StringsKt__StringsKt.t0(str, delimiter, missingDelimiterValue, n, o);
    }

    public static boolean u(@NotNull String str, @NotNull String suffix, int endIndex, boolean ignoreCase) {
        return n_2.u(str, suffix, endIndex, ignoreCase);
    }

    public static boolean v(@NotNull String str, @NotNull String suffix, boolean ignoreCase) {
        return n_2.v(str, suffix, ignoreCase);
    }

    public static boolean w(String str, String suffix, int endIndex, boolean ignoreCase, int n, Object o) {
        return n_2.w(str, suffix, endIndex, ignoreCase, n, o);
    }

    public static boolean x(String str, String suffix, boolean ignoreCase, int n, Object o) {
        return n_2.x(str, suffix, ignoreCase, n, o);
    }

    @NotNull
    public static CharSequence u0(CharSequence receiver) {
        return StringsKt__StringsKt.u0(receiver);
    }

    /**
     * Calls the superclass's v0 explicitly.
     */
    @NotNull
    public static String v0(String receiver, int n) {
        return p_2.v0(receiver, n);
    }
}
