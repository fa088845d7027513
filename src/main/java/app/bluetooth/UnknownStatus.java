/*
 * A T0_2 cause carrying a raw integer status. Equality and hash depend only on that status, so two
 * instances with status 8 are equal and hash alike. toString places the status between
 * Unknown(status= and ) through Texts.wrap.
 */
package app.bluetooth;

import x3.T0_2;

public final class UnknownStatus extends T0_2 {
    public final int status;

    public UnknownStatus(int status) {
        this.status = status;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof UnknownStatus && this.status == ((UnknownStatus) o).status;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.status);
    }

    @Override
    public final String toString() {
        return Texts.wrap("Unknown(status=", ")", this.status);
    }
}
