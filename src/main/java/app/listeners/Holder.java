package app.listeners;

/** Holds the live data that its observers are added to; owner is that live data. */
public final class Holder {
  public final Object owner;

  /**
   * owner is stored as given; nothing here checks its type or null.
   */
  public Holder(Object owner) {
    this.owner = owner;
  }
}
