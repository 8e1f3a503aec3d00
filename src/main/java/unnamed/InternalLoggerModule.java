/*
 * Builds the "internal.logger" function object with its own "log" and two child functions,
 * "silent" and "unmonitored", each of which gets a "log" of its own. All three LogFunction
 * instances refer back to this module and differ only in their two flags; calling the module
 * itself returns undefined.
 */
package unnamed;

import java.util.List;

public final class InternalLoggerModule extends NamedFunction {
    public final LogEnvironment environment;
    
    public InternalLoggerModule(LogEnvironment environment) {
        super("internal.logger");
        this.environment = environment;
        
        properties.put("log", new LogFunction(this, false, true));
        properties.put("silent", new SilentLoggerFunction(0));
        NamedFunction silentModule = (NamedFunction) properties.get("silent");
        
        LogFunction silentLog = new LogFunction(this, true, true);
        silentModule.properties.put("log", silentLog);
        
        properties.put("unmonitored", new UnmonitoredLoggerFunction(0));
        NamedFunction unmonitoredModule = (NamedFunction) properties.get("unmonitored");
        
        LogFunction unmonitoredLog = new LogFunction(this, false, false);
        unmonitoredModule.properties.put("log", unmonitoredLog);
    }
    
    @Override public final ScriptValue call(ScriptContext context, List<ScriptValue> list) {
        return ScriptValue.UNDEFINED;
    }
}
