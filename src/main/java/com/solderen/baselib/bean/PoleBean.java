package com.solderen.baselib.bean;

/**
 * Mutable entry holding a pole name, an int pole value, extra pole text and a selection flag;
 * unlike LineBean, it does not implement Serializable.
 */
public class PoleBean {
    private String poleName;
    /**
     * Starts at 0, just as isSelect starts false, until the setters run.
     */
    private int pole = 0;
    private String otherPole;
    private boolean isSelect = false;

    public String getPoleName() {
        return poleName;
    }

    public void setPoleName(String poleName) {
        this.poleName = poleName;
    }

    public int getPole() {
        return pole;
    }

    public void setPole(int pole) {
        this.pole = pole;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setOtherPole(String otherPole) {
        this.otherPole = otherPole;
    }

    public String getOtherPole() {
        return otherPole;
    }
}
