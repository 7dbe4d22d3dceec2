// Screen1, the compiled form: its procedures, lambdas and event handlers, reached through Screen1$frame.
package io.zaldatec.sunnyaggarwal_sg.king7hub;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FloatingActionButton;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.SwipeRefreshLayout;
import com.google.appinventor.components.runtime.WebViewer;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The screen builds itself in two phases: run() only queues component rows, event bindings,
 * global-variable thunks and property thunks into the lists below, and $define() then drains those
 * lists in a fixed order. The static lambdas reach the live form through the static Screen1 field.
 * Component events come back through dispatchEvent and dispatchGenericEvent, which look handlers
 * up by name in formEnvironment.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Set in $define() before any init or property thunk runs; the static lambdas dereference it,
     * so calling one of them before the first $define() would dereference null.
     */
    public static Screen1 Screen1;
    /**
     * These must stay public: $define() assigns each component through getClass().getField(name),
     * which sees only public fields, so each field name must equal the component symbol queued in
     * run(). A mismatch throws NoSuchFieldException, which stops $define() and is shown as a
     * toast.
     */
    public SwipeRefreshLayout Swipe_Refresh_Layout1;
    public WebViewer Web_Viewer1;
    public FloatingActionButton Floating_Action_Button1;
    public Clock Clock1;
    /**
     * Name-to-object table for the form itself, each created component and each event handler
     * under "Component$Event"; lookups that miss return Boolean.FALSE rather than null.
     */
    final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Holds the evaluated globals p$LoadHome and g$ScrollScript once $define() has applied their
     * value thunks; the handlers read them by symbol.
     */
    final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Work queues filled by run() and drained by $define(): event pairs {component, event},
     * component rows {container, type, name, init thunk}, global rows {name, value thunk} and form
     * property thunks.
     */
    final ArrayList<Object[]> eventsToRegister = new ArrayList<>();
    final ArrayList<Object[]> componentsToCreate = new ArrayList<>();
    final ArrayList<Object[]> globalVarsToCreate = new ArrayList<>();
    final ArrayList<Object> formDoAfterCreation = new ArrayList<>();
    /**
     * The twelve form property thunks, run last in $define() in array order.
     */
    final ModuleMethod[] properties = new ModuleMethod[12];
    /**
     * When one of these is applied, it is passed with its arguments to the frame's match and apply
     * methods, so the frame, not this class, decides which body a selector runs.
     */
    final ModuleMethod lambda$Fn2, lambda$Fn17, lambda$Fn16, lambda$Fn30, Screen1$BackPressed, Screen1$Initialize,
            lambda$Fn32, Swipe_Refresh_Layout1$OnRefresh, lambda$Fn34, Web_Viewer1$PageLoaded,
            Web_Viewer1$WebViewStringChange, Clock1$Timer, lambda$Fn36, Floating_Action_Button1$Click;

    public Screen1() {
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        lambda$Fn2 = new ModuleMethod(frame, 17, "lambda2");
        for (int i = 0; i < 12; i++) {
            // Selectors and names advance together: i = 0 gives selector 32 named lambda18, and i
            // = 11 gives selector 43 named lambda29, matching the twelve setters lambda18 to
            // lambda29 below.
            properties[i] = new ModuleMethod(frame, 32 + i, "lambda" + (18 + i));
        }
        // lambda16 returns this method as a value, so the global p$LoadHome can hold a procedure
        // that Initialize and the button's Click later apply with no arguments.
        lambda$Fn17 = new ModuleMethod(frame, 44, "p$LoadHome");
        lambda$Fn16 = new ModuleMethod(frame, 45, "lambda16");
        lambda$Fn30 = new ModuleMethod(frame, 46, "lambda30");
        Screen1$BackPressed = new ModuleMethod(frame, 47, "Screen1$BackPressed");
        Screen1$Initialize = new ModuleMethod(frame, 48, "Screen1$Initialize");
        lambda$Fn32 = new ModuleMethod(frame, 50, "lambda32");
        Swipe_Refresh_Layout1$OnRefresh = new ModuleMethod(frame, 51, "Swipe_Refresh_Layout1$OnRefresh");
        lambda$Fn34 = new ModuleMethod(frame, 53, "lambda34");
        Web_Viewer1$PageLoaded = new ModuleMethod(frame, 54, "Web_Viewer1$PageLoaded");
        Web_Viewer1$WebViewStringChange = new ModuleMethod(frame, 55, "Web_Viewer1$WebViewStringChange");
        Clock1$Timer = new ModuleMethod(frame, 56, "Clock1$Timer");
        lambda$Fn36 = new ModuleMethod(frame, 58, "lambda36");
        Floating_Action_Button1$Click = new ModuleMethod(frame, 59, "Floating_Action_Button1$Click");
    }

    @Override
    public void run() {
        // Queue order matters for creation, because a component's container is looked up in
        // formEnvironment while the component is constructed. Swipe_Refresh_Layout1 must therefore
        // be queued before Web_Viewer1, which lives inside it; otherwise the lookup gives
        // Boolean.FALSE and newInstance throws IllegalArgumentException. Screen1 itself is bound
        // by $define() before the loop.
        addToComponents(Symbol.valueOf("Screen1"), Symbol.valueOf("Clock"), Symbol.valueOf("Clock1"), lambda$Fn2);
        // Only queued here; the property thunks run after every component init thunk, not at this
        // point.
        for (ModuleMethod property : properties) {
            addToFormDoAfterCreation(property);
        }
        // Globals are queued as thunks; $define() stores what each one returns, not the thunk
        // itself.
        addToGlobalVars(Symbol.valueOf("p$LoadHome"), lambda$Fn16);
        addToGlobalVars(Symbol.valueOf("g$ScrollScript"), lambda$Fn30);
        // Each handler is bound under a name such as "Screen1$BackPressed", and the pair is queued
        // for registration with EventDispatcher.
        addHandler("Screen1", "BackPressed", Screen1$BackPressed);
        addHandler("Screen1", "Initialize", Screen1$Initialize);
        addToComponents(Symbol.valueOf("Screen1"), Symbol.valueOf("SwipeRefreshLayout"), Symbol.valueOf("Swipe_Refresh_Layout1"), lambda$Fn32);
        addHandler("Swipe_Refresh_Layout1", "OnRefresh", Swipe_Refresh_Layout1$OnRefresh);
        addToComponents(Symbol.valueOf("Swipe_Refresh_Layout1"), Symbol.valueOf("WebViewer"), Symbol.valueOf("Web_Viewer1"), lambda$Fn34);
        addHandler("Web_Viewer1", "PageLoaded", Web_Viewer1$PageLoaded);
        addHandler("Web_Viewer1", "WebViewStringChange", Web_Viewer1$WebViewStringChange);
        addHandler("Clock1", "Timer", Clock1$Timer);
        addToComponents(Symbol.valueOf("Screen1"), Symbol.valueOf("FloatingActionButton"), Symbol.valueOf("Floating_Action_Button1"), lambda$Fn36);
        addHandler("Floating_Action_Button1", "Click", Floating_Action_Button1$Click);
    }

    /**
     * The symbol built here, component + "$" + event, must match the one lookupHandler builds, or
     * dispatch finds Boolean.FALSE instead of the handler.
     */
    private void addHandler(String componentName, String eventName, ModuleMethod handler) {
        addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), handler);
        addToEvents(componentName, eventName);
    }

    /**
     * Clock init thunk: it runs once Clock1 exists and shortens the tick from its starting
     * interval to 500 ms, so the scroll script runs twice a second.
     */
    static Object lambda2() {
        Screen1.Clock1.TimerInterval(500);
        return Values.empty;
    }

    // REPL twins, not handed on: this form runs compiled.
    static Object lambda3() { return lambda17(); }
    static Object lambda4() { return lambda18(); }
    static Object lambda5() { return lambda19(); }
    static Object lambda6() { return lambda20(); }
    static Object lambda7() { return lambda21(); }
    static Object lambda8() { return lambda22(); }
    static Object lambda9() { return lambda23(); }
    static Object lambda10() { return lambda24(); }
    static Object lambda11() { return lambda25(); }
    static Object lambda12() { return lambda26(); }
    static Object lambda13() { return lambda27(); }
    static Object lambda14() { return lambda28(); }
    static Object lambda15() { return lambda29(); }

    static Object lambda16() {
        return Screen1.lambda$Fn17;
    }

    /**
     * Load-home body: the spinner is switched on before the page is requested, and
     * Web_Viewer1$PageLoaded switches it off when the page finishes, so it stays visible for the
     * whole load.
     */
    static Object lambda17() {
        Screen1.Swipe_Refresh_Layout1.Refreshing(true);
        Screen1.Web_Viewer1.GoHome();
        return Values.empty;
    }

    /**
     * The thunks queued in properties carry the names lambda18 to lambda29; each one sets a single
     * form property.
     */
    static Object lambda18() {
        Screen1.AboutScreen("King7 Hub");
        return Values.empty;
    }

    static Object lambda19() {
        Screen1.AccentColor(0xFFFF4081);
        return Values.empty;
    }

    static Object lambda20() {
        Screen1.AppName("King7 Hub");
        return Values.empty;
    }

    static Object lambda21() {
        Screen1.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda22() {
        Screen1.PrimaryColorDark(0xFF303F9F);
        return Values.empty;
    }

    static Object lambda23() {
        Screen1.ScreenOrientation("portrait");
        return Values.empty;
    }

    static Object lambda24() {
        Screen1.ShowListsAsJson(true);
        return Values.empty;
    }

    static Object lambda25() {
        Screen1.Sizing("Responsive");
        return Values.empty;
    }

    static Object lambda26() {
        Screen1.Theme("AppTheme.Light.DarkActionBar");
        return Values.empty;
    }

    static Object lambda27() {
        Screen1.Title("King7 Hub");
        return Values.empty;
    }

    static Object lambda28() {
        Screen1.VersionCode(1);
        return Values.empty;
    }

    static Object lambda29() {
        Screen1.VersionName("1.0");
        return Values.empty;
    }

    /**
     * The script's text is the global value. Run in the page, it sends the page's vertical scroll
     * offset back through the AppInventor interface as a string, because '' + number gives text
     * such as "0" or "120", and that value arrives as WebViewStringChange.
     */
    static Object lambda30() {
        return "window.AppInventor.setWebViewString('' + window.pageYOffset);";
    }

    static Object lambda31() { return lambda32(); }

    static Object lambda32() {
        // -2 asks for fill parent, so the pull layout takes the whole screen.
        Screen1.Swipe_Refresh_Layout1.Width(-2);
        Screen1.Swipe_Refresh_Layout1.Height(-2);
        return Values.empty;
    }

    static Object lambda33() { return lambda34(); }

    static Object lambda34() {
        Screen1.Web_Viewer1.Width(-2);
        Screen1.Web_Viewer1.Height(-2);
        // GoHome in the load-home procedure and the button's Click both return to this address.
        Screen1.Web_Viewer1.HomeUrl("https://king7hub.com/");
        return Values.empty;
    }

    static Object lambda35() { return lambda36(); }

    static Object lambda36() {
        Screen1.Floating_Action_Button1.BackgroundColor(0xFFFF4081);
        return Values.empty;
    }

    /**
     * The handler returns normally, so dispatch reports the event as handled and
     * Form.onBackPressed skips its default; that is why finish() is called here when the WebView
     * has no history to go back to.
     */
    public Object Screen1$BackPressed() {
        if (Web_Viewer1.CanGoBack()) {
            Web_Viewer1.GoBack();
        } else {
            finish();
        }
        return Values.empty;
    }

    /**
     * Applies the stored load-home procedure with no arguments, which turns the spinner on and
     * requests the home page at startup. If p$LoadHome was never set, get returns null and the
     * call throws inside apply, which logs the error and shows it.
     */
    public Object Screen1$Initialize() throws Throwable {
        return ((ModuleMethod) globalVarEnvironment.get(Symbol.valueOf("p$LoadHome"))).applyN();
    }

    /**
     * Reload keeps the current page; the spinner that the pull started is turned off by PageLoaded
     * when the reload finishes.
     */
    public Object Swipe_Refresh_Layout1$OnRefresh() {
        Web_Viewer1.Reload();
        return Values.empty;
    }

    /**
     * The url argument is ignored, so any finished page, home or not, ends the refresh spinner.
     * The handler takes one argument, so dispatching PageLoaded with none fails the argument
     * check.
     */
    public Object Web_Viewer1$PageLoaded(Object url) {
        Swipe_Refresh_Layout1.Refreshing(false);
        return Values.empty;
    }

    /**
     * value is the scroll offset sent by the scroll script. Pull-to-refresh stays on only when it
     * is exactly "0", so "120" or a fractional "0.5" turns it off, and "0".equals gives false
     * rather than throwing for null.
     */
    public Object Web_Viewer1$WebViewStringChange(Object value) {
        Swipe_Refresh_Layout1.Enabled("0".equals(value));
        return Values.empty;
    }

    /**
     * Runs on every tick, so the pull layout's enabled state trails the real scroll position by at
     * most one interval. The cast assumes g$ScrollScript holds a String such as the one lambda30
     * returns.
     */
    public Object Clock1$Timer() {
        Web_Viewer1.RunJavaScript((String) globalVarEnvironment.get(Symbol.valueOf("g$ScrollScript")));
        return Values.empty;
    }

    /**
     * Same call as at Initialize, so the button returns to the home page with the spinner on,
     * whatever page is showing.
     */
    public Object Floating_Action_Button1$Click() throws Throwable {
        return ((ModuleMethod) globalVarEnvironment.get(Symbol.valueOf("p$LoadHome"))).applyN();
    }

    /**
     * The steps run in this order: queue everything, publish this form statically and under the
     * symbol Screen1 so containers named Screen1 resolve, register events, construct components,
     * evaluate globals, run component init thunks, then run form property thunks.
     */
    @Override
    public void $define() {
        run();
        Screen1 = this;
        addToFormEnvironment(Symbol.valueOf("Screen1"), this);
        for (Object[] event : eventsToRegister) {
            // Registration only needs names, so it can happen before the components exist;
            // dispatch resolves the objects later.
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
        }
        // One try covers all the creation steps, so the first throw skips everything after it. For
        // example, a failed component leaves later components, the globals and all thunks unrun,
        // and the message is logged and toasted instead.
        try {
            for (Object[] component : componentsToCreate) {
                // The type symbol names a runtime class: WebViewer gives
                // com.google.appinventor.components.runtime.WebViewer. That class is built through
                // its one-argument ComponentContainer constructor, with the container looked up by
                // symbol.
                Object componentObject = Class.forName("com.google.appinventor.components.runtime." + component[1])
                        .getConstructor(ComponentContainer.class).newInstance(lookupInFormEnvironment((Symbol) component[0]));
                getClass().getField(component[2].toString()).set(this, componentObject);
                // The object is stored both in the public field and in formEnvironment, where
                // dispatchEvent compares it by identity.
                addToFormEnvironment((Symbol) component[2], componentObject);
            }
            for (Object[] globalVar : globalVarsToCreate) {
                // Each global holds the value its thunk returns when applied once, not the thunk.
                addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).applyN());
            }
            // A second pass, so each init thunk can rely on every component, and on the globals,
            // already existing.
            for (Object[] component : componentsToCreate) {
                ((ModuleMethod) component[3]).applyN();
            }
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
        } catch (Throwable exception) {
            // getMessage() can be null; String.valueOf then logs and shows "null".
            androidLogForm(exception.getMessage());
            processException(exception);
        }
    }

    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Log.i("Screen1", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    /**
     * Misses give Boolean.FALSE, which is why dispatchGenericEvent compares against it instead of
     * null.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // getOrDefault returns the default only for an absent key.
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        eventsToRegister.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        componentsToCreate.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object var, Object valueThunk) {
        globalVarsToCreate.add(new Object[] {var, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error) {
        Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
    }

    /**
     * Only the message reaches the user; the cast assumes a Throwable, which both callers pass.
     */
    public void processException(Object ex) {
        sendError(((Throwable) ex).getMessage());
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // Identity check: the event is handled only if the sender is the very object bound under
        // the registered name. Another WebViewer on this form sends PageLoaded here but gets false
        // and no handler.
        if (lookupInFormEnvironment(Symbol.valueOf(registeredComponentName)) != componentObject) {
            return false;
        }
        // Returns true only when the handler ran without throwing; that result is what lets
        // Form.onBackPressed skip its default.
        return apply((ModuleMethod) lookupHandler(registeredComponentName, eventName), args);
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Catch-all handlers live under names such as "any$WebViewer$PageLoaded", built from the
        // sender's simple class name.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(componentObject) + "$" + eventName));
        if (handler != Boolean.FALSE) {
            // The handler's arguments are the component, then the not-already-handled flag, then
            // the event's own arguments in order.
            ArrayList<Object> handlerArgs = new ArrayList<>(Arrays.asList(componentObject, notAlreadyHandled));
            handlerArgs.addAll(Arrays.asList(args));
            apply((ModuleMethod) handler, handlerArgs.toArray());
        }
    }

    /** Applies a handler; a throw is logged and shown, and the app goes on. */
    private boolean apply(ModuleMethod handler, Object[] args) {
        // A throwing handler makes this return false, so a failing BackPressed handler falls back
        // to Form's default back handling.
        try {
            handler.applyN(args);
            return true;
        } catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }
}
