/*
 * Bundles the collaborators of an extraction pipeline: a session store, service, chunk extractor,
 * slice verifier and merger, patch applier, pack verifier, metadata writer and completion handler.
 * All of them are injected through the constructor and never reassigned. Only onError acts on any
 * of them, and it touches just the session store. A SessionStoreException raised there is caught
 * and logged, so onError itself does not throw it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorLooper {

  public static final Logger LOG = new Logger("ExtractorLooper");
  public final ExtractorSessionStore extractorStore;
  public final ExtractorService extractorService;
  public final  ChunkExtractor chunkExtractor;
  public final SliceVerifier sliceVerifier;
  public final SliceMerger sliceMerger;
  public final PatchApplier patchApplier;
  public final PackVerifier packVerifier;
  public final MetadataWriter metadataWriter;
  public final CompletionHandler completionHandler;
  /**
   * Created false in the constructor.
   */
  public final AtomicBoolean started;

  public ExtractorLooper(
      ExtractorSessionStore extractorStore,
      ExtractorService extractorService,
      ChunkExtractor chunkExtractor,
      SliceVerifier sliceVerifier,
      SliceMerger sliceMerger,
      PatchApplier patchApplier,
      PackVerifier packVerifier,
      MetadataWriter metadataWriter,
      CompletionHandler completionHandler) {
    this.extractorStore = extractorStore;
    this.extractorService = extractorService;
    this.chunkExtractor = chunkExtractor;
    this.sliceVerifier = sliceVerifier;
    this.sliceMerger = sliceMerger;
    this.patchApplier = patchApplier;
    this.packVerifier = packVerifier;
    this.metadataWriter = metadataWriter;
    this.completionHandler = completionHandler;
    this.started = new AtomicBoolean(false);
  }

  // Sets the session's status to 5 under the store's lock, then hands a follow-up task to the store.
  public final void onError(int progress, Exception ex) {
    // The int argument selects the session in the store and is also handed to the
    // SessionUpdateTask.
    try {
      try {
        extractorStore.lock.lock();
        extractorStore.getSession(progress).state.status = 5;
      } finally {
        extractorStore.lock.unlock();
      }
      // Reached only if the status write succeeded; the task is queued after the lock is released.
      extractorStore.execute(new SessionUpdateTask(extractorStore, progress));
    } catch (SessionStoreException ex1) {
      LOG.error("Error during error handling: %s", ex.getMessage());
    }
  }
}
