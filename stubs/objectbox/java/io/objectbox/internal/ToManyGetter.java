// Stand-in for ObjectBox's ToManyGetter, written from this app's generated *_ classes.
package io.objectbox.internal;

import java.util.List;

public interface ToManyGetter<SOURCE> {
    List<?> getToMany(SOURCE object);
}
