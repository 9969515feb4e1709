package app.campaign;

/**
 * Shared single instances, used by every class that implements this interface.
 */
public interface ResultConstants {
    SuccessState successResult = new SuccessState();
    Badge retryResult = new Badge();
}
