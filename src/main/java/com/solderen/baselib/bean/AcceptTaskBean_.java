/*
 * Describes the AcceptTaskBean entity to ObjectBox: its names, numeric entity id, six properties
 * with their ordinals and property ids, the id property, and the to-many link to TaskInfoBean. The
 * cursor reads its property ids from here, and queries can reference the static Property fields.
 * The interface methods return values that are also declared as static constants, so each pair
 * must stay equal.
 */
package com.solderen.baselib.bean;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "AcceptTaskBean". Can be used for QueryBuilder and for referencing DB names.
 */
@SuppressWarnings("unchecked")
public final class AcceptTaskBean_ implements EntityInfo<AcceptTaskBean> {

    public static final String __DB_NAME = "AcceptTaskBean";

    /**
     * Must equal the model's entity id; getEntityId repeats the literal 2 instead of reading this
     * field.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "AcceptTaskBean";

    public static final Class<AcceptTaskBean> __ENTITY_CLASS = AcceptTaskBean.class;

    public static final CursorFactory<AcceptTaskBean> __CURSOR_FACTORY = new AcceptTaskBeanCursor.Factory();

    static final AcceptTaskBeanIdGetter __ID_GETTER = new AcceptTaskBeanIdGetter();

    /**
     * __INSTANCE must stay above the Property and relation fields, because static fields
     * initialize top to bottom and each of those takes it as owner; moving them above it would
     * pass null.
     */
    public final static AcceptTaskBean_ __INSTANCE = new AcceptTaskBean_();

    /**
     * Arguments are owner, ordinal, property id, Java type and name, then for the key an id flag
     * and a database name; databaseId is ordinal 0 with property id 1.
     */
    public final static io.objectbox.Property<AcceptTaskBean> databaseId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "databaseId", true, "databaseId");
    public final static io.objectbox.Property<AcceptTaskBean> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "id");
    public final static io.objectbox.Property<AcceptTaskBean> work_id = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "work_id");
    public final static io.objectbox.Property<AcceptTaskBean> work_name = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "work_name");
    public final static io.objectbox.Property<AcceptTaskBean> send_work_time = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "send_work_time");
    public final static io.objectbox.Property<AcceptTaskBean> finish_time = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "finish_time");

    /**
     * Array order follows the ordinals 0 to 5.
     */
    public final static io.objectbox.Property<AcceptTaskBean>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            databaseId,
            id,
            work_id,
            work_name,
            send_work_time,
            finish_time
    };

    public final static io.objectbox.Property<AcceptTaskBean> __ID_PROPERTY = databaseId;

    /**
     * The getter hands the store the bean's toManySubTask list; the trailing 1 identifies this
     * relation in the model.
     */
    public static final RelationInfo<AcceptTaskBean, TaskInfoBean> toManySubTask =
            new RelationInfo<AcceptTaskBean, TaskInfoBean>(__INSTANCE,
                    com.solderen.baselib.bean.TaskInfoBean_.__INSTANCE,
                    new ToManyGetter<AcceptTaskBean>() {
                        @Override
                        public List<TaskInfoBean> getToMany(AcceptTaskBean entity) {
                            return entity.toManySubTask;
                        }
                    }, 1);
    
    @Override
    public String getEntityName() {
        return "AcceptTaskBean";
    }

    @Override
    public int getEntityId() {
        return 2;
    }

    @Override
    public Class<AcceptTaskBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "AcceptTaskBean";
    }

    @Override
    public io.objectbox.Property<AcceptTaskBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<AcceptTaskBean> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<AcceptTaskBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AcceptTaskBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    /**
     * Reads databaseId directly, the same field put fills with the key after a write.
     */
    static final class AcceptTaskBeanIdGetter implements IdGetter<AcceptTaskBean> {
        @Override
        public long getId(AcceptTaskBean object) {
            return object.databaseId;
        }
    }

}
