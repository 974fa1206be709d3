package entity;

/**
 * Today's ad clicks, the day's limit and the server day they belong to.
 */
public class AdClickRecord {
    public int clickCount;
    /**
     * The limit for clickCount on the day named by timeServer.
     */
    public int maxClickAdsToday;
    public String timeServer;
}
