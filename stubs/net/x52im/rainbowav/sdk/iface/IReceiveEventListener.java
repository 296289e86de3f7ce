// Stand-in for the rainbowav real-time audio/video SDK's event listener (the SDK is not served and
// its engine is not rebuilt): the interface the app implements. Nothing in this build fires it.
package net.x52im.rainbowav.sdk.iface;

public interface IReceiveEventListener {
    void onReceiveEvent(int eventCode, long fromAccount, byte[] detail);
}
