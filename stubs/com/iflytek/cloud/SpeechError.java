// Stand-in for the iFlytek MSC speech SDK (not served): only the members the app calls.
package com.iflytek.cloud;

/**
 * An error of the speech service: a code and its description.
 */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
