/*
 * Marks ring.TooMuchContent as loaded by adding its symbol to the set inside the *loaded-libs*
 * ref.
 */
package ring;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Records ring.TooMuchContent in clojure.core's *loaded-libs*; run in a transaction by TooMuchContent__init
public class TooMuchContent$addToLoadedLibs extends AFn {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    public static final Symbol nsSymbol = Symbol.intern(null, "ring.TooMuchContent");

    public Object invoke() {
        // commute throws IllegalStateException unless a transaction is running, and adding a
        // symbol that is already present leaves the set unchanged.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), nsSymbol);
    }
}
