// Stand-in for the maker's annotation of the same name.
package com.e1c.annotations;

/**
 * The value is never null.
 */
public @interface Nonnull
{
}
