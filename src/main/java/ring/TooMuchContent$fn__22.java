package ring;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Records ring.TooMuchContent in clojure.core's *loaded-libs*; run in a transaction by TooMuchContent__init
public class TooMuchContent$fn__22 extends AFn {
    public static final Var const__0 = (Var) RT.var("clojure.core", "commute");
    public static final Var const__1 = (Var) RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = (Var) RT.var("clojure.core", "conj");
    public static final Symbol const__3 = Symbol.intern(null, "ring.TooMuchContent");

    public Object invoke() {
        return ((IFn) const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
    }
}
