package com.e1c.g5rt.server.uuid.internal;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.server.uuid.UuidSource;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Генератор UUID случайных UUID.
 *
 */
@Component("Uuid.RandomUuidSupplier")
@Qualifier("RandomUuidSupplier")
class RandomUuidSupplier implements UuidSource
{

	@Nonnull
	@Override
	public UUID nextUuid()
	{
		// All 128 bits come straight from ThreadLocalRandom, so the version and variant fields are
		// not set the way UUID.randomUUID() sets them.
		var most = ThreadLocalRandom.current().nextLong();
		var least = ThreadLocalRandom.current().nextLong();
		return new UUID(most, least);
	}

	@Nonnull
	@Override
	public Object get()
	{
		return nextUuid();
	}

}
