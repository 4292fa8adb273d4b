/*
 * Bundles the executor, event store, handler, clock and cache that a dispatcher needs into one
 * holder. Every field is public and final, and the constructor sets each one from its argument
 * with no checks.
 */
package app.analytics;

import backends.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.Clock;

import runtime.EventDispatcher;

import scheduling.EventHandler;

import sync.EventCache;

public final class DispatcherConfig implements DispatchPolicy {
  public static final Logger logger = Logger.getLogger(EventDispatcher.class.getName());

  public final Executor executor;
  public final EventStore store;
  public final EventHandler handler;
  public final Clock clock;
  public final EventCache cache;

  public DispatcherConfig(Executor executor, EventStore store, EventHandler handler, Clock clock,
      EventCache cache) {
    this.executor = executor;
    this.store = store;
    this.handler = handler;
    this.clock = clock;
    this.cache = cache;
  }
}
