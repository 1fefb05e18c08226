/*
 * Exposes one shared static WeakHashMap, whose entries can be released once their keys are no
 * longer strongly referenced.
 */
package ads;

import java.util.WeakHashMap;

public abstract class WeakViewRegistry {
  public static final WeakHashMap registry = new WeakHashMap();
}
