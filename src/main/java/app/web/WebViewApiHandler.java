/*
 * Handles channel messages that either create a WebViewClientImpl and register it under an id, or
 * set the shouldOverrideUrlLoading return value on a registered client. The host pair supplies the
 * InstanceRegistry as first and the ClientFlutterApi as second. Each branch replies with a list
 * that holds null at index 0 on success, or the ErrorUtils.wrapError result for any Throwable
 * raised inside its try block.
 */
package app.web;

import android.webkit.WebViewClient;

import channel.Reply;
import errors.ErrorUtils;
import messaging.MessageHandler;
import util.ValuePair;

import java.util.ArrayList;
import java.util.Objects;

public final class WebViewApiHandler implements MessageHandler {

    /**
     * Kind 0 creates a client, and any other value sets the return flag.
     */
    public final int kind;
    public final ValuePair host;

    public WebViewApiHandler(ValuePair pair, int i) {
        kind = i;
        host = pair;
    }

    @Override
    public final void handleMessage(Object message, Reply reply) {
        switch (kind) {
            case 0:
                ValuePair pair = host;
                ArrayList response = new ArrayList();
                // This cast sits outside the try, so a message that is not an ArrayList throws out
                // of handleMessage and no reply is sent.
                Number number = (Number) ((ArrayList) message).get(0);
                try {
                    // A null id stays null rather than becoming 0, and an Integer 7 becomes the
                    // Long 7.
                    Long l = number == null ? null : Long.valueOf(number.longValue());
                    // The new client is added under id l, so later messages carrying the same id
                    // can look it up.
                    WebViewClientImpl createdClient = new WebViewClientImpl((ClientFlutterApi) pair.second);
                    ((InstanceRegistry) pair.first).add(l, createdClient);
                    response.add(0, null);
                } 
                catch (Throwable error) {
                    response = ErrorUtils.wrapError(error);
                }
                reply.send(response);
                break;
            default:
                ValuePair valuePair = host;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                Number idNumber = (Number) args.get(0);
                Boolean returnValue = (Boolean) args.get(1);
                try {
                    Long l = idNumber == null ? null : Long.valueOf(idNumber.longValue());
                    Object instance = ((InstanceRegistry) valuePair.first).get(l);
                    // An id with no registered instance throws here, and the catch turns it into
                    // an error reply.
                    Objects.requireNonNull(instance);
                    android.webkit.WebViewClient webViewClient = (android.webkit.WebViewClient) instance;
                    // Only WebViewClientImpl has the flag, so any other registered WebViewClient
                    // produces an error reply.
                    if (!(webViewClient instanceof WebViewClientImpl)) {
                        throw new IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.");
                    }
                    WebViewClientImpl customClient = (WebViewClientImpl) webViewClient;
                    // A null Boolean from the message is stored as is.
                    customClient.returnValueForShouldOverrideUrlLoading = returnValue;
                    result.add(0, null);
                } 
                catch (Throwable failure) {
                    result = ErrorUtils.wrapError(failure);
                }
                reply.send(result);
                break;
        }
    }
}
