// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that a module's selector stands for.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** Kawa's call: the module's match method checks the arguments, then the apply method its pc names runs. */
    public Object applyN(Object... args) throws Throwable {
        CallContext ctx = new CallContext();
        int match;
        switch (args.length) {
            case 0: match = module.match0(this, ctx); break;
            case 1: match = module.match1(this, args[0], ctx); break;
            case 2: match = module.match2(this, args[0], args[1], ctx); break;
            case 4: match = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
            // Three or five-plus arguments always fail here; Kawa accepts any count.
            default: match = -1;
        }
        if (match != 0) {
            throw wrongArguments();
        }
        switch (ctx.pc) {
            case 0: return module.apply0(ctx.proc);
            case 1: return module.apply1(ctx.proc, ctx.value1);
            case 2: return module.apply2(ctx.proc, ctx.value1, ctx.value2);
            default: return module.apply4(ctx.proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }

    IllegalArgumentException wrongArguments() {
        return new IllegalArgumentException("wrong arguments to " + name);
    }
}
