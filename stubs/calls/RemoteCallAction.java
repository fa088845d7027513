// Stand-in for Play services' getCurrentLocation remote call.
package calls;

import locationrequest.CurrentRequest;

import tasks.CancelToken;

public class RemoteCallAction {
    public final CurrentRequest request;

    public RemoteCallAction(int kind, CurrentRequest request, CancelToken token) {
        this.request = request;
    }
}
