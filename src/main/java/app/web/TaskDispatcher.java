/*
 * One object implements several session, player, view and mapping callbacks, and the int kind
 * given at construction picks the branch each switch-based method runs. Methods without a switch,
 * such as apply, isFocused and createInterceptors, act the same for every kind. Callers choose the
 * behaviour by building the object with the right kind and passing it where one of the implemented
 * interfaces is expected.
 */
package app.web;

import model.ItemList;

import android.os.RemoteException;
import android.view.View;

import action.PlayerAction;
import collect.CollectionUtils;
import collect.FutureUtils;
import filter.TypeFilter;
import function.AsyncMapper;
import impl.DefaultInterceptor;
import interceptor.Interceptor;
import interceptor.InterceptorFactory;
import messaging.ResultListener;
import predicate.ViewPredicate;
import session.ControllerCallback;
import session.ControllerInfo;
import session.ControllerTask;
import session.CustomCommand;
import session.MediaSessionStub;
import session.PlayerHandle;
import session.SessionResult;
import session.SessionTask;
import state.StateSource;

import java.util.Objects;

public final class TaskDispatcher implements ResultListener, AsyncMapper, InterceptorFactory, ViewPredicate, SessionTask, ControllerTask, PlayerAction {

    /**
     * Read by onEvent, dispatch, accept and resolve to pick a case, and never changed after
     * construction.
     */
    public final int kind;

    public TaskDispatcher(int i) {
        kind = i;
    }

    private final void releaseResources() {
    }

    // Only reads a static field; the received value is unused.
    @Override
    public void onEvent(Object args) {
        // Kinds 0 to 3 read the marker from WebViewClientImpl, and every other kind reads it from
        // CallbackDefaults.
        switch (kind) {
            case 0:
                int marker = WebViewClientImpl.initMarker;
                break;
            case 1:
                int marker2 = WebViewClientImpl.initMarker;
                break;
            case 2:
                int marker3 = WebViewClientImpl.initMarker;
                break;
            case 3:
                int marker4 = WebViewClientImpl.initMarker;
                break;
            default:
                int marker5 = CallbackDefaults.initMarker;
                break;
        }
    }

    @Override
    public void dispatch(ControllerCallback controllerCallback, int i) throws RemoteException {
        switch (kind) {
            case 21:
                // This only forces a NullPointerException when the callback is null.
                Objects.requireNonNull(controllerCallback);
                break;
            case 22:
                // Kind 22 is the only branch that passes i on, and any RemoteException from
                // acknowledge goes straight to the caller.
                controllerCallback.acknowledge(i);
                break;
            default:
                Objects.requireNonNull(controllerCallback);
                break;
        }
    }

    @Override
    public void accept(Object obj) {
        // The argument must be a PlayerHandle, or the cast throws before any kind is checked.
        PlayerHandle player = (PlayerHandle) obj;
        // Kind 28 plays, and every other kind, including the fixed 27, falls through to pause.
        switch (kind) {
            case 28:
                player.play();
                return;
        }
        player.pause();
    }

    @Override
    public Object apply(Object obj) {
        StateSource source = (StateSource) obj;
        // update runs before itemList is read, so the filter sees whatever update left in that
        // field.
        source.update();
        ItemList itemList = source.itemList;
        // The items are filtered with a TypeFilter built with 5, and the filtered collection is
        // handed to FutureUtils.immediate.
        return FutureUtils.immediate(CollectionUtils.filter(itemList.items, new TypeFilter(5)));
    }

    @Override
    public boolean isFocused(View view) {
        return view.hasFocus();
    }

    @Override
    public Interceptor[] createInterceptors() {
        // Each call builds a new one-element array holding a fresh DefaultInterceptor.
        return new Interceptor[] { new DefaultInterceptor() };
    }

    @Override
    public Object resolve(MediaSessionStub mediaSessionStub, ControllerInfo controllerInfo, int i) {
        switch (kind) {
            case 25:
                // The controller is verified before sessionImpl is checked, so a failure there
                // comes first.
                mediaSessionStub.verifyController(controllerInfo);
                Objects.requireNonNull(mediaSessionStub.sessionImpl);
                return com.bumptech.glide.d_2.u(new SessionResult(-6));
            case 26:
                // For kind 26 and every kind other than 25, the stub is checked for null and a
                // ClassCastException follows, so resolve only returns for kind 25.
                Objects.requireNonNull(mediaSessionStub);
                throw new ClassCastException();
            default:
                Objects.requireNonNull(mediaSessionStub);
                throw new ClassCastException();
        }
    }

    public TaskDispatcher(int i, Object o) {
        // The second argument is not stored.
        kind = i;
    }

    public TaskDispatcher(String s1, int i, int i1, CustomCommand command) {
        // The string, both ints and the command are all ignored, and kind is always 27.
        kind = 27;
    }
}
