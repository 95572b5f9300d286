// Stand-in for ObjectBox's BoxStore, written from this app's callers: pure Java, rows kept in
// memory as (property id -> value) maps and saved by Java serialization to one file.
package io.objectbox;

import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToMany;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> infos = new HashMap<>();
    private final File file;
    // entity id -> object id -> property id -> value
    private HashMap<Integer, TreeMap<Long, HashMap<Integer, Object>>> rows = new HashMap<>();
    private HashMap<Integer, Long> lastIds = new HashMap<>();
    // relation id -> source id -> target ids in order; relation id -> {source, target} entity ids
    private HashMap<Integer, HashMap<Long, ArrayList<Long>>> links = new HashMap<>();
    private HashMap<Integer, int[]> relationEnds = new HashMap<>();

    @SuppressWarnings("unchecked")
    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entities) {
            infos.put(info.getEntityClass(), info);
        }
        builder.directory.mkdirs();
        file = new File(builder.directory, "data.ser");
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                Object[] state = (Object[]) in.readObject();
                rows = (HashMap<Integer, TreeMap<Long, HashMap<Integer, Object>>>) state[0];
                lastIds = (HashMap<Integer, Long>) state[1];
                links = (HashMap<Integer, HashMap<Long, ArrayList<Long>>>) state[2];
                relationEnds = (HashMap<Integer, int[]>) state[3];
            } catch (IOException | ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        return new Box<>(this, (EntityInfo<T>) infos.get(entityClass));
    }

    private void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new Object[]{rows, lastIds, links, relationEnds});
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private TreeMap<Long, HashMap<Integer, Object>> rows(EntityInfo<?> info) {
        return rows.computeIfAbsent(info.getEntityId(), k -> new TreeMap<>());
    }

    synchronized <T> void put(EntityInfo<T> info, Collection<T> entities) {
        for (T entity : entities) {
            putEntity(info, entity);
        }
        save();
    }

    private <T> long putEntity(EntityInfo<T> info, T entity) {
        return info.getCursorFactory().createCursor(new Transaction(), 0, this).put(entity);
    }

    /** Completes a cursor's put: id 0 takes the next id of the box. */
    synchronized long putRow(EntityInfo<?> info, long id, HashMap<Integer, Object> values) {
        long last = lastIds.getOrDefault(info.getEntityId(), 0L);
        if (id == 0) {
            id = last + 1;
        }
        lastIds.put(info.getEntityId(), Math.max(id, last));
        rows(info).put(id, values);
        return id;
    }

    /** Puts every target of a ToMany that was read or changed, then writes its links in list order. */
    synchronized <T> void applyToMany(ToMany<T> toMany, long sourceId) {
        List<T> targets = toMany.internalTargets();
        if (targets == null) {
            return;
        }
        RelationInfo<?, T> relation = toMany.internalRelationInfo();
        ArrayList<Long> ids = new ArrayList<>();
        for (T target : targets) {
            ids.add(putEntity(relation.targetInfo, target));
        }
        links.computeIfAbsent(relation.relationId, k -> new HashMap<>()).put(sourceId, ids);
        relationEnds.put(relation.relationId, new int[]{relation.sourceInfo.getEntityId(), relation.targetInfo.getEntityId()});
    }

    public synchronized <T> List<T> internalLinkedTargets(RelationInfo<?, T> relation, long sourceId) {
        List<T> targets = new ArrayList<>();
        for (Long id : links.getOrDefault(relation.relationId, new HashMap<>()).getOrDefault(sourceId, new ArrayList<>())) {
            targets.add(entity(relation.targetInfo, id, rows(relation.targetInfo).get(id)));
        }
        return targets;
    }

    public synchronized <T> List<T> internalFind(EntityInfo<T> info, List<Predicate<Map<Integer, Object>>> conditions) {
        List<T> result = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> row : rows(info).entrySet()) {
            if (conditions.stream().allMatch(c -> c.test(row.getValue()))) {
                result.add(entity(info, row.getKey(), row.getValue()));
            }
        }
        return result;
    }

    synchronized long count(EntityInfo<?> info) {
        return rows(info).size();
    }

    /** Removes the rows and every relation link from or to them. */
    synchronized void remove(EntityInfo<?> info, Collection<Long> ids) {
        for (Long id : ids) {
            rows(info).remove(id);
            for (Map.Entry<Integer, int[]> ends : relationEnds.entrySet()) {
                HashMap<Long, ArrayList<Long>> relationLinks = links.get(ends.getKey());
                if (ends.getValue()[0] == info.getEntityId()) {
                    relationLinks.remove(id);
                }
                if (ends.getValue()[1] == info.getEntityId()) {
                    for (ArrayList<Long> targetIds : relationLinks.values()) {
                        targetIds.remove(id);
                    }
                }
            }
        }
        save();
    }

    synchronized void removeAll(EntityInfo<?> info) {
        remove(info, new ArrayList<>(rows(info).keySet()));
    }

    /** Builds an entity by its no-arg constructor and fills its fields by property name. */
    private <T> T entity(EntityInfo<T> info, long id, Map<Integer, Object> row) {
        try {
            Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = property.isId ? Long.valueOf(id) : row.get(property.id);
                if (value == null) {
                    continue;
                }
                if (property.type == int.class || property.type == Integer.class) {
                    value = ((Number) value).intValue();
                } else if (property.type == long.class || property.type == Long.class) {
                    value = ((Number) value).longValue();
                } else if (property.type == Date.class) {
                    value = new Date(((Number) value).longValue());
                }
                field(entity.getClass(), property.name).set(entity, value);
            }
            Field store = field(entity.getClass(), "__boxStore");
            if (store != null) {
                store.set(entity, this);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
