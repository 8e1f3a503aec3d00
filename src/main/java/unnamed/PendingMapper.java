package unnamed;

import io.reactivex.functions.Function;

/**
 * Whether any location is stored, handed on as the repository's answer.
 */
public final class PendingMapper implements Function<Boolean, Boolean> {
    public final AppRepository repository;
    public final int kind;

    public PendingMapper(AppRepository repository) {
        this.repository = repository;
        this.kind = 0;
    }

    @Override
    public Boolean apply(Boolean value) {
        return value;
    }
}
