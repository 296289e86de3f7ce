// Stand-in for the pen device's SDK (com.tqltech.tqlpencomm), which is not rebuilt: a failed Bluetooth LE scan.
package com.tqltech.tqlpencomm;

public class BLEException extends Exception {
    public BLEException(String message) {
        super(message);
    }
}
