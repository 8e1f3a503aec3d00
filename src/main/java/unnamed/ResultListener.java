/*
 * A callback contract through which a SortSnagOrderSheet is handed to the implementing object.
 */
package unnamed;

public interface ResultListener {

  void injectSortSnagOrderSheet(SortSnagOrderSheet sortSnagOrderSheet);
}
