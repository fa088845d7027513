// Stand-in for Flutter's MethodChannel.Result under the name the decompiled code gives it.
package channel;

public interface Reply {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);
}
