package config;

/**
 * The values the application hands to the ads library: its version name, its key on the ads
 * server and its package name.
 */
public class AppConfig {
    public final String versionName;
    public final String apiKey;
    public final String packageName;

    /**
     * Values are stored as given, with no null check.
     */
    public AppConfig(String versionName, String apiKey, String packageName) {
        this.versionName = versionName;
        this.apiKey = apiKey;
        this.packageName = packageName;
    }
}
