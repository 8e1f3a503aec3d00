// Stand-in for Room's renamed QueryInterceptorProgram: records the arguments bound to a statement, by index, for the query callback.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BindArgsRecorder {
    public final List<Object> bindArgs = new ArrayList<>();

    public void bind(int index, Object value) {
        int i = index - 1;
        while (bindArgs.size() <= i) {
            bindArgs.add(null);
        }
        bindArgs.set(i, value);
    }
}
