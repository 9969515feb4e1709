package app.data.model;

public final class RankingResponseCompanion {

  /**
   * Always returns the single shared RankingResponseSerializer instance.
   */
  public final zk.b_2 serializer() {
    return RankingResponseSerializer.INSTANCE;
  }
}
