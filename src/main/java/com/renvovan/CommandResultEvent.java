/*
 * Immutable holder pairing a boolean result with the fp string and typeu integer, all set only in
 * the constructor and read through getters.
 */
package com.renvovan;

public class CommandResultEvent {

    private boolean result;
    private String fp;
    private int typeu;

    public CommandResultEvent(boolean result, String fp, int typeu) {
        this.result = result;
        this.fp = fp;
        this.typeu = typeu;
    }


    public boolean isResult() {
        return result;
    }

    public String getFp() {
        return fp;
    }

    public int getTypeu() {
        return typeu;
    }
}
