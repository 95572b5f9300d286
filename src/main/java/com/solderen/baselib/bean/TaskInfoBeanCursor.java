/*
 * Writes a TaskInfoBean into ObjectBox. put reads each field through the bean's getters, pairs
 * every value with its property id from TaskInfoBean_, and sends them in three collect calls that
 * together form one put. The last call returns the row id, which is written back to databaseId.
 * Then the bean gets its store reference and its toManyImg changes are saved. ObjectBox builds
 * instances through the nested Factory, which TaskInfoBean_ exposes as its cursor factory.
 */
package com.solderen.baselib.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CAUTION: Generated code; do not modify directly. Changes will be lost when re-generating entities.
 */
public final class TaskInfoBeanCursor extends Cursor<TaskInfoBean> {
    /**
     * Shared with TaskInfoBean_, so getId reads the same databaseId field that put writes.
     */
    private static final TaskInfoBean_.TaskInfoBeanIdGetter ID_GETTER = TaskInfoBean_.__ID_GETTER;


    /**
     * Copied once at class load from TaskInfoBean_, so changing a property id there changes the
     * slot put writes each value to.
     */
    private static final int __ID_id = TaskInfoBean_.id.id;
    private static final int __ID_task_name = TaskInfoBean_.task_name.id;
    private static final int __ID_status = TaskInfoBean_.status.id;
    private static final int __ID_tower_style_data = TaskInfoBean_.tower_style_data.id;
    private static final int __ID_tower_textue_data = TaskInfoBean_.tower_textue_data.id;
    private static final int __ID_insulation_data = TaskInfoBean_.insulation_data.id;
    private static final int __ID_gongta_data = TaskInfoBean_.gongta_data.id;
    private static final int __ID_auxiliary_facility_data = TaskInfoBean_.auxiliary_facility_data.id;
    private static final int __ID_aisle_data = TaskInfoBean_.aisle_data.id;
    private static final int __ID_basics_data = TaskInfoBean_.basics_data.id;
    private static final int __ID_other = TaskInfoBean_.other.id;

    public TaskInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TaskInfoBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TaskInfoBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the box.
     * <p>
     * Returns the ID of the put entity. Sets the ID of the entity in case it was not assigned an ID (e.g. in case of
     * a newly inserted entity).
     */
    @Override
    public final long put(TaskInfoBean entity) {
        int __id2;
        int __id3;
        int __id4;
        int __id5;
        int __id6;
        int __id7;
        int __id8;
        int __id9;
        int __id10;
        int __id11;
        String task_name = entity.getTask_name();
        // A property id of 0 tells collect to skip that slot, so a null string is stored as
        // absent. The same pattern repeats for every string below.
        __id2 = task_name != null ? __ID_task_name : 0;
        String status = entity.getStatus();
        __id3 = status != null ? __ID_status : 0;
        String tower_style_data = entity.getTower_style_data();
        __id4 = tower_style_data != null ? __ID_tower_style_data : 0;
        String tower_textue_data = entity.getTower_textue_data();
        __id5 = tower_textue_data != null ? __ID_tower_textue_data : 0;
        // Flag 1 opens the multi-call put, and this call carries the first four strings, task_name
        // through tower_textue_data.
        collect400000(cursor, 0, 1,
                __id2,task_name,
                __id3, status,
                __id4, tower_style_data,
                __id5, tower_textue_data);
        String insulation_data = entity.getInsulation_data();
        __id6 = insulation_data != null ? __ID_insulation_data : 0;
        String gongta_data = entity.getGongta_data();
        __id7 = gongta_data != null ? __ID_gongta_data : 0;
        String auxiliary_facility_data = entity.getAuxiliary_facility_data();
        __id8 = auxiliary_facility_data != null ? __ID_auxiliary_facility_data : 0;
        String aisle_data = entity.getAisle_data();
        __id9 = aisle_data != null ? __ID_aisle_data : 0;
        // Flag 0 marks a middle call that only adds the next four strings.
        collect400000(cursor, 0, 0,
                __id6,insulation_data,
                __id7, gongta_data,
                __id8, auxiliary_facility_data,
                __id9, aisle_data);
        String basics_data = entity.getBasics_data();
        __id10 = basics_data != null ? __ID_basics_data : 0;
        String other = entity.getOther();
        __id11 = other != null ? __ID_other : 0;
        // Flag 2 completes the put and returns its id; slots with id 0 and null or zero values are
        // unused. Passing databaseId 0 makes ObjectBox assign a new id, while a nonzero value
        // overwrites that row. For example, a new bean enters with 0, gets an assigned id such as
        // 7, and 7 is then written to databaseId.
        long __id1 = collect313311(cursor, entity.databaseId, 2,
                __id10, basics_data,
                __id11, other,
                0, null, 0, null,
                __ID_id, entity.getId(),//其他
                0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.databaseId = __id1;
        // Stores the cursor's BoxStore on the bean's transient __boxStore field.
        attachEntity(entity);
        // Applies pending additions and removals on toManyImg in the same transaction. It runs
        // after databaseId is set so the links refer to this row.
        checkApplyToManyToDb(entity.toManyImg, ImgBean.class);
        return __id1;
    }

    private void attachEntity(TaskInfoBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Handed to ObjectBox through TaskInfoBean_.__CURSOR_FACTORY; each call wraps a native cursor
     * handle in a new TaskInfoBeanCursor.
     */
    static final class Factory implements CursorFactory<TaskInfoBean> {
        @Override
        public Cursor<TaskInfoBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new TaskInfoBeanCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
