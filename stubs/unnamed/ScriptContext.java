// Stand-in for a script interpreter's context (renamed, unidentified): the context a script call runs in.
package unnamed;

public class ScriptContext {
}
