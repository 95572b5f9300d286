/*
 * Gives ObjectBox the metadata for WaitTaskBean: its name and entity id, and six Property
 * constants from databaseId to finish_time, with databaseId as the key. It also holds a factory
 * for WaitTaskBeanCursor and an IdGetter. No relation is declared, and exceed has no Property.
 */
package com.solderen.baselib.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "WaitTaskBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class WaitTaskBean_ implements EntityInfo<WaitTaskBean> {

// Leave initializers out to allow direct references to static fields

    public static final String __ENTITY_NAME = "WaitTaskBean";

    /**
     * Repeated as the literal 1 in getEntityId, so both must change together.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __DB_NAME = "WaitTaskBean";

    public static final Class<WaitTaskBean> __ENTITY_CLASS = WaitTaskBean.class;

    public static final CursorFactory<WaitTaskBean> __CURSOR_FACTORY = new WaitTaskBeanCursor.Factory();

    static final WaitTaskBeanIdGetter __ID_GETTER = new WaitTaskBeanIdGetter();

    /**
     * Must come before the Property fields, which pass it to their constructors during static
     * initialization.
     */
    public final static WaitTaskBean_ __INSTANCE = new WaitTaskBean_();


    /**
     * The true flag marks this as the key property returned through __ID_PROPERTY and
     * getIdProperty.
     */
    public final static Property<WaitTaskBean> databaseId
            = new Property<>(__INSTANCE, 0, 1, long.class, "databaseId", true, "databaseId");

    /**
     * Ordinal 1 and property id 2; the cursor reads the second number of each field when it
     * writes.
     */
    public final static Property<WaitTaskBean> id = new Property<>(__INSTANCE, 1, 2, int.class, "id");

    public final static Property<WaitTaskBean> work_id = new Property<>(__INSTANCE, 2, 3, String.class, "work_id");

    public final static Property<WaitTaskBean> work_name = new Property<>(__INSTANCE, 3, 4, String.class, "work_name");

    public final static Property<WaitTaskBean> send_work_time = new Property<>(__INSTANCE, 4, 5, String.class, "send_work_time");

    public final static Property<WaitTaskBean> finish_time = new Property<>(__INSTANCE, 5, 6, String.class, "finish_time");


    /**
     * Holds the six properties in ordinal order, 0 to 5; getAllProperties returns this array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<WaitTaskBean>[] __ALL_PROPERTIES = new Property[]{
            databaseId,
            id,
            work_id,
            work_name,
            send_work_time,
            finish_time
    };

    public final static Property<WaitTaskBean> __ID_PROPERTY = databaseId;

    @Override
    public String getEntityName() {
        return "WaitTaskBean";
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public Class<WaitTaskBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "WaitTaskBean";
    }

    @Override
    public Property<WaitTaskBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WaitTaskBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WaitTaskBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WaitTaskBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads databaseId, so a bean that has not yet been put reports 0.
     */
    static final class WaitTaskBeanIdGetter implements IdGetter<WaitTaskBean> {
        @Override
        public long getId(WaitTaskBean object) {
            return object.databaseId;
        }
    }

}
