/*
 * Publishes six int constants, one per animation name, as compile-time constants that callers copy
 * in at build time.
 */
package app.resources;

public final class AnimRes {

    public static final int slide_in_left = 2130772005;
    public static final int slide_in_right = 2130772006;
    public static final int slide_out_left = 2130772007;
    public static final int slide_out_right = 2130772008;
    public static final int zoom_enter = 2130772009;
    public static final int zoom_exit = 2130772010;
}
