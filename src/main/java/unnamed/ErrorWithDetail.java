/*
 * Error that carries an ErrorType plus either a detail object or a cause exception. The detail
 * constructor requires message and errorType and allows a null detail. The cause constructor
 * requires message and cause and sets detail to null.
 */
package unnamed;

public final class ErrorWithDetail extends BaseError {

    public final ErrorType errorType;
    public final Object detail;

    public ErrorWithDetail(String message, ErrorType errorType, Object detail) {
        super(message);
        // The superclass constructor has already run with the message, so a null here fails only
        // after super(message).
        if (message == null) {
            throw new NullPointerException();
        } else if (errorType == null) {
            throw new NullPointerException();
        } else {
            this.errorType = errorType;
            this.detail = detail;
        }
    }

    public ErrorWithDetail( String message,  ErrorType errorType,  Exception cause) {
        super(message, cause);
        // Only message and cause are checked, so errorType is stored as given, null included.
        if (message == null) {
            throw new NullPointerException();
        } else if (cause == null) {
            throw new NullPointerException();
        } else {
            this.errorType = errorType;
            detail = null;
        }
    }
    public static final int serialVersionUID = 0;


}
