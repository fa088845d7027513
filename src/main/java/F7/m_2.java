package F7;

// kotlinx-serialization-json's JsonPath.Tombstone is package-private, so the decoder's "no key yet"
// marker is this sentinel instead.
public final class m_2 {
    public static final Object a = new Object();

    private m_2() {
    }
}
