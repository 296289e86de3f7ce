/*
 * Gives out one lazily created SmartEngineImp, typed as BaseSmartEngine, through a holder class.
 */
package com.lorvavo.smartpensdk.engine;

public class SmartEngine {

    public static BaseSmartEngine getInstance() {
        return SmartEngineHoler.INSTANCE;
    }

    private static class SmartEngineHoler {
        private static BaseSmartEngine INSTANCE = new SmartEngineImp();
    }

    private SmartEngine() {
    }

}
