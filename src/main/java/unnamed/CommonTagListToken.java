package unnamed;

import java.util.List;

/**
 * Used with {@link Gson} to express the type 
 * {@code List<CommonTag>}.
 */
public class CommonTagListToken extends TypeToken<List<CommonTag>> {
    /**
     * Captures List<CommonTag> for Gson; the repository argument is ignored.
     */
    public CommonTagListToken(AppRepository repository) {}
}
