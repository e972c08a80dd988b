package com.e1c.g5rt.server.uuid.internal;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.server.uuid.UuidSource;
import com.e1c.g5rt.server.uuid.UuidSupplier;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Генератор случайных UUID.
 *
 */
@Component("Uuid.RandomUuidSupplier")
@Qualifier("RandomUuidSupplier")
class RandomUuidSupplier implements UuidSupplier, UuidSource
{

	@Nonnull
	@Override
	public UUID nextUuid()
	{
		// The bits come from ThreadLocalRandom; the version (4) and variant (IETF) fields are then
		// set the way UUID.randomUUID() sets them.
		var most = ThreadLocalRandom.current().nextLong();
		var least = ThreadLocalRandom.current().nextLong();
		return new UUID((most & ~0xF000L) | 0x4000L, (least & 0x3FFFFFFFFFFFFFFFL) | 0x8000000000000000L);
	}

	@Nonnull
	@Override
	public Object get()
	{
		return nextUuid();
	}

}
