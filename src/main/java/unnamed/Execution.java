/*
 * Immutable value holding one crash event's threads, exception, signal and loaded binaries,
 * exposed through the ExecutionBase accessors. equals accepts any ExecutionBase and compares
 * through its accessors, so it can equal another implementation that has the same four values.
 * hashCode and toString use the same four fields in the same order.
 */
package unnamed;

public final class Execution extends CrashReport.Session.Event.App.ExecutionBase {

  
   public final ImmutableList<CrashReport.Session.Event.App.ExecutionBase.ThreadInfo> threads;

  
   public final CrashReport.Session.Event.App.ExecutionBase.ExceptionInfo exception;

  
   public final CrashReport.Session.Event.App.ExecutionBase.Signal signal;

  
   public final ImmutableList<CrashReport.Session.Event.App.ExecutionBase.BinaryImage> binaries;

   /**
    * Fields are stored as given. equals and hashCode dereference all four, so none may be null.
    */
   public Execution(ImmutableList<CrashReport.Session.Event.App.ExecutionBase.ThreadInfo> threads,
      CrashReport.Session.Event.App.ExecutionBase.ExceptionInfo exception,
      CrashReport.Session.Event.App.ExecutionBase.Signal signal,
      ImmutableList<CrashReport.Session.Event.App.ExecutionBase.BinaryImage> binaries, ExecutionBuilder executionBuilder) {
    this.threads = threads;
    this.exception = exception;
    this.signal = signal;
    this.binaries = binaries;
  }

  @Override
   public ImmutableList<CrashReport.Session.Event.App.ExecutionBase.BinaryImage> binaries() {
    return binaries;
  }

  @Override
   public CrashReport.Session.Event.App.ExecutionBase.ExceptionInfo exception() {
    return exception;
  }

  @Override
   public CrashReport.Session.Event.App.ExecutionBase.Signal signal() {
    return signal;
  }

  @Override
   public ImmutableList<CrashReport.Session.Event.App.ExecutionBase.ThreadInfo> threads() {
    return threads;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CrashReport.Session.Event.App.ExecutionBase) {
      CrashReport.Session.Event.App.ExecutionBase that = (CrashReport.Session.Event.App.ExecutionBase) o;
      return (this.threads.equals(that.threads()))
           && (this.exception.equals(that.exception()))
           && (this.signal.equals(that.signal()))
           && (this.binaries.equals(that.binaries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash, in
    // declaration order. Example: with all four hashes 0, the result is 1000003 to the fourth
    // power, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= this.threads.hashCode();
    h *= 1000003;
    h ^= this.exception.hashCode();
    h *= 1000003;
    h ^= this.signal.hashCode();
    h *= 1000003;
    h ^= this.binaries.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return TextHelper.newBuilder("Execution{threads=").append(threads)
        .append(", exception=").append(exception)
        .append(", signal=").append(signal)
        .append(", binaries=").append(binaries)
        .append("}").toString();
  }

  
}
