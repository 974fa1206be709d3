package bidding;

/**
 * Called before an AdMob request that carries the Facebook and AppLovin bidding extras. The
 * bidding partners are ad services that are not here, so there is nothing to prepare.
 */
public class BiddingHelper {

    /**
     * Empty: calling it before a request has no effect.
     */
    public static void init() {
    }
}
