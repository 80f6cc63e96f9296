/*
 * Checked throwable with a fixed message saying the SKU must be consumed before purchase.
 */
package app.purchase.model;

public class SkuNotConsumedException extends Throwable {
    public SkuNotConsumedException() {
        super("Sku not consumed. before purchase sku must be consume");
    }
}
