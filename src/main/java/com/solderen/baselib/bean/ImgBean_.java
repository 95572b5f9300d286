/*
 * Describes the ImgBean entity to ObjectBox: its name and id, one Property per persisted field,
 * the id property, an id getter and the cursor factory. The EntityInfo getters return these static
 * constants, and MyObjectBox registers __INSTANCE with the store builder. The property ids here
 * must equal those in MyObjectBox.buildEntityImgBean, which declares the same eleven ids.
 */
package com.solderen.baselib.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ImgBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ImgBean_ implements EntityInfo<ImgBean> {

    public static final String __DB_NAME = "ImgBean";

    /**
     * Must equal the entity id 3 passed to entityBuilder.id in MyObjectBox.buildEntityImgBean.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "ImgBean";

    public static final Class<ImgBean> __ENTITY_CLASS = ImgBean.class;

    public static final CursorFactory<ImgBean> __CURSOR_FACTORY = new ImgBeanCursor.Factory();

    static final ImgBeanIdGetter __ID_GETTER = new ImgBeanIdGetter();

    /**
     * Declared before the Property fields because static fields initialize in textual order; each
     * Property receives __INSTANCE, which would still be null if it were declared later.
     */
    public final static ImgBean_ __INSTANCE = new ImgBean_();
    /**
     * The arguments are ordinal 0, property id 1, the type, the name, true to mark the id
     * property, and the database name; the ordinal is the position in __ALL_PROPERTIES.
     */
    public final static Property<ImgBean> databaseId = new Property<ImgBean>(__INSTANCE, 0, 1, long.class, "databaseId", true, "databaseId");

    public final static Property<ImgBean> url = new Property<ImgBean>(__INSTANCE, 1, 2, String.class, "url");

    public final static Property<ImgBean> path = new Property<ImgBean>(__INSTANCE, 2, 3, String.class, "path");

    public final static Property<ImgBean> status = new Property<ImgBean>(__INSTANCE, 3, 4, int.class, "status");

    public final static Property<ImgBean> form = new Property<ImgBean>(__INSTANCE, 4, 5, int.class, "form");

    public final static Property<ImgBean> address = new Property<ImgBean>(__INSTANCE, 5, 6, String.class, "address");

    public final static Property<ImgBean> latitude = new Property<ImgBean>(__INSTANCE, 6, 7, String.class, "latitude");

    public final static Property<ImgBean> longitude = new Property<ImgBean>(__INSTANCE, 7, 8, String.class, "longitude");

    public final static Property<ImgBean> fileName = new Property<ImgBean>(__INSTANCE, 8, 9, String.class, "fileName");

    public final static Property<ImgBean> press = new Property<ImgBean>(__INSTANCE, 9, 10, int.class, "press");

    public final static Property<ImgBean> isUpLoad = new Property<ImgBean>(__INSTANCE, 10, 11, int.class, "isUpLoad");

    /**
     * Listed in ordinal order, 0 to 10, so each property's index in the array equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ImgBean>[] __ALL_PROPERTIES = new Property[] {
        databaseId,
        url,
        path,
        status,
        form,
        address,
        latitude,
        longitude,
        fileName,
        press,
        isUpLoad
    };

    public final static Property<ImgBean> __ID_PROPERTY = databaseId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<ImgBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ImgBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ImgBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ImgBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ImgBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the raw databaseId field, which ImgBeanCursor.put overwrites with the assigned id.
     */
    static final class ImgBeanIdGetter implements IdGetter<ImgBean> {
        @Override
        public long getId(ImgBean object) {
            return object.databaseId;
        }
    }
}
