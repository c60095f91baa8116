/*
 * Loads the ring.TooMuchContent Clojure namespace during class initialization: the static block
 * fills the in-ns Var and namespace symbols, pushes namespace and loader bindings, runs load, then
 * pops those bindings.
 */
package ring;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class TooMuchContent__init {
    public static Var inNsVar;
    public static Symbol nsSymbol;
    public static Symbol clojureCoreSymbol;

    static {
        try {
            initConstants();
            // Paired with popThreadBindings in the finally, so the thread's bindings are restored
            // even when load throws.
            Compiler.pushNSandLoader(TooMuchContent__init.class.getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable e) {
            // Rethrows the original Throwable as is, without wrapping it in another exception.
            throw rethrow(e);
        }
    }

    /**
     * Requires initConstants to have run first, since inNsVar and nsSymbol are null until then.
     */
    public static void load() throws Exception {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new TooMuchContent$referClojureCore()
                .invoke();
        // Register the namespace unless it is clojure.core itself
        if (!nsSymbol.equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new TooMuchContent$addToLoadedLibs());
        }
    }
    
    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "ring.TooMuchContent");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
