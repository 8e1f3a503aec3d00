/*
 * Configures StackedScript with terminator TerminatorType.H and a retry limit of 5.
 */
package unnamed;

public class DefaultEventTask extends StackedScript {
  @Override
  public TerminatorType getTerminator() {
    return TerminatorType.H;
  }

  @Override
  public int getRetryLimit() {
    return 5;
  }
}
