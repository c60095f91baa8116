package ring;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class TooMuchContent__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("ring.TooMuchContent__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        ((clojure.lang.IFn)(new ring.TooMuchContent$referClojureCore()))
                .invoke();
        // Register the namespace unless it is clojure.core itself
        if (!(((clojure.lang.Symbol) (Object) const__1).equals(const__2))) {
            clojure.lang.LockingTransaction.runInTransaction(((java.util.concurrent.Callable)(new ring.TooMuchContent$addToLoadedLibs())));
        }
    }
    
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) (Object) Symbol.intern(null, "ring.TooMuchContent");
        const__2 = (AFn) (Object) Symbol.intern(null, "clojure.core");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
