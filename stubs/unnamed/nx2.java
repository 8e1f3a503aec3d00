// Stand-in for Play Core's renamed app-update component: holds the module that gives the manager.
package unnamed;

public class nx2 {
    public final kw0 a;

    public nx2(kw0 module) {
        this.a = module;
    }
}
