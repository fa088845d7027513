package v7;

import java.util.ArrayList;
import java.util.List;

// kotlinx-datetime's OptionalFormatStructure, reduced to its fields (private in the library): when
// the optional part is absent, CallbackAdapter kind 27 gives each field its default.
public final class o_2 {
    public final ArrayList c;

    public o_2(List<n_2> fields) {
        this.c = new ArrayList(fields);
    }
}
