// Stand-in for ObjectBox's Query, written from this app's DataManager.
package io.objectbox.query;

import io.objectbox.BoxStore;
import io.objectbox.EntityInfo;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final List<Predicate<Map<Integer, Object>>> conditions;

    Query(BoxStore store, EntityInfo<T> info, List<Predicate<Map<Integer, Object>>> conditions) {
        this.store = store;
        this.info = info;
        this.conditions = conditions;
    }

    public List<T> find() {
        return store.internalFind(info, conditions);
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /** Null when nothing matches; more than one match is an error. */
    public T findUnique() {
        List<T> found = find();
        if (found.size() > 1) {
            throw new IllegalStateException("Query does not have a unique result: " + found.size());
        }
        return found.isEmpty() ? null : found.get(0);
    }
}
