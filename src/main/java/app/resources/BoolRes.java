/*
 * Exposes one compile-time int constant named for a status-bar theme setting.
 */
package app.resources;

public final class BoolRes {

    public static final int enable_theme_status_bar = 2131034117;
}
