/*
 * Writes ImgBean objects into an ObjectBox store. put reads each field through the entity's
 * getters and passes them to the native cursor in two collect calls. It then stores the returned
 * id back on the object. The property ids it uses come from ImgBean_, so they must agree with the
 * model that MyObjectBox registers. Factory lets ImgBean_ create one cursor per transaction.
 */
package com.solderen.baselib.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for ImgBean
 */
public final class ImgBeanCursor extends Cursor<ImgBean> {
    private final static ImgBean_.ImgBeanIdGetter ID_GETTER = ImgBean_.__ID_GETTER;

    /**
     * Cached property ids 2 through 11, matching the Property definitions in ImgBean_; the id
     * property is absent because put passes databaseId separately.
     */
    private final static int __ID_url = ImgBean_.url.id;
    private final static int __ID_path = ImgBean_.path.id;
    private final static int __ID_status = ImgBean_.status.id;
    private final static int __ID_form = ImgBean_.form.id;
    private final static int __ID_address = ImgBean_.address.id;
    private final static int __ID_latitude = ImgBean_.latitude.id;
    private final static int __ID_longitude = ImgBean_.longitude.id;
    private final static int __ID_fileName = ImgBean_.fileName.id;
    private final static int __ID_press = ImgBean_.press.id;
    private final static int __ID_isUpLoad = ImgBean_.isUpLoad.id;

    public ImgBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ImgBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ImgBean entity) {
        return ID_GETTER.getId(entity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final long put(ImgBean entity) {
        String url = entity.getUrl();
        // A null string gets property id 0, which leaves that slot unwritten instead of storing a
        // value.
        int __id2 = url != null ? __ID_url : 0;
        String path = entity.getPath();
        int __id3 = path != null ? __ID_path : 0;
        String address = entity.getAddress();
        int __id6 = address != null ? __ID_address : 0;
        String latitude = entity.getLatitude();
        int __id7 = latitude != null ? __ID_latitude : 0;

        // First half of a two-step put: PUT_FLAG_FIRST opens the write with four strings, and no
        // id is returned yet.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, url, __id3, path,
                __id6, address, __id7, latitude);

        String longitude = entity.getLongitude();
        int __id8 = longitude != null ? __ID_longitude : 0;
        String fileName = entity.getFileName();
        int __id9 = fileName != null ? __ID_fileName : 0;

        // PUT_FLAG_COMPLETE finishes the write and returns the record id; the four int fields are
        // passed with their ids even when they are zero, and the 0 id pairs fill unused slots.
        long __assignedId = collect313311(cursor, entity.databaseId, Cursor.PUT_FLAG_COMPLETE,
                __id8, longitude, __id9, fileName,
                0, null, 0, null,
                __ID_status, entity.getStatus(),
                __ID_form, entity.getForm(),
                __ID_press, entity.getPress(),
                __ID_isUpLoad, entity.getIsUpLoad(),
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writing the id back means a later put of the same object targets the same record.
        entity.databaseId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ImgBean> {
        @Override
        public Cursor<ImgBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ImgBeanCursor(tx, cursor, boxStore);
        }
    }
}
