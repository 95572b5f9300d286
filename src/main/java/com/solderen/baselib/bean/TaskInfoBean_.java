/*
 * Describes TaskInfoBean to ObjectBox: its entity name and id, and one Property per stored field
 * with databaseId as the key. It also holds the toManyImg relation and the objects used to read
 * ids and build cursors. TaskInfoBeanCursor reads the property ids from here when it writes, and
 * query code can use the same Property constants. img_list and __boxStore have no Property, so
 * they are not stored.
 */
package com.solderen.baselib.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "TaskInfoBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TaskInfoBean_ implements EntityInfo<TaskInfoBean> {

    // Leave initializers out to allow direct references to static fields

    public static final String __ENTITY_NAME = "TaskInfoBean";

    /**
     * Repeated as a literal in getEntityId, so both must change together.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __DB_NAME = "TaskInfoBean";

    public static final Class<TaskInfoBean> __ENTITY_CLASS = TaskInfoBean.class;

    /**
     * Returned by getCursorFactory; ObjectBox calls it to make each TaskInfoBeanCursor.
     */
    public static final CursorFactory<TaskInfoBean> __CURSOR_FACTORY = new TaskInfoBeanCursor.Factory();

    static final TaskInfoBeanIdGetter __ID_GETTER = new TaskInfoBeanIdGetter();

    /**
     * Declared before the Property and RelationInfo fields because each takes it in its
     * constructor, and static fields are initialized in declaration order.
     */
    public final static TaskInfoBean_ __INSTANCE = new TaskInfoBean_();


    /**
     * The arguments are ordinal, property id, type, name, the id flag and db name; true marks
     * databaseId as the key, matching __ID_PROPERTY.
     */
    public final static Property<TaskInfoBean> databaseId
            = new Property<>(__INSTANCE, 0, 1, long.class, "databaseId", true, "databaseId");

    /**
     * Here and below each ordinal is one less than its property id, from 1 and 2 for id to 11 and
     * 12 for other; the cursor uses the second number.
     */
    public final static Property<TaskInfoBean> id
            = new Property<>(__INSTANCE, 1, 2, int.class, "id");

    public final static Property<TaskInfoBean> task_name
            = new Property<>(__INSTANCE, 2, 3, String.class, "task_name");

    public final static Property<TaskInfoBean> status
            = new Property<>(__INSTANCE, 3, 4, String.class, "status");

    public final static Property<TaskInfoBean> tower_style_data
            = new Property<>(__INSTANCE, 4, 5, String.class, "tower_style_data");

    public final static Property<TaskInfoBean> tower_textue_data
            = new Property<>(__INSTANCE, 5, 6, String.class, "tower_textue_data");

    public final static Property<TaskInfoBean> insulation_data
            = new Property<>(__INSTANCE, 6, 7, String.class, "insulation_data");

    public final static Property<TaskInfoBean> gongta_data
            = new Property<>(__INSTANCE, 7, 8, String.class, "gongta_data");

    public final static Property<TaskInfoBean> auxiliary_facility_data
            = new Property<>(__INSTANCE, 8, 9, String.class, "auxiliary_facility_data");

    public final static Property<TaskInfoBean> aisle_data
            = new Property<>(__INSTANCE, 9, 10, String.class, "aisle_data");

    public final static Property<TaskInfoBean> basics_data
            = new Property<>(__INSTANCE, 10, 11, String.class, "basics_data");

    public final static Property<TaskInfoBean> other
            = new Property<>(__INSTANCE, 11, 12, String.class, "other");

    /**
     * Lists all twelve stored fields in ordinal order, 0 to 11, and getAllProperties returns this
     * same array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TaskInfoBean>[] __ALL_PROPERTIES = new Property[]{
            databaseId,
            id,
            task_name,
            status,
            tower_style_data,
            tower_textue_data,
            insulation_data,
            gongta_data,
            auxiliary_facility_data,
            aisle_data,
            basics_data,
            other
    };

    public final static Property<TaskInfoBean> __ID_PROPERTY = databaseId;

    /**
     * Links TaskInfoBean to ImgBean through the getter below, which returns the bean's own ToMany
     * field; the final argument 2 is the relation id.
     */
    public final static RelationInfo<TaskInfoBean, ImgBean> toManyImg
            = new RelationInfo<>(__INSTANCE, ImgBean_.__INSTANCE, new ToManyGetter<TaskInfoBean>() {
        @Override
        public List<ImgBean> getToMany(TaskInfoBean entity) {
            return entity.toManyImg;
        }
    }, 2);

    @Override
    public String getEntityName() {
        return "TaskInfoBean";
    }

    @Override
    public int getEntityId() {
        return 4;
    }

    @Override
    public Class<TaskInfoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "TaskInfoBean";
    }

    @Override
    public Property<TaskInfoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TaskInfoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TaskInfoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TaskInfoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns databaseId, the field the cursor's put writes back, so a new bean reports 0 until
     * its first put.
     */
    static final class TaskInfoBeanIdGetter implements IdGetter<TaskInfoBean> {
        @Override
        public long getId(TaskInfoBean object) {
            return object.databaseId;
        }
    }

}
