/*
 * Dispatches Kawa procedure calls for the Screen1 form by argument count and by the integer
 * selector each ModuleMethod carries. Kawa first calls a matchN method. It checks argument types,
 * stores the arguments in the CallContext, sets proc and sets pc to the argument count, and a zero
 * return lets the call go ahead. The matching applyN method then casts the arguments and forwards
 * them either to a static lambda on Screen1 or to an instance method on the shared $main form.
 * Selectors a method does not handle go to the ModuleBody superclass, and selector 4 is handled at
 * both one and two arguments.
 */
package io.zaldatec.sunnyaggarwal_sg.king7hub;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes Kawa module method calls for Screen1 to the matching form method by selector.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Form instance that every instance-bound selector calls into. It has to be assigned before
     * any apply method reaches those selectors, since each one dereferences it and a null here
     * throws NullPointerException. Selectors that call static Screen1 lambdas do not touch it.
     */
    Screen1 $main;

    /**
     * Runs a zero-argument procedure, where each selector from 17 to 59 except 54 and 55 maps to
     * exactly one target. Lambda numbers do not follow selector order: 31 calls lambda3, and 44
     * and 45 call lambda17 and lambda16. Changing either numbering means checking each case by
     * hand.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return Screen1.lambda2();
            case 18:
                // $define runs on the form instance and yields no value, so the empty Values
                // object is returned as the result.
                this.$main.$define();
                return Values.empty;
            case 19:
                return Screen1.lambda4();
            case 20:
                return Screen1.lambda5();
            case 21:
                return Screen1.lambda6();
            case 22:
                return Screen1.lambda7();
            case 23:
                return Screen1.lambda8();
            case 24:
                return Screen1.lambda9();
            case 25:
                return Screen1.lambda10();
            case 26:
                return Screen1.lambda11();
            case 27:
                return Screen1.lambda12();
            case 28:
                return Screen1.lambda13();
            case 29:
                return Screen1.lambda14();
            case 30:
                return Screen1.lambda15();
            case 31:
                return Screen1.lambda3();
            case 32:
                return Screen1.lambda18();
            case 33:
                return Screen1.lambda19();
            case 34:
                return Screen1.lambda20();
            case 35:
                return Screen1.lambda21();
            case 36:
                return Screen1.lambda22();
            case 37:
                return Screen1.lambda23();
            case 38:
                return Screen1.lambda24();
            case 39:
                return Screen1.lambda25();
            case 40:
                return Screen1.lambda26();
            case 41:
                return Screen1.lambda27();
            case 42:
                return Screen1.lambda28();
            case 43:
                return Screen1.lambda29();
            case 44:
                return Screen1.lambda17();
            case 45:
                return Screen1.lambda16();
            case 46:
                return Screen1.lambda30();
            case 47:
                // Selectors 47, 48, 51, 56 and 59 call event handlers on the form instance and
                // return whatever the handler returns, unlike the static lambdas around them.
                return this.$main.Screen1$BackPressed();
            case 48:
                return this.$main.Screen1$Initialize();
            case 49:
                return Screen1.lambda31();
            case 50:
                return Screen1.lambda32();
            case 51:
                return this.$main.Swipe_Refresh_Layout1$OnRefresh();
            case 52:
                return Screen1.lambda33();
            case 53:
                return Screen1.lambda34();
            case 56:
                return this.$main.Clock1$Timer();
            case 57:
                return Screen1.lambda35();
            case 58:
                return Screen1.lambda36();
            case 59:
                return this.$main.Floating_Action_Button1$Click();
            // Any other selector, including 54 and 55, which are matched only with one argument,
            // is left to ModuleBody.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts the same selector set as apply0 without inspecting anything, since there are no
     * arguments to check. Only proc and pc are set, and pc 0 records that zero arguments were
     * matched.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 56:
            case 57:
            case 58:
            case 59:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Selectors outside the list fall to the superclass, so a new zero-argument case in
            // apply0 also needs a case here to be matched.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Checks a one-argument call before apply1 runs it. Selectors 1, 2, 11, 12, 54 and 55 accept
     * any value, 4 and 6 need a Symbol, and 13 needs a Screen1. On success the argument goes into
     * value1, proc is set, pc becomes 1 and 0 is returned. A type failure returns -786431 and
     * leaves the context unchanged.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 4) {
                    if (selector != 6) {
                        if (selector != 54) {
                            if (selector != 55) {
                                switch (selector) {
                                    // Selectors 11 and 12 impose no type on their argument; apply1
                                    // passes it to the form method as a plain Object.
                                    case 11:
                                        callContext.value1 = value;
                                        callContext.proc = moduleMethod;
                                        callContext.pc = 1;
                                        return 0;
                                    case 12:
                                        callContext.value1 = value;
                                        callContext.proc = moduleMethod;
                                        callContext.pc = 1;
                                        return 0;
                                    case 13:
                                        // Selector 13 rejects any value that is not a Screen1
                                        // before anything is recorded.
                                        if (!(value instanceof Screen1)) {
                                            return -786431;
                                        }
                                        callContext.value1 = value;
                                        callContext.proc = moduleMethod;
                                        callContext.pc = 1;
                                        return 0;
                                    default:
                                        return super.match1(moduleMethod, value, callContext);
                                }
                            }
                            // Selector 55 reaches this block and 54 the one below; both accept any
                            // value, which apply1 passes on uncast to the Web_Viewer1 handlers.
                            callContext.value1 = value;
                            callContext.proc = moduleMethod;
                            callContext.pc = 1;
                            return 0;
                        }
                        callContext.value1 = value;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        return 0;
                    } else if (!(value instanceof Symbol)) {
                        return -786431;
                    } else {
                        callContext.value1 = value;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        return 0;
                    }
                } else if (!(value instanceof Symbol)) {
                    return -786431;
                } else {
                    callContext.value1 = value;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
            } else {
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
        } else {
            callContext.value1 = value;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
    }

    /**
     * Performs a one-argument call. Nested tests send selectors 1, 2, 4, 6, 54 and 55 to form
     * methods, and the switch covers 11 to 13. Selectors whose form method has no result (2, 11,
     * 12 and 13) return the empty Values object. The rest return what the form method gives.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 4) {
                    if (selector != 6) {
                        if (selector != 54) {
                            if (selector != 55) {
                                switch (selector) {
                                    case 11:
                                        this.$main.addToFormDoAfterCreation(arg);
                                        return Values.empty;
                                    case 12:
                                        this.$main.sendError(arg);
                                        return Values.empty;
                                    case 13:
                                        this.$main.processException(arg);
                                        return Values.empty;
                                    default:
                                        return super.apply1(moduleMethod, arg);
                                }
                            }
                            // Selector 55 goes to the web-view string-change handler and 54,
                            // below, to the page-loaded handler. Each gets the raw argument and
                            // its result is returned as is.
                            return this.$main.Web_Viewer1$WebViewStringChange(arg);
                        } else {
                            return this.$main.Web_Viewer1$PageLoaded(arg);
                        }
                    } else {
                        // The cast guards calls that reach apply1 without match1. A failure is
                        // reported as a Kawa WrongType naming the Scheme procedure and argument
                        // position 1, rather than as a bare ClassCastException.
                        Symbol symbol;
                        try {
                            symbol = (Symbol) arg;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                        }
                        // The Java boolean is turned into one of the two shared Boolean objects,
                        // which keeps identity tests against Boolean.FALSE, like the one in
                        // apply4, working.
                        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    }
                } else {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                    }
                    return this.$main.lookupInFormEnvironment(symbol);
                }
            } else {
                // Selector 2 logs the argument through the form and returns the empty Values
                // object.
                this.$main.androidLogForm(arg);
                return Values.empty;
            }
        } else {
            return this.$main.getSimpleName(arg);
        }
    }

    /**
     * Performs two-argument calls for selectors 3, 4, 7, 8, 10 and 16. Selectors 3, 4 and 7 cast
     * the first argument to Symbol and report a bad one as WrongType at position 1. The second
     * argument is passed through uncast for all six, and only 4 and 16 return a form result; the
     * others return the empty Values object.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector != 3) {
            if (selector != 4) {
                // The outer != tests send 3 and 4 to the else branches at the end, so those
                // branches appear after the == cases for 7, 8 and 10.
                if (selector == 7) {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                } else if (selector == 8) {
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                } else if (selector == 10) {
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                } else if (selector != 16) {
                    return super.apply2(moduleMethod, arg1, arg2);
                } else {
                    // Selector 16 returns the handler lookup result directly rather than the empty
                    // Values object.
                    return this.$main.lookupHandler(arg1, arg2);
                }
            } else {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // Two-argument form of the selector-4 lookup; the one-argument form is in apply1.
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
        } else {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            this.$main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
        }
    }

    /**
     * Checks two-argument calls for the selectors apply2 handles. Selectors 3, 4 and 7 require a
     * Symbol first argument and return -786431 otherwise, while 8, 10 and 16 take any pair. The
     * second argument is never checked. On success both values are stored, proc is set, pc becomes
     * 2 and 0 is returned.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector != 3) {
            if (selector != 4) {
                if (selector == 7) {
                    if (!(value1 instanceof Symbol)) {
                        return -786431;
                    }
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                } else if (selector == 8) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                } else if (selector == 10) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                } else if (selector != 16) {
                    // Unlisted selectors defer to ModuleBody, so a selector added to apply2 also
                    // needs a case here to be matched.
                    return super.match2(moduleMethod, value1, value2, callContext);
                } else {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
            } else if (!(value1 instanceof Symbol)) {
                return -786431;
            } else {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
        } else if (!(value1 instanceof Symbol)) {
            return -786431;
        } else {
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        }
    }

    /**
     * Performs four-argument calls. Selector 9 passes all four values uncast to addToComponents.
     * Selector 14 casts them to Component, String, String and Object[] and returns the
     * dispatchEvent result as a shared Boolean. Selector 15 casts arguments 1, 2 and 4 and reads
     * argument 3 as a truth value.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector != 9) {
            if (selector != 14) {
                // The early return handles the fallback, so the code after this if is the selector
                // 15 dispatchGenericEvent path.
                if (selector != 15) {
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
                }
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Argument 3 is never cast, so only arguments 1, 2 and 4 can raise WrongType, each
                // reporting its own position.
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // arg3 != Boolean.FALSE compares references, so only the shared Boolean.FALSE
                // object gives false. Boolean.TRUE, null, a string such as "no", or even a
                // separately created false Boolean all give true.
                this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
                return Values.empty;
            } else {
                // Selector 14 casts each argument in order, so WrongType reports the first bad
                // position counted from 1. For example, an Integer as arg3 fails at position 3
                // after arguments 1 and 2 have been cast. A null argument passes these casts
                // unchanged.
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The dispatchEvent boolean is mapped to Boolean.TRUE or Boolean.FALSE so the
                // caller receives one of the shared objects.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
        } else {
            // Selector 9 forwards all four arguments with no cast and returns the empty Values
            // object.
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        }
    }

    /**
     * Checks four-argument calls, storing each value in the CallContext as it passes its check.
     * Selector 9 accepts anything. Selectors 14 and 15 check in order and return a code one higher
     * for each later failing position: -786431 first, -786430 second, -786429 third and, for 14
     * only, -786428 fourth. Values before the failing one stay stored, but proc and pc are set
     * only on success.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector != 9) {
            if (selector != 14) {
                if (selector != 15) {
                    return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
                }
                // Selector 15 requires a Screen1 first, a Component second and a String third; the
                // fourth value is stored without a check.
                if (!(value1 instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            } else if (!(value1 instanceof Screen1)) {
                return -786431;
            } else {
                callContext.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
        } else {
            // Selector 9 stores all four values with no type checks, in line with the uncast call
            // in apply4.
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.value3 = value3;
            callContext.value4 = value4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        }
    }
}
