/*
 * Shared RxJava Action whose run does nothing, used as the completion callback where only the
 * error path needs handling.
 */
package app.upload;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
   public static final NoOpAction INSTANCE = new NoOpAction();

   private NoOpAction() {
   }

   @Override
   public final void run() {
   }
}
