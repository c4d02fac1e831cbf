/*
 * Tests back handling: a cancel action clears the dispatcher's in-progress callback without
 * handling the press, and a later press action reaches the enabled callback. It also checks that
 * the invoked-callback wrapper runs a Kotlin function or a handler, chosen by its second argument,
 * and that a null target throws NullPointerException.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class BackHandlingTest {

    /**
     * Each callback records its name in handled when pressed, so a test can see which callback got
     * the press.
     */
    private static OnBackPressedCallback callback(String name, boolean enabled, List<String> handled) {
        return new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                handled.add(name);
            }
        };
    }

    @Test
    public void backPressGoesToLastEnabledCallback() {
        List<String> handled = new ArrayList<>();
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
        OnBackPressedCallback a = callback("A", true, handled);
        dispatcher.onBackPressedCallbacks.add(a);
        dispatcher.onBackPressedCallbacks.add(callback("B", false, handled));
        // A is marked as in progress so that the cancel action has something to clear.
        dispatcher.inProgressCallback = a;

        // Cancelling returns Unit and leaves handled empty, so a cancel never counts as a press.
        assertSame(Unit.INSTANCE, new BackCancelledAction(dispatcher).invoke());
        assertNull(dispatcher.inProgressCallback);
        assertTrue(handled.isEmpty());

        // B was added last but is disabled, so the press must reach A.
        new BackPressedAction(dispatcher).invoke();
        assertEquals(List.of("A"), handled);
    }

    @Test
    public void backInvokedCallbackRunsItsTarget() {
        List<String> ran = new ArrayList<>();
        new BackInvokedCallback((kotlin.jvm.functions.Function0<Unit>) () -> {
            ran.add("fn");
            return Unit.INSTANCE;
        }, 0).onBackInvoked();
        // Argument 1 takes a BackHandler where argument 0 took a Function0, and ran shows that
        // both run, in call order.
        new BackInvokedCallback((support.BackHandler) () -> ran.add("handler"), 1).onBackInvoked();
        assertEquals(List.of("fn", "handler"), ran);
        try {
            new BackInvokedCallback(null, 0).onBackInvoked();
            fail();
        } catch (NullPointerException e) {
            // Only the parameter name is checked, not the exact wording of the message.
            assertTrue(e.getMessage().contains("$onBackInvoked"));
        }
    }
}
