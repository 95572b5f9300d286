/*
 * Describes the FeedBackImgBean entity to ObjectBox: its names, entity id 6, six properties with
 * the databaseId key, the id getter and the cursor factory. It declares no relation of its own;
 * FeedBackBean_ uses its __INSTANCE as the target of the image link. FeedBackImgBeanCursor reads
 * its property ids from here.
 */
package com.solderen.baselib.bean;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FeedBackImgBean". Can be used for QueryBuilder and for referencing DB names.
 */
@SuppressWarnings("unchecked")
public final class FeedBackImgBean_ implements EntityInfo<FeedBackImgBean> {

    public static final String __DB_NAME = "FeedBackImgBean";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "FeedBackImgBean";

    public static final Class<FeedBackImgBean> __ENTITY_CLASS = FeedBackImgBean.class;

    /**
     * Each store transaction asks this factory for a FeedBackImgBeanCursor to read and write the
     * entity.
     */
    public static final CursorFactory<FeedBackImgBean> __CURSOR_FACTORY = new FeedBackImgBeanCursor.Factory();

    static final FeedBackImgBeanIdGetter __ID_GETTER = new FeedBackImgBeanIdGetter();

    /**
     * Must stay above the Property fields, which take it as owner while static fields initialize
     * in order.
     */
    public final static FeedBackImgBean_ __INSTANCE = new FeedBackImgBean_();

    /**
     * Here each property id is its ordinal plus one, from databaseId (0, 1) to path (5, 6).
     */
    public final static io.objectbox.Property<FeedBackImgBean> databaseId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "databaseId", true, "databaseId");
    public final static io.objectbox.Property<FeedBackImgBean> url = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "url");
    public final static io.objectbox.Property<FeedBackImgBean> press = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "press");
    public final static io.objectbox.Property<FeedBackImgBean> isUpLoad = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "isUpLoad");
    public final static io.objectbox.Property<FeedBackImgBean> fileName = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "fileName");
    public final static io.objectbox.Property<FeedBackImgBean> path = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "path");

    /**
     * Listed in ordinal order.
     */
    public final static io.objectbox.Property<FeedBackImgBean>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            databaseId,
            url,
            press,
            isUpLoad,
            fileName,
            path
    };

    public final static io.objectbox.Property<FeedBackImgBean> __ID_PROPERTY = databaseId;
    
    @Override
    public String getEntityName() {
        return "FeedBackImgBean";
    }

    @Override
    public int getEntityId() {
        // Matches __ENTITY_ID; change both together.
        return 6;
    }

    @Override
    public Class<FeedBackImgBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "FeedBackImgBean";
    }

    @Override
    public io.objectbox.Property<FeedBackImgBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<FeedBackImgBean> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<FeedBackImgBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FeedBackImgBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    /**
     * Reads databaseId, the field the cursor fills after each put, so an image never saved reports
     * 0 unless it was set by hand.
     */
    static final class FeedBackImgBeanIdGetter implements IdGetter<FeedBackImgBean> {
        @Override
        public long getId(FeedBackImgBean object) {
            return object.databaseId;
        }
    }

}
