/*
 * Immutable holder that ties a ModelLoaderFactory to a data Class and a resource Class, storing
 * the three values without checks.
 */
package app.asset;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class FactoryEntry {
  public final Class dataClass;
  public final ModelLoaderFactory factory;
  public final Class resourceClass;

  /**
   * The argument order is data class, resource class, then factory, which differs from the order
   * of the field declarations.
   */
  public FactoryEntry(Class dataClass, Class resourceClass, ModelLoaderFactory factory) {
    this.dataClass = dataClass;
    this.resourceClass = resourceClass;
    this.factory = factory;
  }
}
