/*
 * Supplies threads from the JDK default factory, each running the given task inside a
 * RunnableWrapper and renamed to one fixed name.
 */
package app.concurrent;

import app.tasks.RunnableWrapper;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final ThreadFactory defaultFactory
      = Executors.defaultThreadFactory();
  public final String threadName;

  public NamedThreadFactory(String threadName) {
    this.threadName = threadName;
  }

  @Override
  public final Thread newThread(Runnable r) {
    // Wrap the task before handing it to the default factory
    var r2 = new RunnableWrapper(0, 1, r);
    var t = defaultFactory.newThread(r2);
    // Every thread from this factory gets the same name, which replaces the default numbered one.
    t.setName(threadName);
    return t;
  }

}
