// Stand-in for Meta Audience Network (no ad service here): the error a failed load reports (here always no fill).
package com.facebook.ads;

/**
 * Unlike the library's AdError, no getters expose the code or message.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
