/*
 * Lets a wizard page ask its host to move on to the next step.
 */
package app.lock.permission.dialog;

public interface StepAdvancer {

    void advance();
}
