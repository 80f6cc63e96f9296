/*
 * Empty marker type for the payment approach adapter's callback target.
 */
package payment.approach.list;

public interface PaymentApproachListener
{
}
