package unnamed;

import io.reactivex.functions.Function;

/**
 * The record-store check's answer, handed on as the repository's answer.
 */
public final class FlagMapper implements Function<Boolean, Boolean> {
    public final AppRepository repository;
    public final int kind;

    public FlagMapper(AppRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Boolean apply(Boolean value) {
        return value;
    }
}
