/*
 * Writes AcceptTaskBean objects into the ObjectBox store. The factory builds one cursor per
 * transaction. put reads each getter and writes the string properties and the int id in two
 * collect calls. It then stores the returned key back on the entity, binds the entity to the
 * store, and applies pending changes of its to-many sub-task list.
 */
package com.solderen.baselib.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB "AcceptTaskBean".
 */
public final class AcceptTaskBeanCursor extends Cursor<AcceptTaskBean> {
    static final class Factory implements CursorFactory<AcceptTaskBean> {
        @Override
        public Cursor<AcceptTaskBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AcceptTaskBeanCursor(tx, cursor, boxStoreForEntities);
        }
    }
    
    private static final AcceptTaskBean_.AcceptTaskBeanIdGetter ID_GETTER = AcceptTaskBean_.__ID_GETTER;
    
    /**
     * Property ids are read once from AcceptTaskBean_, so the two classes must agree on the model.
     */
    private static final int __ID_id = AcceptTaskBean_.id.id;
    private static final int __ID_work_id = AcceptTaskBean_.work_id.id;
    private static final int __ID_work_name = AcceptTaskBean_.work_name.id;
    private static final int __ID_send_work_time = AcceptTaskBean_.send_work_time.id;
    private static final int __ID_finish_time = AcceptTaskBean_.finish_time.id;
    
    public AcceptTaskBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AcceptTaskBean_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(AcceptTaskBean entity) {
        return ID_GETTER.getId(entity);
    }
    
    @Override
    public final long put(AcceptTaskBean entity) {
        String work_id = entity.getWork_id();
        // A null string gets property id 0, and the collect call skips that slot; for example a
        // null work_name passes 0 and null, so nothing is written for it.
        int __id2 = work_id != null ? __ID_work_id : 0;
        String work_name = entity.getWork_name();
        int __id3 = work_name != null ? __ID_work_name : 0;
        String send_work_time = entity.getSend_work_time();
        int __id4 = send_work_time != null ? __ID_send_work_time : 0;
        String finish_time = entity.getFinish_time();
        int __id5 = finish_time != null ? __ID_finish_time : 0;

        // The string properties are collected first; the second call completes the put and yields the id
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST, __id2, work_id, __id3, work_name, __id4, send_work_time, __id5, finish_time);

        // A databaseId of 0 asks the store to assign a new key, and a nonzero value overwrites
        // that object; the unused slots are padded with zeros.
        long __assignedId = collect004000(cursor,
                entity.databaseId,
                Cursor.PUT_FLAG_COMPLETE,
                __ID_id,
                entity.getId(),
                0,
                0,
                0,
                0,
                0,
                0);
        entity.databaseId = __assignedId;

        // Gives the entity a reference to the store of this cursor, which ObjectBox relations on
        // the entity use to reach the store.
        attachEntity(entity);

        // 保存数据
        checkApplyToManyToDb(entity.toManySubTask, TaskInfoBean.class);


        return __assignedId;
    }
    
    private void attachEntity(AcceptTaskBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
