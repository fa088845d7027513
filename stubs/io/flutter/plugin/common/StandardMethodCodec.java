// Stand-in for Flutter's io.flutter.plugin.common.StandardMethodCodec (not served): a call is method,
// arguments; an envelope 0, result or 1, code, message, details.
package io.flutter.plugin.common;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();
    private final StandardMessageCodec codec = StandardMessageCodec.INSTANCE;

    public ByteBuffer encodeMethodCall(MethodCall call) {
        return encode(null, call.method, call.arguments);
    }

    public MethodCall decodeMethodCall(ByteBuffer call) {
        call.order(ByteOrder.LITTLE_ENDIAN);
        // Flutter's codec also rejects a non-string method name or trailing bytes as a corrupted
        // call.
        return new MethodCall((String) codec.readValue(call), codec.readValue(call));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(0, result);
    }

    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        // As Flutter does, a Throwable goes as its stack trace.
        return encode(1, errorCode, errorMessage,
                errorDetails instanceof Throwable ? Log.getStackTraceString((Throwable) errorDetails) : errorDetails);
    }

    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        if (envelope.get() == 0) {
            return codec.readValue(envelope);
        }
        // Flutter's codec keeps the error details and rejects flags other than 0 and 1.
        throw new FlutterException((String) codec.readValue(envelope), (String) codec.readValue(envelope));
    }

    private ByteBuffer encode(Integer flag, Object... values) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (flag != null) {
            stream.write(flag);
        }
        for (Object value : values) {
            codec.writeValue(stream, value);
        }
        return ByteBuffer.allocateDirect(stream.size()).put(stream.toByteArray()).rewind();
    }
}
