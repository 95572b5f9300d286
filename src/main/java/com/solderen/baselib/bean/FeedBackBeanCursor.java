/*
 * Writes FeedBackBean objects into ObjectBox. put reads every getter and sends the three strings,
 * the creation date and three ints in a single collect call. It then stores the returned key on
 * the entity, binds the entity to the store, and applies pending changes of its image relation.
 */
package com.solderen.baselib.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for DB "FeedBackBean".
 */
public final class FeedBackBeanCursor extends Cursor<FeedBackBean> {
    static final class Factory implements CursorFactory<FeedBackBean> {
        @Override
        public Cursor<FeedBackBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new FeedBackBeanCursor(tx, cursor, boxStoreForEntities);
        }
    }
    
    private static final FeedBackBean_.FeedBackBeanIdGetter ID_GETTER = FeedBackBean_.__ID_GETTER;
    
    /**
     * Property ids come from FeedBackBean_; faq has property id 8 there even though it is the
     * fourth property.
     */
    private static final int __ID_id = FeedBackBean_.id.id;
    private static final int __ID_pole = FeedBackBean_.pole.id;
    private static final int __ID_faq = FeedBackBean_.faq.id;
    private static final int __ID_hidden_danger = FeedBackBean_.hidden_danger.id;
    private static final int __ID_taskId = FeedBackBean_.taskId.id;
    private static final int __ID_createTime = FeedBackBean_.createTime.id;
    private static final int __ID_isUpload = FeedBackBean_.isUpload.id;
    
    public FeedBackBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FeedBackBean_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(FeedBackBean entity) {
        return ID_GETTER.getId(entity);
    }
    
    @Override
    public final long put(FeedBackBean entity) {
        String pole = entity.getPole();
        // A null value gets property id 0 so the collect call skips it; a null pole passes 0 and
        // null.
        int __id2 = pole != null ? __ID_pole : 0;
        String faq = entity.getFaq();
        int __id3 = faq != null ? __ID_faq : 0;
        String hidden_danger = entity.getHidden_danger();
        int __id4 = hidden_danger != null ? __ID_hidden_danger : 0;
        Date createTime = entity.getCreateTime();
        int __id6 = createTime != null ? __ID_createTime : 0;
        
        // The unused fourth string slot and the trailing numeric slots are zeros. A null date
        // sends id 0 and value 0; otherwise it sends epoch milliseconds, so a date one second past
        // the epoch is stored as 1000.
        long __assignedId = collect313311(cursor, entity.databaseId, 3,
                __id2, pole, __id3, faq, __id4, hidden_danger, 0, null, __id6, __id6 != 0 ? createTime.getTime() : 0, __ID_id, entity.getId(), __ID_taskId, entity.getTaskId(), __ID_isUpload, entity.getIsUpload(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.databaseId = __assignedId;

        attachEntity(entity);

        // 保存数据
        checkApplyToManyToDb(entity.getToManyImg(), FeedBackImgBean.class);

        return __assignedId;
    }
    
    private void attachEntity(FeedBackBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
