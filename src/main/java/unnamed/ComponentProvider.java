/*
 * Supplier that builds one of two objects from nine Dependency slots, chosen by kind: 0 gives an
 * ExtractionRunner, and any other value gives an ExtractionCoordinator. Each get call builds a new
 * instance. Most slots are fetched at once with get(), while a few are wrapped through
 * CursorUtil.asSupplier into Lazy objects that are handed to the constructor instead. What each
 * numbered slot must hold depends on kind, so callers have to pass the dependencies in the order
 * the matching branch reads and casts them.
 */
package unnamed;

import android.content.Context;

public final class ComponentProvider implements Supplier {
    /**
     * Chooses the branch in get and is fixed at construction, so one instance always builds the
     * same kind of object.
     */
    public final int kind;
    public final Dependency firstProvider;
    public final Dependency secondProvider;
    public final Dependency thirdProvider;
    public final Dependency fourthProvider;
    public final Dependency fifthProvider;
    public final Dependency sixthProvider;
    public final Dependency seventhProvider;
    public final Dependency eighthProvider;
    public final Dependency ninthProvider;

    public ComponentProvider(
            Dependency dependency1,
            Dependency dependency2,
            Dependency dependency3,
            Dependency dependency4,
            Dependency dependency5,
            Dependency dependency6,
            Dependency dependency7,
            Dependency dependency8,
            Dependency dependency9,
            int kind) {
        this.kind = kind;
        this.firstProvider = dependency1;
        this.secondProvider = dependency2;
        this.thirdProvider = dependency3;
        this.fourthProvider = dependency4;
        this.fifthProvider = dependency5;
        this.sixthProvider = dependency6;
        this.seventhProvider = dependency7;
        this.eighthProvider = dependency8;
        this.ninthProvider = dependency9;
    }

    @Override
    public final Object get() {
        // Every branch casts its slot results to concrete types, so a slot that supplies a
        // different type fails with ClassCastException when get is called, not when the object is
        // constructed.
        switch (kind) {
            case 0:
                // Case 0 does not call get on the first slot. It casts the slot itself to
                // ContextHolder and reads its context field, so that slot must be a ContextHolder.
                ContextHolder contextHolder =(ContextHolder) firstProvider;
                Context context = contextHolder.context;
                ConfigStore configStore =  (ConfigStore) secondProvider.get();
                ExtractorLooper extractorLooper = (ExtractorLooper) thirdProvider.get();
                // The fourth, seventh and eighth slots are not fetched here. Each is turned into a
                // Supplier and wrapped in a Lazy, and that Lazy, not the value itself, is passed
                // to ExtractionRunner.
                Supplier extractorSupplier = CursorUtil.asSupplier(fourthProvider);
                Lazy lazyExtractor = new Lazy(extractorSupplier);
                DoubleValueMap doubleValueMap = (DoubleValueMap) fifthProvider.get();
                ResultCache resultCache =(ResultCache) sixthProvider.get();
                Supplier aSupplier = CursorUtil.asSupplier(seventhProvider);
                Lazy backgroundExecutor = new Lazy(aSupplier);
                Supplier bSupplier = CursorUtil.asSupplier(eighthProvider);
                Lazy foregroundExecutor = new Lazy(bSupplier);
                Scheduler scheduler = (Scheduler) ninthProvider.get();
                return new ExtractionRunner(context, configStore, extractorLooper, lazyExtractor, doubleValueMap, resultCache, backgroundExecutor, foregroundExecutor, scheduler);
            // Every kind other than 0 lands here: for example, kind 1 and kind -5 both build an
            // ExtractionCoordinator.
            default:

                Repository repository =(Repository) firstProvider.get();
                // In this branch the second and eighth slots are the ones wrapped in Lazy. The
                // third slot supplies an ExtractionRunner, which another instance of this class
                // with kind 0 can produce.
                Supplier psiSupplier = CursorUtil.asSupplier(secondProvider);
                Lazy psiGetter = new Lazy(psiSupplier);
                ExtractionRunner extractionRunner = (ExtractionRunner) thirdProvider.get();
                SplitInstallInfoProvider splitInstallInfoProvider = (SplitInstallInfoProvider) fourthProvider.get();
                ConfigStore configStore2 = (ConfigStore) fifthProvider.get();
                DoubleValueMap doubleValueMap2 = (DoubleValueMap) sixthProvider.get();
                ResultCache resultCache2 = (ResultCache) seventhProvider.get();
                Supplier eSupplier = CursorUtil.asSupplier(eighthProvider);
                Lazy backgroundExecutor2  = new Lazy(eSupplier);
                Scheduler scheduler2 = (Scheduler) ninthProvider.get();
                return new ExtractionCoordinator(repository, psiGetter, extractionRunner, splitInstallInfoProvider, configStore2, doubleValueMap2, resultCache2, backgroundExecutor2, scheduler2);
        }
    }
}
