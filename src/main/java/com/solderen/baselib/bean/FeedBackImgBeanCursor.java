/*
 * Writes FeedBackImgBean objects into ObjectBox. put reads url, fileName, path and the press and
 * upload ints, writes them in a single collect call and copies the returned key into databaseId.
 * It has no relations, so put ends there.
 */
package com.solderen.baselib.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB "FeedBackImgBean".
 */
public final class FeedBackImgBeanCursor extends Cursor<FeedBackImgBean> {
    static final class Factory implements CursorFactory<FeedBackImgBean> {
        @Override
        public Cursor<FeedBackImgBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new FeedBackImgBeanCursor(tx, cursor, boxStoreForEntities);
        }
    }
    
    private static final FeedBackImgBean_.FeedBackImgBeanIdGetter ID_GETTER = FeedBackImgBean_.__ID_GETTER;
    
    private static final int __ID_url = FeedBackImgBean_.url.id;
    private static final int __ID_press = FeedBackImgBean_.press.id;
    private static final int __ID_isUpLoad = FeedBackImgBean_.isUpLoad.id;
    private static final int __ID_fileName = FeedBackImgBean_.fileName.id;
    private static final int __ID_path = FeedBackImgBean_.path.id;
    
    public FeedBackImgBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FeedBackImgBean_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(FeedBackImgBean entity) {
        return ID_GETTER.getId(entity);
    }
    
    @Override
    public final long put(FeedBackImgBean entity) {
        String url = entity.getUrl();
        // Null strings get property id 0 so the collect call skips them; press and isUpLoad are
        // ints and always carry their ids.
        int __id1 = url != null ? __ID_url : 0;
        String fileName = entity.getFileName();
        int __id4 = fileName != null ? __ID_fileName : 0;
        String path = entity.getPath();
        int __id5 = path != null ? __ID_path : 0;
        
        // A databaseId of 0 asks the store for a new key, and a nonzero one updates that object;
        // the empty fourth string slot and the remaining numeric slots are zero-filled.
        long __assignedId = collect313311(cursor, entity.databaseId, 3,
                __id1, url, __id4, fileName, __id5, path, 0, null, __ID_press, entity.getPress(), __ID_isUpLoad, entity.getIsUpLoad(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.databaseId = __assignedId;

        return __assignedId;
    }

}
