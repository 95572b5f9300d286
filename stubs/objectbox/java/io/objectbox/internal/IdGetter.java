// Stand-in for ObjectBox's IdGetter, written from this app's generated *_ classes.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
