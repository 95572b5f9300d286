/*
 * Serializable pair of strings, pole and number, exposed through getters only.
 */
package com.solderen.baselib.bean;

import java.io.Serializable;

public class OtherPoleBean implements Serializable {
    private String pole;//": "其他设备",
    private String number;//": "数量"

    public String getPole() {
        return pole;
    }

    public String getNumber() {
        return number;
    }
}
