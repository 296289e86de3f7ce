/*
 * One callback that is handed the BaseApplication instance through onCreate.
 */
package com.welmefen;

import com.lorvavo.application.BaseApplication;

public interface ApplicationImpl {
    public void onCreate(BaseApplication application);
}
