package device;

/**
 * The device record kept by DeviceInfoStore. installTime is in milliseconds, as text.
 */
public class DeviceInfo {
    public String apiKey;
    public String versionName;
    public String versionCode;
    /**
     * ReferrerSender parses it with Long.parseLong, so a non-empty value must be whole digits.
     */
    public String installTime;
    public String referrer;
    public String timestamp;
    public String language;
    public String osVersion;
    public String androidId;
    public String country;
}
