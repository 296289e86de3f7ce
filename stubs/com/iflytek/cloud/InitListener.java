// Stand-in for the iFlytek MSC speech SDK (not served): only the members the app calls.
package com.iflytek.cloud;

/**
 * Told once the synthesizer is ready; code 0 means success.
 */
public interface InitListener {
    void onInit(int code);
}
