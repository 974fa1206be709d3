/*
 * Exposes one int id constant, assigned in a static initializer block.
 */
package app.startup;

public final class StartupIds {

    public static final int androidx_startup;

    static {
        androidx_startup = 2131886107;
    }

}
