// Stand-in for Play services' getCurrentLocation remote call.
package calls;

import locationrequest.CurrentRequest;

import tasks.CancelToken;

public class RemoteCallAction {
    public final int kind;
    public final CurrentRequest request;
    public final CancelToken token;

    public RemoteCallAction(int kind, CurrentRequest request, CancelToken token) {
        this.kind = kind;
        this.request = request;
        this.token = token;
    }
}
