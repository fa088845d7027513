// Stand-in for Flutter's io.flutter.plugin.common.FlutterException (not served): an error envelope.
package io.flutter.plugin.common;

public class FlutterException extends RuntimeException {
    public final String code;

    FlutterException(String code, String message) {
        super(message);
        this.code = code;
    }
}
