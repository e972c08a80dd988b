/*
 * Hands out UUID.randomUUID() values that a single background thread pre-generates into a
 * concurrent queue, so callers usually just poll. A counter tracks queued values, and a poll that
 * drops it below the threshold asks for another batch. Before start() and after stop(), refill
 * requests are skipped or rejected, and an empty queue makes nextUuid() generate inline.
 */
package com.e1c.g5rt.server.uuid.internal;

import com.e1c.annotations.Nonnull;
import com.e1c.chassis.app.lifecycle.api.Activate;
import com.e1c.chassis.app.lifecycle.api.Deactivate;
import com.e1c.chassis.app.lifecycle.api.LifecycleGroup;
import com.e1c.chassis.gears.concurrent.DefaultThreadFactory;
import com.e1c.g5rt.server.instance.lifecycle.LifecycleLoggers;
import com.e1c.g5rt.server.uuid.UuidSupplier;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Генератор UUID на нативных алгоритмах JDK ({@link java.util.UUID#randomUUID()}). Работает в фоновом потоке.
 *
 */
@Component("Uuid.SecureUuidSupplier")
@Qualifier("SecureUuidSupplier")
class SecureUuidSupplier implements UuidSupplier
{

	private static final int DEFAULT_BATCH_SIZE = 10000;
	/**
	 * With defaults, one refill run adds up to 10000 UUIDs, and a new run is requested once fewer
	 * than 2000 remain counted.
	 */
	private static final int DEFAULT_REFILL_THRESHOLD = 2000;
	private final ConcurrentLinkedQueue<UUID> uuidQueue = new ConcurrentLinkedQueue<>();
	/**
	 * Incremented for each UUID the refiller offers and decremented for each successful poll.
	 */
	private final AtomicInteger pendingCount = new AtomicInteger();
	private final int batchSize;
	private final int refillThreshold;
	private ExecutorService executor;

	SecureUuidSupplier()
	{
		this.batchSize = DEFAULT_BATCH_SIZE;
		this.refillThreshold = DEFAULT_REFILL_THRESHOLD;
	}

	SecureUuidSupplier(int batchSize, int refillThreshold)
	{
		this.batchSize = batchSize;
		this.refillThreshold = refillThreshold;
	}

	/**
	 * Активация службы.
	 */
	@Activate
	@LifecycleGroup("InfrastructureComponents-Init")
	public void start()
	{
		executor = Executors.newSingleThreadExecutor(new DefaultThreadFactory("uuid-supplier-", true));
		scheduleRefill();
		LifecycleLoggers.LOGGER.debug("Secure UUID generator has been started.");
	}

	/**
	 * Деактивация службы.
	 */
	@Deactivate
	public void stop()
	{
		executor.shutdownNow();
		LifecycleLoggers.LOGGER.debug("Secure UUID generator has been stopped.");
	}

	@Nonnull
	@Override
	public UUID nextUuid()
	{
		var result = uuidQueue.poll();
		if (result != null)
		{
			// Example with defaults: the poll that takes the count from 2000 to 1999 requests a
			// refill, and so does every later poll until the count rises again.
			if (pendingCount.decrementAndGet() < refillThreshold)
			{
				scheduleRefill();
			}
		}
		else
		{
			// The queue is empty, so the caller gets a UUID generated on its own thread instead of
			// waiting for the refill.
			scheduleRefill();
			result = UUID.randomUUID();
		}
		return result;
	}

	private void scheduleRefill()
	{
		// Null until start() has run.
		if (executor == null)
		{
			return;
		}
		try
		{
			executor.submit(new Refiller());
		}
		catch (RejectedExecutionException ignored)
		{
			// Вызвано после деактивации службы
		}
	}

	@Nonnull
	@Override
	public Object get()
	{
		return nextUuid();
	}

	private class Refiller implements Runnable
	{

		@Override
		public void run()
		{
			// The executor has a single thread, so extra requests run after a batch ends and stop
			// here once the count exceeds the threshold.
			if (pendingCount.get() > refillThreshold)
			{
				return;
			}

			var remaining = batchSize;
			while (remaining-- > 0)
			{
				// stop() calls shutdownNow(), which interrupts this thread; the check ends the
				// batch early.
				if (Thread.currentThread().isInterrupted())
				{
					break;
				}
				if (uuidQueue.offer(UUID.randomUUID()))
				{
					pendingCount.incrementAndGet();
				}
			}
		}

	}

}
