// Stand-in for ObjectBox's ToMany, written from this app's beans and DataManager: loads its targets
// from the owner's store on first use; the owner's put stores the list as it then is.
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.internal.IdGetter;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ToMany<TARGET> extends AbstractList<TARGET> implements Serializable {
    private final transient Object entity;
    private final transient RelationInfo<?, TARGET> relationInfo;
    private transient List<TARGET> targets;

    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    /** The targets once read or changed, else null. */
    public List<TARGET> internalTargets() {
        return targets;
    }

    public RelationInfo<?, TARGET> internalRelationInfo() {
        return relationInfo;
    }

    @SuppressWarnings("unchecked")
    private List<TARGET> targets() {
        if (targets == null) {
            targets = new ArrayList<>();
            try {
                Field field = entity.getClass().getDeclaredField("__boxStore");
                field.setAccessible(true);
                BoxStore store = (BoxStore) field.get(entity);
                if (store != null) {
                    long sourceId = ((IdGetter<Object>) relationInfo.sourceInfo.getIdGetter()).getId(entity);
                    targets.addAll(store.internalLinkedTargets(relationInfo, sourceId));
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return targets;
    }

    @Override
    public TARGET get(int index) {
        return targets().get(index);
    }

    @Override
    public int size() {
        return targets().size();
    }

    @Override
    public void add(int index, TARGET element) {
        targets().add(index, element);
    }

    @Override
    public TARGET remove(int index) {
        return targets().remove(index);
    }
}
