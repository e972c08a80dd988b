// Stand-in for the maker's class of the same name.
package com.e1c.chassis.gears.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named by a prefix and a running number.
 */
public class DefaultThreadFactory implements ThreadFactory
{

	private final AtomicInteger number = new AtomicInteger();
	private final String prefix;
	private final boolean daemon;

	public DefaultThreadFactory(String prefix, boolean daemon)
	{
		this.prefix = prefix;
		this.daemon = daemon;
	}

	@Override
	public Thread newThread(Runnable task)
	{
		var thread = new Thread(task, prefix + number.incrementAndGet());
		thread.setDaemon(daemon);
		return thread;
	}

}
