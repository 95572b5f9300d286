// Stand-in for ObjectBox's Box, written from this app's DataManager.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public long put(T entity) {
        store.put(info, Collections.singletonList(entity));
        return info.getIdGetter().getId(entity);
    }

    public void put(Collection<T> entities) {
        store.put(info, entities);
    }

    public List<T> getAll() {
        return store.internalFind(info, Collections.emptyList());
    }

    public long count() {
        return store.count(info);
    }

    public void remove(T entity) {
        remove(Collections.singletonList(entity));
    }

    public void remove(Collection<T> entities) {
        List<Long> ids = new ArrayList<>();
        for (T entity : entities) {
            ids.add(info.getIdGetter().getId(entity));
        }
        store.remove(info, ids);
    }

    public void removeAll() {
        store.removeAll(info);
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(store, info);
    }
}
