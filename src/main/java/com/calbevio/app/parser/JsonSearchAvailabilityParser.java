/*
 * Supplies the generic availability parser with a fresh SearchAvailability through the
 * newObjectInstance override; the class adds no parsing logic of its own.
 */
package com.calbevio.app.parser;

import com.calbevio.app.domain.user.SearchAvailability;

/**
 * Implements a parser for {@link SearchAvailability} objects
 */

public class JsonSearchAvailabilityParser extends
		JsonAvailabilityParser<SearchAvailability> {

	public JsonSearchAvailabilityParser() {
		super();
	}
	
	@Override
	protected SearchAvailability newObjectInstance() {
		return new SearchAvailability();
	}

}
