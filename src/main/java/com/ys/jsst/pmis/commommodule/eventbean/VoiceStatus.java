package com.ys.jsst.pmis.commommodule.eventbean;

/**
 * State of the speech recogniser for the waveform: 1 preparing, 2 recording, 3 idle,
 * 4 recognising, 5 volume (with its percentage).
 */
public class VoiceStatus {
    private int type;
    private int volumePercent;

    public VoiceStatus(int type) {
        this.type = type;
    }

    public VoiceStatus(int type, int volumePercent) {
        this.type = type;
        this.volumePercent = volumePercent;
    }

    public int getType() {
        return type;
    }

    public int getVolumePercent() {
        return volumePercent;
    }
}
