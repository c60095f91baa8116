/*
 * Exercises TooMuchContent as a Java exception whose behavior can come from functions in the
 * ring.TooMuchContent namespace. Most tests bind a function to a prefixed var name, call the Java
 * method, and check that the function's result was used. The with helper clears the root
 * afterwards so the tests stay independent. Other tests check constructor wiring, namespace
 * loading on first use, forwarding from main, and which of two override names wins.
 */
package ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.AFn;
import clojure.lang.IPersistentSet;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.Test;

public class TooMuchContentTest {

    // Binds fn under name in the namespace for the call, and unbinds it after
    private static void with(String name, AFn fn, Runnable body) {
        // RT.var interns the var if it is absent, so the name need not exist beforehand.
        Var var = RT.var("ring.TooMuchContent", name);
        var.bindRoot(fn);
        try {
            body.run();
        } finally {
            // Unbinding in finally keeps a failed assertion from leaving the override active for
            // later tests.
            var.unbindRoot();
        }
    }

    private static String printed(TooMuchContent e) {
        StringWriter out = new StringWriter();
        e.printStackTrace(new PrintWriter(out, true));
        return out.toString();
    }

    // A printStackTrace function that prints word alone
    private static AFn printing(String word) {
        return new AFn() {
            // Overrides receive the exception first and the writer second; print adds no newline,
            // so the captured trace equals word exactly.
            public Object invoke(Object self, Object writer) {
                ((PrintWriter) writer).print(word);
                return null;
            }
        };
    }

    @Test
    public void throwsAndCatchesWithMessageAndCause() {
        IllegalStateException cause = new IllegalStateException("stream closed");
        try {
            throw new TooMuchContent("body over 1024 bytes", cause);
        } catch (TooMuchContent e) {
            assertEquals("body over 1024 bytes", e.getMessage());
            assertSame(cause, e.getCause());
            assertEquals("ring.TooMuchContent: body over 1024 bytes", e.toString());
            String trace = printed(e);
            assertTrue(trace, trace.startsWith("ring.TooMuchContent: body over 1024 bytes"));
            assertTrue(trace, trace.contains("Caused by: java.lang.IllegalStateException: stream closed"));
        }
    }

    @Test
    public void usingTheClassLoadsTheNamespace() {
        // Constructing an instance runs the class's static initialization, which this test expects
        // to load the namespace.
        new TooMuchContent();
        Symbol name = Symbol.intern("ring.TooMuchContent");
        // The *loaded-libs* var holds a Ref, and the Ref's value is the set of loaded namespace
        // symbols.
        IPersistentSet loaded = (IPersistentSet) ((Ref) RT.var("clojure.core", "*loaded-libs*").deref()).deref();
        assertTrue(loaded.contains(name));
        // Finding clojure.core's own map var under the name map shows that clojure.core was
        // referred into the namespace.
        assertSame(RT.var("clojure.core", "map"), Namespace.find(name).getMapping(Symbol.intern("map")));
    }

    @Test
    public void aNamespaceFunctionReplacesTheMethod() {
        TooMuchContent e = new TooMuchContent("body over 1024 bytes");
        with("-getMessage", new AFn() {
            public Object invoke(Object self) {
                return "413 Payload Too Large";
            }
        }, () -> assertEquals("413 Payload Too Large", e.getMessage()));
        // Once the var is unbound again, getMessage falls back to the message given to the
        // constructor.
        assertEquals("body over 1024 bytes", e.getMessage());
    }

    @Test
    public void mainHandsItsArgumentsToMain() {
        Object[] received = new Object[2];
        with("-main", new AFn() {
            public Object invoke(Object a, Object b) {
                received[0] = a;
                received[1] = b;
                return null;
            }
        }, () -> TooMuchContent.main(new String[] {"--limit", "1024"}));
        assertEquals("--limit", received[0]);
        assertEquals("1024", received[1]);
        try {
            // With no -main bound, main throws UnsupportedOperationException naming the missing
            // function.
            TooMuchContent.main(new String[0]);
            fail("main ran with no -main defined");
        } catch (UnsupportedOperationException e) {
            assertEquals("ring.TooMuchContent/-main not defined", e.getMessage());
        }
    }

    @Test
    public void typedPrintStackTraceWinsOverThePlainOne() {
        TooMuchContent e = new TooMuchContent("body over 1024 bytes");
        with("-printStackTrace", printing("plain"), () -> {
            assertEquals("plain", printed(e));
            // Both names are bound here, and the name that carries the PrintWriter parameter type
            // takes precedence over the plain one.
            with("-printStackTrace-PrintWriter", printing("typed"), () -> assertEquals("typed", printed(e)));
        });
    }
}
