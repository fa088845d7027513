package E0;

import kotlin.NoWhenBranchMatchedException;

// Keeps the decompiled name of kotlin's NoWhenBranchMatchedException; kind only numbered the site.
public final class g_2 extends NoWhenBranchMatchedException {
    public g_2(int kind) {
    }
}
