/*
 * Wraps two iterators into one stream of Token objects: each Integer from the first comes out as
 * its decimal string, and the second's Strings are wrapped as they are, only once the first is
 * exhausted.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MergedTokenIterator implements Iterator
{ public final Iterator first;
  public final Iterator second;

  public final boolean hasNext()
  {
    if (first.hasNext() ||
        second.hasNext())
    { return true; }
    return false;
  }

  public final Object next()
  {
    // Elements of any other type fail these casts with ClassCastException.
    if (first.hasNext())
    { Integer integer = (Integer)first.next();
      return new Token(integer.toString()); }

    if (second.hasNext())
    { String s = (String)second.next();
      return new Token(s); }

    throw new NoSuchElementException();
  }

  public MergedTokenIterator(Iterator i, Iterator j)
  { super();
    first = i;
    second = j; }
}
