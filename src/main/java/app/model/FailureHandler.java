/*
 * FailedMatch calls onFailure with text built as message + " value: " + value.
 */
package app.model;

/**
 * Told of a value that failed a check when the verification mode asks for a log.
 */
public interface FailureHandler {
    void onFailure(String message);
}
