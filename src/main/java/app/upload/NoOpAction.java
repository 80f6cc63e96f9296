package app.upload;

import f.b.d0.a;

/**
 * Shared do-nothing callback; one instance serves every subscriber.
 */
public final class NoOpAction implements a {
   public static final NoOpAction INSTANCE = new NoOpAction();

   private NoOpAction() {
   }

   @Override
   public final void run() {
   }
}
