/*
 * Holds one static value, created once at class load by calling D6_2.b(0).
 */
package app.bluetooth;

import w3.D6_2;

public abstract class DefaultFlowHolder {
    public static final f7.b_2 defaultFlow = D6_2.b(0);
}
