package v7;

import kotlin.reflect.KMutableProperty1;

// kotlinx-datetime's PropertyAccessor, written here because the library keeps its property field
// private: one field of a parse target, reached through a mutable Kotlin property.
public final class PropertyAccessor {
    public final KMutableProperty1 a;

    public PropertyAccessor(KMutableProperty1 property) {
        this.a = property;
    }

    // trySetWithoutReassigning: sets the field when it is unset and returns null; returns the old
    // value when it is already set to something else.
    public Object a(Object container, Object newValue) {
        Object oldValue = a.get(container);
        if (oldValue == null) {
            a.set(container, newValue);
            return null;
        }
        return oldValue.equals(newValue) ? null : oldValue;
    }
}
