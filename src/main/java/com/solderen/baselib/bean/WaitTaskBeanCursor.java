package com.solderen.baselib.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CAUTION: Generated code; do not modify directly. Changes will be lost when re-generating entities.
 */
public final class WaitTaskBeanCursor extends Cursor<WaitTaskBean> {
    private static final WaitTaskBean_.WaitTaskBeanIdGetter ID_GETTER = WaitTaskBean_.__ID_GETTER;
    

    private final static int __ID_id = WaitTaskBean_.id.id;
    private final static int __ID_work_id = WaitTaskBean_.work_id.id;
    private final static int __ID_work_name = WaitTaskBean_.work_name.id;
    private final static int __ID_send_work_time = WaitTaskBean_.send_work_time.id;
    private final static int __ID_finish_time = WaitTaskBean_.finish_time.id;
    
    public WaitTaskBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WaitTaskBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WaitTaskBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the box.
     * <p>
     * Returns the ID of the put entity. Sets the ID of the entity in case it was not assigned an ID (e.g. in case of
     * a newly inserted entity).
     */
    @Override
    public final long put(WaitTaskBean entity) {
        int __id2;
        int __id3;
        int __id4;
        int __id5;
        
        
        // Each string is sent with its property id only when non-null; an id of 0 makes that slot
        // be skipped.
        String work_id = entity.getWork_id();
        __id2 = work_id != null ? __ID_work_id : 0;
        String work_name = entity.getWork_name();
        __id3 = work_name != null ? __ID_work_name : 0;
        String send_work_time = entity.getSend_work_time();
        __id4 = send_work_time != null ? __ID_send_work_time : 0;
        String finish_time = entity.getFinish_time();
        __id5 = finish_time != null ? __ID_finish_time : 0;
            
        // Flag 1 starts the record, and all four strings fit in this single call.
        collect400000(cursor, 0, 1,
                 __id2,work_id,__id3,work_name,__id4,send_work_time,__id5,finish_time);

	    // Flag 2 completes the record under databaseId, where 0 means a new key, and returns the
	    // stored key. The int id rides in a long slot, and the other slots are unused.
	    long __id1  =collect004000(cursor, entity.databaseId, 2,
                __ID_id,entity.getId(),//其他字段
                0, 0, 0, 0, 0, 0);
        
        // There is no relation here, so nothing follows the id write-back and no store handle is
        // attached.
        entity.databaseId =__id1;

        
        return __id1;
    }

    static final class Factory implements CursorFactory<WaitTaskBean> {
        @Override
        public Cursor<WaitTaskBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new WaitTaskBeanCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
