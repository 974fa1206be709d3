/*
 * Pairs a success flag with a message text, both public and mutable.
 */
package com.mobile.bmi.data.model;

public class MessageVM {
    public boolean isSuccess;
    public String message;

    public MessageVM(boolean isSuccess, String message) {
        this.isSuccess = isSuccess;
        this.message = message;
    }
}
