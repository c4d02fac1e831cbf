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

    private static oOoOoOo0oO0oO0o0_2 callback(String name, boolean enabled, List<String> handled) {
        return new oOoOoOo0oO0oO0o0_2(enabled) {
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
        oOoOoOo0oO0oO0o0_2 a = callback("A", true, handled);
        dispatcher.oOoOoOo0oOo0o0oO.add(a);
        dispatcher.oOoOoOo0oOo0o0oO.add(callback("B", false, handled));
        dispatcher.oOoOoOo0O0O0oO0o = a;

        assertSame(Unit.INSTANCE, new oOoOo0o0OoO0Oo0o_2(dispatcher).invoke());
        assertNull(dispatcher.oOoOoOo0O0O0oO0o);
        assertTrue(handled.isEmpty());

        new oOoOoO0oOo0oO0O0_2(dispatcher).invoke();
        assertEquals(List.of("A"), handled);
    }

    @Test
    public void backInvokedCallbackRunsItsTarget() {
        List<String> ran = new ArrayList<>();
        new oOoOoO0Oo0oO0o0O((kotlin.jvm.functions.Function0<Unit>) () -> {
            ran.add("fn");
            return Unit.INSTANCE;
        }, 0).onBackInvoked();
        new oOoOoO0Oo0oO0o0O((support.BackHandler) () -> ran.add("handler"), 1).onBackInvoked();
        assertEquals(List.of("fn", "handler"), ran);
        try {
            new oOoOoO0Oo0oO0o0O(null, 0).onBackInvoked();
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("$onBackInvoked"));
        }
    }
}
