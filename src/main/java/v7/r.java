package v7;

import java.util.Set;

// kotlinx-datetime's SignedFormatStructure, reduced to its sign fields (private in the library),
// which the sign setter lambda c7.r (default kind) walks.
public final class r {
    public final Set<t7.L_2> b;

    public r(Set<t7.L_2> fieldSigns) {
        this.b = fieldSigns;
    }
}
