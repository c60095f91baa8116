/*
 * Defines an exception type whose behaviour is supplied at run time by Clojure functions. The
 * static block looks up one private Var per overridable method in the Clojure namespace
 * ring.TooMuchContent, then loads that namespace so the functions can be defined. Each override
 * checks its Var on every call: if the Var is bound, the function is invoked with this instance
 * and the method's arguments; otherwise the inherited Exception behaviour runs. Binding or
 * rebinding a Var therefore changes behaviour without reloading the class.
 */
package ring;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class TooMuchContent extends java.lang.Exception {

    /**
     * Each Var is interned by name here and resolved on each call, so a function defined or
     * redefined later is still picked up.
     */
    static final private Var mainVar;
    static final private Var getStackTraceVar;
    static final private Var initCauseVar;
    static final private Var toStringVar;
    static final private Var printStackTraceVar;
    static final private Var getLocalizedMessageVar;
    static final private Var cloneVar;
    static final private Var hashCodeVar;
    static final private Var getMessageVar;
    static final private Var fillInStackTraceVar;
    static final private Var equalsVar;
    static final private Var setStackTraceVar;
    static final private Var getCauseVar;
    static final private Var printStackTracePrintWriterVar;
    static final private Var printStackTracePrintStreamVar;
    static final private Var printStackTraceVoidVar;
    static {
        // The "-" prefix is the naming rule these lookups follow; a Clojure function must use
        // exactly these names, including the suffixed printStackTrace variants, to be found.
        mainVar = Var.internPrivate("ring.TooMuchContent", "-main");
        getStackTraceVar = Var.internPrivate("ring.TooMuchContent", "-getStackTrace");
        initCauseVar = Var.internPrivate("ring.TooMuchContent", "-initCause");
        toStringVar = Var.internPrivate("ring.TooMuchContent", "-toString");
        printStackTraceVar = Var.internPrivate("ring.TooMuchContent", "-printStackTrace");
        getLocalizedMessageVar = Var.internPrivate("ring.TooMuchContent", "-getLocalizedMessage");
        cloneVar = Var.internPrivate("ring.TooMuchContent", "-clone");
        hashCodeVar = Var.internPrivate("ring.TooMuchContent", "-hashCode");
        getMessageVar = Var.internPrivate("ring.TooMuchContent", "-getMessage");
        fillInStackTraceVar = Var.internPrivate("ring.TooMuchContent", "-fillInStackTrace");
        equalsVar = Var.internPrivate("ring.TooMuchContent", "-equals");
        setStackTraceVar = Var.internPrivate("ring.TooMuchContent", "-setStackTrace");
        getCauseVar = Var.internPrivate("ring.TooMuchContent", "-getCause");
        printStackTracePrintWriterVar = Var.internPrivate("ring.TooMuchContent", "-printStackTrace-PrintWriter");
        printStackTracePrintStreamVar = Var.internPrivate("ring.TooMuchContent", "-printStackTrace-PrintStream");
        printStackTraceVoidVar = Var.internPrivate("ring.TooMuchContent", "-printStackTrace-void");
        // Loading runs after all Vars are interned, so code in the namespace can define them
        // before any instance exists.
        RT.var("clojure.core", "load").invoke("/ring/TooMuchContent");
    }

    /**
     * The constructors only pass arguments to Exception, and no Clojure function takes part in
     * construction.
     */
    public TooMuchContent() {
    }

    public TooMuchContent(String s) {
        super(s);
    }

    public TooMuchContent(String s, Throwable throwable) {
        super(s, throwable);
    }

    public TooMuchContent(Throwable throwable) {
        super(throwable);
    }

    public TooMuchContent(String s, Throwable throwable, boolean enableSuppression, boolean writableStackTrace) {
        super(s, throwable, enableSuppression, writableStackTrace);
    }

    public java.lang.String toString() {
        // A bound Var whose value is not a function throws ClassCastException here instead of
        // falling back.
        IFn fn = toStringVar.isBound() ? (IFn) toStringVar.get() : null;
        if(fn != null)
            return (java.lang.String) fn.invoke(this);
        else
            return super.toString();
    }

    /**
     * Lookup tries the overload-specific "-printStackTrace-PrintWriter" first, then the shared
     * "-printStackTrace", then Exception's own printing. One shared function can thus serve all
     * three overloads if it accepts an optional second argument.
     */
    public void printStackTrace(java.io.PrintWriter writer) {
        IFn fn = printStackTracePrintWriterVar.isBound() ? (IFn) printStackTracePrintWriterVar.get() : null;
        if(fn != null)
            fn.invoke(this, writer);
        else {
            fn = printStackTraceVar.isBound() ? (IFn) printStackTraceVar.get() : null;
            if(fn != null)
                fn.invoke(this, writer);
            else
                super.printStackTrace(writer);
        }
    }

    public java.lang.Object clone() {
        try {
            // Exception does not implement Cloneable, so the inherited path throws
            // CloneNotSupportedException unless a function is bound.
            IFn fn = cloneVar.isBound() ? (IFn) cloneVar.get() : null;
            if(fn != null)
                return fn.invoke(this);
            else
                return super.clone();
        } catch(Throwable e) {
            // The checked exception is rethrown unchanged. The throw keyword only satisfies the
            // compiler, because sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * Throwable's constructors call this, except when writableStackTrace is false. A bound
     * function therefore runs on an instance whose construction has not finished.
     */
    public java.lang.Throwable fillInStackTrace() {
        IFn fn = fillInStackTraceVar.isBound() ? (IFn) fillInStackTraceVar.get() : null;
        if(fn != null)
            return (java.lang.Throwable) fn.invoke(this);
        else
            return super.fillInStackTrace();
    }

    public java.lang.String getMessage() {
        IFn fn = getMessageVar.isBound() ? (IFn) getMessageVar.get() : null;
        if(fn != null)
            return (java.lang.String) fn.invoke(this);
        else
            return super.getMessage();
    }

    public java.lang.StackTraceElement[] getStackTrace() {
        IFn fn = getStackTraceVar.isBound() ? (IFn) getStackTraceVar.get() : null;
        if(fn != null)
            return (java.lang.StackTraceElement[]) fn.invoke(this);
        else
            return super.getStackTrace();
    }

    /**
     * Same three-step fallback as the PrintWriter overload, using "-printStackTrace-PrintStream"
     * first.
     */
    public void printStackTrace(java.io.PrintStream stream) {
        IFn fn = printStackTracePrintStreamVar.isBound() ? (IFn) printStackTracePrintStreamVar.get() : null;
        if(fn != null)
            fn.invoke(this, stream);
        else {
            fn = printStackTraceVar.isBound() ? (IFn) printStackTraceVar.get() : null;
            if(fn != null)
                fn.invoke(this, stream);
            else
                super.printStackTrace(stream);
        }
    }

    /**
     * The no-argument form calls the shared function with only this instance, so that function
     * must also accept a single argument.
     */
    public void printStackTrace() {
        IFn fn = printStackTraceVoidVar.isBound() ? (IFn) printStackTraceVoidVar.get() : null;
        if(fn != null)
            fn.invoke(this);
        else {
            fn = printStackTraceVar.isBound() ? (IFn) printStackTraceVar.get() : null;
            if(fn != null)
                fn.invoke(this);
            else
                super.printStackTrace();
        }
    }

    public java.lang.Throwable getCause() {
        IFn fn = getCauseVar.isBound() ? (IFn) getCauseVar.get() : null;
        if(fn != null)
            return (java.lang.Throwable) fn.invoke(this);
        else
            return super.getCause();
    }

    public void setStackTrace(java.lang.StackTraceElement[] elements) {
        IFn fn = setStackTraceVar.isBound() ? (IFn) setStackTraceVar.get() : null;
        if(fn != null)
            fn.invoke(this, elements);
        else
            super.setStackTrace(elements);
    }

    /**
     * The function's result is cast to Boolean. Returning nil causes a NullPointerException, and
     * returning any other non-Boolean value causes a ClassCastException.
     */
    public boolean equals(java.lang.Object other) {
        IFn fn = equalsVar.isBound() ? (IFn) equalsVar.get() : null;
        if(fn != null)
            return ((Boolean)fn.invoke(this, other)).booleanValue();
        else
            return super.equals(other);
    }

    /**
     * Any Number is accepted and narrowed. For example, a function returning the long 4294967297
     * (2^32 + 1) yields the hash code 1.
     */
    public int hashCode() {
        IFn fn = hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null;
        if(fn != null)
            return ((Number)fn.invoke(this)).intValue();
        else
            return super.hashCode();
    }

    public java.lang.String getLocalizedMessage() {
        IFn fn = getLocalizedMessageVar.isBound() ? (IFn) getLocalizedMessageVar.get() : null;
        if(fn != null)
            return (java.lang.String) fn.invoke(this);
        else
            return super.getLocalizedMessage();
    }

    /**
     * The function's result is returned as is, so it must itself be a Throwable, usually this
     * instance.
     */
    public java.lang.Throwable initCause(java.lang.Throwable cause) {
        IFn fn = initCauseVar.isBound() ? (IFn) initCauseVar.get() : null;
        if(fn != null)
            return (java.lang.Throwable) fn.invoke(this, cause);
        else
            return super.initCause(cause);
    }

    /**
     * The arguments are passed as a sequence spread over the function's parameters. For an empty
     * array, RT.seq yields null, so the function is called with no arguments.
     */
    static public void main(java.lang.String[] args) {
        IFn fn = mainVar.isBound() ? (IFn) mainVar.get() : null;
        if(fn != null)
            fn.applyTo(RT.seq(args));
        else
            throw new UnsupportedOperationException("ring.TooMuchContent/-main not defined");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
