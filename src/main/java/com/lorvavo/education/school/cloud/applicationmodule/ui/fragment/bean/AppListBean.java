/*
 * Data holder that Gson fills from a reply with a code, a message and a data object. The data
 * object carries two lists of apps, both built from the same app type. There are only getters and
 * setters, with no checks, so any key absent from the JSON leaves its field null.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getWorkerAdihition: the user's apps, keyed "1" for the common apps and "2" for the
 * other apps.
 */
public class AppListBean {
    /**
     * code and msg are kept as plain strings; nothing here reads or checks them.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("1")
        private List<_$1Bean> _$1;
        @SerializedName("2")
        private List<_$1Bean> _$2;

        public List<_$1Bean> get_$1() {
            return _$1;
        }

        public void set_$1(List<_$1Bean> _$1) {
            this._$1 = _$1;
        }

        public List<_$1Bean> get_$2() {
            return _$2;
        }

        public void set_$2(List<_$1Bean> _$2) {
            this._$2 = _$2;
        }

        /**
         * One app: its name picks the tile, and appFkCode identifies it to the server.
         */
        public static class _$1Bean {
            private String appName;
            private String appFkCode;

            /**
             * No-argument constructor, so Gson can create the object; both fields stay null until
             * set.
             */
            public _$1Bean() {
            }

            /**
             * Sets only the name; appFkCode stays null.
             */
            public _$1Bean(String appName) {
                this.appName = appName;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getAppFkCode() {
                return appFkCode;
            }

            public void setAppFkCode(String appFkCode) {
                this.appFkCode = appFkCode;
            }
        }
    }
}
