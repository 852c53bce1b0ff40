package com.lanbelix.sdk.ads;

/** A failure of the consent flow, with the consent SDK's error code and message. */
public final class ConsentFormException extends Exception {
    public final int errorCode;
    public final String errorMessage;

    public ConsentFormException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
