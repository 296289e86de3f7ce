package com.bean;

import android.text.TextUtils;

/**
 * One person picked in the mail contact pickers: name and fk code. Two beans are equal when
 * their codes are.
 */
public class ConstantBean {
    private String name;
    private String fkcode;

    public ConstantBean(String name, String fkcode) {
        this.name = name;
        this.fkcode = fkcode;
    }

    public String getName() {
        return name;
    }

    public String getFkcode() {
        return fkcode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstantBean)) {
            return false;
        }
        return TextUtils.equals(fkcode, ((ConstantBean) o).fkcode);
    }

    @Override
    public int hashCode() {
        return fkcode == null ? 0 : fkcode.hashCode();
    }
}
