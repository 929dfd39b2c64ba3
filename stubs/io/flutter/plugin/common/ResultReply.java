// Stand-in for the result object Flutter's method channel hands to a handler: it keeps the one reply for the caller.
package io.flutter.plugin.common;

public final class ResultReply implements MethodResult {
    public boolean replied;
    public boolean implemented = true;
    public Object result;
    public String errorCode;
    public String errorMessage;

    private void reply() {
        if (replied) {
            throw new IllegalStateException("Reply already submitted");
        }
        replied = true;
    }

    @Override
    public void success(Object result) {
        reply();
        this.result = result;
    }

    @Override
    public void error(String code, String message, Object details) {
        reply();
        this.errorCode = code;
        // The details argument is dropped here, unlike Flutter, which sends it with the error.
        this.errorMessage = message;
    }

    @Override
    public void notImplemented() {
        reply();
        this.implemented = false;
    }
}
