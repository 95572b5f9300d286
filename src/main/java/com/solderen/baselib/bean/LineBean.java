/*
 * Serializable description of one power line: display strings for name, voltage and pole count,
 * several comma-separated summary strings, lists of other poles and sections, and a selection
 * flag. Serializing an instance also serializes every element of both lists, so their element
 * types must be serializable as well.
 */
package com.solderen.baselib.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LineBean implements Serializable {

    private int id;
    private String name;//name": "线路名称",
    private String voltage;//": "电压等级",
    /**
     * pole is a String here, while PoleBean keeps pole as an int, so numeric use needs parsing.
     */
    private String pole;//": "杆塔总数",
    /**
     * The four *_data strings are stored as received; nothing in this class splits the
     * comma-separated values shown in the comments.
     */
    private String tower_style_data;//": "杆塔样式", //"tower_style_data": "直线杆,#1,2",
    private String tower_textue_data;//": "杆塔材质", //"tower_textue_data": "钢杆,10,",
    private String insulation_data;//": "绝缘子情况", //"insulation_data": "悬式绝缘子,,13",
    private String gongta_data;//": "共塔情况",	//"gongta_data": "有,5,6",
    private String auxiliary_facility_data;
    private ArrayList<OtherPoleBean> other_pole;
    private ArrayList<LineTaskBean> section;
    /**
     * Starts false; only setSelect changes it.
     */
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVoltage() {
        return voltage;
    }

    public String getPole() {
        return pole;
    }

    public String getTower_style_data() {
        return tower_style_data;
    }

    public String getTower_textue_data() {
        return tower_textue_data;
    }

    public String getInsulation_data() {
        return insulation_data;
    }

    public String getGongta_data() {
        return gongta_data;
    }

    public String getAuxiliary_facility_data() {
        return auxiliary_facility_data;
    }

    public ArrayList<LineTaskBean> getSection() {
        return section;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public void setPole(String pole) {
        this.pole = pole;
    }

    public void setTower_style_data(String tower_style_data) {
        this.tower_style_data = tower_style_data;
    }

    public void setTower_textue_data(String tower_textue_data) {
        this.tower_textue_data = tower_textue_data;
    }

    public void setInsulation_data(String insulation_data) {
        this.insulation_data = insulation_data;
    }

    public void setGongta_data(String gongta_data) {
        this.gongta_data = gongta_data;
    }

    public void setAuxiliary_facility_data(String auxiliary_facility_data) {
        this.auxiliary_facility_data = auxiliary_facility_data;
    }

    public void setSection(ArrayList<LineTaskBean> section) {
        this.section = section;
    }

    /**
     * other_pole has no setter, so outside code can read the list reference but cannot replace it;
     * the returned list itself is still mutable.
     */
    public ArrayList<OtherPoleBean> getOther_pole() {
        return other_pole;
    }
}
