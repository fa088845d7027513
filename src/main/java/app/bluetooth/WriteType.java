package app.bluetooth;

import w3.z4_2;

public enum WriteType {
    WithResponse,
    WithoutResponse;

    private static final M6.a_2 entries = z4_2.a(values());
}
