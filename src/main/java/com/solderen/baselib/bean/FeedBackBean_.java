/*
 * Describes the FeedBackBean entity to ObjectBox: its names, entity id 5, eight properties with
 * ordinals and property ids, the databaseId key, and the to-many link to FeedBackImgBean.
 * FeedBackBeanCursor reads property ids from here, and queries can use the static Property fields.
 * getEntityName, getEntityId and getDbName return literals that must equal the matching constants.
 */
package com.solderen.baselib.bean;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "FeedBackBean". Can be used for QueryBuilder and for referencing DB names.
 */
@SuppressWarnings("unchecked")
public final class FeedBackBean_ implements EntityInfo<FeedBackBean> {

    public static final String __DB_NAME = "FeedBackBean";

    /**
     * Used as the entity's model id; getEntityId repeats the literal 5.
     */
    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "FeedBackBean";

    public static final Class<FeedBackBean> __ENTITY_CLASS = FeedBackBean.class;

    public static final CursorFactory<FeedBackBean> __CURSOR_FACTORY = new FeedBackBeanCursor.Factory();

    static final FeedBackBeanIdGetter __ID_GETTER = new FeedBackBeanIdGetter();

    /**
     * __INSTANCE must stay above the Property and relation fields, since static fields initialize
     * top to bottom and each of those takes it as owner.
     */
    public final static FeedBackBean_ __INSTANCE = new FeedBackBean_();

    public final static io.objectbox.Property<FeedBackBean> databaseId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "databaseId", true, "databaseId");
    public final static io.objectbox.Property<FeedBackBean> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "id");
    public final static io.objectbox.Property<FeedBackBean> pole = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "pole");
    /**
     * Ordinal and property id differ here: faq is ordinal 3 but property id 8, while hidden_danger
     * takes ordinal 4 with id 4; the cursor uses only the id.
     */
    public final static io.objectbox.Property<FeedBackBean> faq = new io.objectbox.Property<>(__INSTANCE, 3, 8, String.class, "faq");
    public final static io.objectbox.Property<FeedBackBean> hidden_danger = new io.objectbox.Property<>(__INSTANCE, 4, 4, String.class, "hidden_danger");
    public final static io.objectbox.Property<FeedBackBean> taskId = new io.objectbox.Property<>(__INSTANCE, 5, 5, int.class, "taskId");
    /**
     * The cursor stores this Date as a long timestamp, not as text.
     */
    public final static io.objectbox.Property<FeedBackBean> createTime = new io.objectbox.Property<>(__INSTANCE, 6, 6, Date.class, "createTime");
    public final static io.objectbox.Property<FeedBackBean> isUpload = new io.objectbox.Property<>(__INSTANCE, 7, 7, int.class, "isUpload");

    /**
     * Order matches ordinals 0 to 7, not property ids.
     */
    public final static io.objectbox.Property<FeedBackBean>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            databaseId,
            id,
            pole,
            faq,
            hidden_danger,
            taskId,
            createTime,
            isUpload
    };

    public final static io.objectbox.Property<FeedBackBean> __ID_PROPERTY = databaseId;

    /**
     * The getter hands the store the entity's ToMany list; the trailing 4 identifies this relation
     * in the model.
     */
    public static final RelationInfo<FeedBackBean, FeedBackImgBean> toManyImg =
            new RelationInfo<FeedBackBean, FeedBackImgBean>(__INSTANCE,
                    com.solderen.baselib.bean.FeedBackImgBean_.__INSTANCE,
                    new ToManyGetter<FeedBackBean>() {
                        @Override
                        public List<FeedBackImgBean> getToMany(FeedBackBean entity) {
                            return entity.getToManyImg();
                        }
                    }, 4);
    
    @Override
    public String getEntityName() {
        return "FeedBackBean";
    }

    @Override
    public int getEntityId() {
        return 5;
    }

    @Override
    public Class<FeedBackBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "FeedBackBean";
    }

    @Override
    public io.objectbox.Property<FeedBackBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<FeedBackBean> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<FeedBackBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FeedBackBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    /**
     * Returns the databaseId field that put writes back after each save.
     */
    static final class FeedBackBeanIdGetter implements IdGetter<FeedBackBean> {
        @Override
        public long getId(FeedBackBean object) {
            return object.databaseId;
        }
    }

}
