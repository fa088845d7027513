// Stand-in for an unidentified library's observer registry (EncoderTask 2 removes a subscription).
package observers;

import java.util.ArrayList;
import java.util.Collection;

public class ObserverSet {
    public final Collection<Object> items = new ArrayList<>();
}
