package com.ys.jsst.pmis.commommodule.baidu.listener;

/**
 * Events of one speech recognition session, in the order a recogniser reports them.
 */
public interface IRecogListener {
    /** The recogniser is ready and listening. */
    void onAsrReady();

    /** The speaker has started talking. */
    void onAsrBegin();

    /** The speaker has stopped talking; recognition goes on. */
    void onAsrEnd();

    /** Text recognised so far. */
    void onAsrPartialResult(String result);

    /** The final text of the session. */
    void onAsrFinalResult(String result);

    /** Input volume, 0 to 100. */
    void onAsrVolume(int volumePercent);

    /** The session failed. */
    void onAsrFinishError(int errorCode, String description);

    /** The recogniser has stopped. */
    void onAsrExit();
}
