// Stand-in for Flutter's EventChannel.EventSink under the name the decompiled code gives it
// (send = success, fail = error); the EventChannel stand-in's EventSink extends it.
package events;

public interface EventOutput {
    void send(Object event);

    void fail(String errorCode, String errorMessage, Object errorDetails);
}
