/*
 * Hands out the shared RankingResponseSerializer instance as a KSerializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class RankingResponseCompanion {

  public final KSerializer serializer() {
    return RankingResponseSerializer.INSTANCE;
  }
}
