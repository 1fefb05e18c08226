/*
 * Serves as the base for collections whose every mutating method throws
 * UnsupportedOperationException. Subclasses supply their contents through copyInto. They may also
 * expose a backing array slice through getBackingArray, getStart and getEnd, so toArray can copy
 * that range directly. The spliterator is built over the collection itself and reports it as
 * immutable, non-null and ordered.
 */
package consent;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

/** A collection that rejects every modification. */
public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> implements Serializable {
  private static final Object[] EMPTY_ARRAY = new Object[0];

  /**
   * The package-private constructor limits subclasses to this package.
   */
  ReadOnlyCollection() {}

  /** Reports the collection as immutable, non-null and ordered. */
  @Override
  public final Spliterator<E> spliterator() {
    return Spliterators.spliterator(
        this,
        Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
  }

  @Override
  public final Object[] toArray() {
    // Passing the shared empty array routes any non-empty collection through the allocation branch
    // of toArray(T[]), which gives an Object[] of exact size.
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final <T> T[] toArray(T[] other) {
    int size = size();
    // Example: with size 3 and an empty Object[] argument, a subclass with a backing array gets a
    // copyOfRange from getStart to getEnd. Without a backing array, the argument is grown to
    // length 3 and filled by copyInto.
    if (other.length < size) {
      Object[] internal = getBackingArray();
      if (internal != null) {
        return (T[]) Arrays.copyOfRange(internal, getStart(), getEnd(), other.getClass());
      }
      // Allocate a new array of the same component type.
      if (other.length != 0) {
        // Truncating to length 0 first means the resized array keeps the component type but
        // carries over none of the caller's elements.
        other = Arrays.copyOf(other, 0);
      }
      other = Arrays.copyOf(other, size);
    } else if (other.length > size) {
      // Following the Collection.toArray contract, the slot right after the last element is set to
      // null; for example, size 2 into a length-5 array nulls index 2 and leaves indices 3 and 4
      // untouched.
      other[size] = null;
    }
    // copyInto writes the elements starting at index 0; its return value is not used here.
    copyInto(other, 0);
    return other;
  }

  /**
   * Returning null means there is no shared array. A subclass that returns one must also override
   * getStart and getEnd, which otherwise throw.
   */
  Object[] getBackingArray() {
    return null;
  }

  int getStart() {
    throw new UnsupportedOperationException();
  }

  int getEnd() {
    throw new UnsupportedOperationException();
  }

  /**
   * Subclasses must write every element into dst starting at offset, in iteration order.
   */
  abstract int copyInto(Object[] dst, int offset);

  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
