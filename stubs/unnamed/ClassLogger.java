// Stand-in for JExcelApi's Logger (renamed): the jxl.common.Logger of a class.
package unnamed;

import jxl.common.Logger;

public final class ClassLogger {
    public final Logger logger;

    public ClassLogger(Logger logger) {
        this.logger = logger;
    }

    public static ClassLogger forClass(Class<?> cls) {
        return new ClassLogger(Logger.getLogger(cls));
    }
}
