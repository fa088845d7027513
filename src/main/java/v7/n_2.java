package v7;

// kotlinx-datetime's OptionalFormatStructure.PropertyWithDefault (not public): a field and the
// value it takes when the optional part is absent.
public final class n_2 {
    public final PropertyAccessor a;
    public final Object b;

    public n_2(PropertyAccessor accessor, Object defaultValue) {
        this.a = accessor;
        this.b = defaultValue;
    }
}
