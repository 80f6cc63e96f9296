/*
 * Checked throwable carrying a purchase error message.
 */
package app.purchase.model;

public class PurchaseException extends Throwable {
    public PurchaseException(String message) {
        super(message);
    }
}
