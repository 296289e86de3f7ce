/*
 * Adds an appId field to DataFromClient through a chainable setter; n() is a short factory, so
 * calls read DataFromClientWrapper.n().setAppId(...).
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import com.eva.framework.dto.DataFromClient;

public class DataFromClientWrapper extends DataFromClient {

  private String appId;

  public DataFromClientWrapper setAppId(String appId) {
    this.appId = appId;
    return this;
  }

  public static DataFromClientWrapper n() {
    return new DataFromClientWrapper();
  }

}
