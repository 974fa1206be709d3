package report;

/**
 * The part of the country lookup's JSON answer that the device report keeps.
 */
public class ReportResponse {
    /**
     * Null when the answer has no country field.
     */
    public String country;
}
