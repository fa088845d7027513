package t7;

import v7.PropertyAccessor;

// kotlinx-datetime's FieldSign (internal): a accesses the field's isNegative flag.
public final class L_2 {
    public final PropertyAccessor a;

    public L_2(PropertyAccessor isNegative) {
        this.a = isNegative;
    }
}
