package report;

/**
 * What the app reports about itself: its version and the user's language.
 */
public class ReportData {
    /**
     * The version code is kept as text, not as a number.
     */
    public String versionCode;
    public String versionName;
    public String language;
}
