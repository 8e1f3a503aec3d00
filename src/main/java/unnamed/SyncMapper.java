package unnamed;

import io.reactivex.functions.Function;

/**
 * Whether any snag is stored, handed on as the repository's answer.
 */
public final class SyncMapper implements Function<Boolean, Boolean> {
    public final AppRepository repository;
    public final int kind;

    public SyncMapper(AppRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Boolean apply(Boolean value) {
        return value;
    }
}
