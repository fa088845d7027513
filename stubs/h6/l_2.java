// Stand-in for Flutter's MessageCodec under the minified name the decompiled files use (h6.l_2): the same interface.
package h6;

import io.flutter.plugin.common.MessageCodec;

public interface l_2 extends MessageCodec<Object> {
}
