package app.callbacks2;

/** A message that Registry kind 2 (the one-consumer actor) queues for its MessageConsumer. */
public class CampaignNameFilter {
}
